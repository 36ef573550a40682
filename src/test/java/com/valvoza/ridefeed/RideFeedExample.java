/*
 * Drives the mod outside the game: start loads it and fills the shared DISPATCHER, and main builds
 * a vehicle and a player holding the given stacks. It then runs ridefeed_debug as that player and
 * as the console, ticks the player, and prints each new action-bar text, whether the player still
 * rides and what each stack has left. RideFeedModTest reuses DISPATCHER, start and ride.
 */
package com.valvoza.ridefeed;

import com.mojang.brigadier.CommandDispatcher;

import java.util.*;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** Plays the host's part; see README.md. */
public final class RideFeedExample {
    static final CommandDispatcher<CommandSourceStack> DISPATCHER = new CommandDispatcher<>();

    static void start() throws Exception {
        ModLoader.load(RideFeedMod.class);
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(DISPATCHER));
    }

    /**
     * Puts the stacks into slots 0, 1, 2 and so on as the very objects given, so the caller sees
     * any count the ticks take off them; main relies on this when it prints what is left.
     */
    static <P extends Player> P ride(P player, Entity vehicle, ItemStack... stacks) {
        for (int i = 0; i < stacks.length; i++) {
            player.m_150109_().setItem(i, stacks[i]);
        }
        player.startRiding(vehicle);
        return player;
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Ingredients tab: " + ModLoader.TAB_CONTENTS.get(CreativeModeTabs.f_256968_).stream()
                .map(item -> ForgeRegistries.ITEMS.getKey((Item) item)).toList());
        // The arguments are a type id, a max health or none, a tick count, then stacks written as
        // id*count, so minecraft:wheat*5 gives five wheat; fewer than three arguments makes this
        // size negative and throws.
        ItemStack[] stacks = new ItemStack[args.length - 3];
        for (int i = 0; i < stacks.length; i++) {
            String[] stack = args[i + 3].split("\\*");
            stacks[i] = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(stack[0])), Integer.parseInt(stack[1]));
        }
        EntityType<?> type = EntityType.of(args[0]);
        ServerPlayer player = ride(new ServerPlayer("Steve"),
                args[1].equals("none") ? new Entity(type) : new LivingEntity(type, Float.parseFloat(args[1])), stacks);
        // A fixed seed makes the player's random draws repeat from run to run.
        player.random = new Random(42)::nextDouble;

        for (CommandSourceStack source : new CommandSourceStack[] {new CommandSourceStack(player, 2), new CommandSourceStack(null, 4)}) {
            System.out.println("ridefeed_debug as " + (source.player() == null ? "console" : "Steve") + ": " + DISPATCHER.execute("ridefeed_debug", source));
            source.output().forEach(line -> System.out.println("  " + line.getString()));
        }

        // actionBarMessages keeps every message ever sent, so this set lets each text print only
        // once, at the first tick it appears.
        Set<String> seen = new HashSet<>();
        int ticks = Integer.parseInt(args[2]);
        for (int tick = 1; tick <= ticks; tick++) {
            player.tick();
            for (Component message : player.actionBarMessages) {
                if (seen.add(message.getString())) {
                    System.out.println("Tick " + tick + ", action bar: " + message.getString() + " (" + message.getColor() + ")");
                }
            }
        }
        System.out.println("After " + ticks + " ticks, riding: " + (player.m_20202_() != null));
        for (ItemStack stack : stacks) {
            System.out.println("  left: " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + "*" + stack.getCount());
        }
    }
}
