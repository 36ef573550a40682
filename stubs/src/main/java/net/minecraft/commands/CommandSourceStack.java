// Stand-in for Minecraft 1.20.1.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

/** A player's source, or the console's with none; output keeps what it got back. */
public record CommandSourceStack(ServerPlayer player, int permissionLevel, List<Component> output) {
    public CommandSourceStack(ServerPlayer player, int permissionLevel) { this(player, permissionLevel, new ArrayList<>()); }

    public boolean m_6761_(int level) { return permissionLevel >= level; }

    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (player == null) {
            throw new CommandSyntaxException("A player is required");
        }
        return player;
    }

    public void m_81352_(Component message) { output.add(Component.m_237113_(message.getString()).m_130940_(ChatFormatting.RED)); }

    /**
     * Ignores the broadcast flag, which in the game also tells operators.
     */
    public void m_288197_(Supplier<Component> message, boolean broadcast) { output.add(message.get()); }
}
