// Stand-in for Minecraft 1.20.1.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public interface Component {
    String getString();

    ChatFormatting getColor();

    static MutableComponent m_237113_(String text) { return new MutableComponent(text); }

    /**
     * Keeps the key untranslated, unlike the game.
     */
    static MutableComponent m_237115_(String key) { return new MutableComponent(key); }
}
