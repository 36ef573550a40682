// Stand-in for Minecraft 1.20.1.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final String text;
    private ChatFormatting color;

    MutableComponent(String text) { this.text = text; }

    public MutableComponent m_130940_(ChatFormatting format) {
        color = format;
        return this;
    }

    public String getString() { return text; }

    public ChatFormatting getColor() { return color; }
}
