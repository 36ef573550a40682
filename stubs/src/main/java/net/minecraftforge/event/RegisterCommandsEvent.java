// Stand-in for Forge 47.
package net.minecraftforge.event;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;

public record RegisterCommandsEvent(CommandDispatcher<CommandSourceStack> getDispatcher) {}
