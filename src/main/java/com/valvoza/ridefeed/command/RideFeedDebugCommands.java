/*
 * Adds a ridefeed_debug command that reports, to its caller, the entity the player rides and the
 * feed profile MountFeedProfiles resolves for it. The Forge bus calls onRegisterCommands, which
 * builds the command. Running it walks from player to vehicle to profile, stops with a short
 * report at the first missing link, and lists the profile's feed items by registry key.
 */
package com.valvoza.ridefeed.command;

import com.mojang.brigadier.CommandDispatcher;
import com.valvoza.ridefeed.RideFeedMod;
import com.valvoza.ridefeed.profile.MountFeedProfile;
import com.valvoza.ridefeed.profile.MountFeedProfiles;

import java.util.Optional;
import java.util.stream.Collectors;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = RideFeedMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class RideFeedDebugCommands {
    private RideFeedDebugCommands() {}

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        registerRideFeedDebug(event.getDispatcher());
    }

    private static void registerRideFeedDebug(CommandDispatcher<CommandSourceStack> dispatcher) {
        // A single literal with no arguments; only sources passing m_6761_(2) can run it, and
        // execution goes straight to executeDebug.
        dispatcher.register(Commands.m_82127_("ridefeed_debug")
                .requires(source -> source.m_6761_(2))
                .executes(context -> executeDebug(context.getSource())));
    }

    /**
     * Returns 0 only when the source yields no player; reporting no vehicle or no profile still
     * counts as success and returns 1.
     */
    private static int executeDebug(CommandSourceStack source) {
        ServerPlayer player;
        // Any exception from m_81375_ is treated as a source without a player and ends with an
        // error message.
        try {
            player = source.m_81375_();
        } catch (Exception e) {
            source.m_81352_(Component.m_237113_("RideFeed Debug: player only command."));
            return 0;
        }

        Entity vehicle = player.m_20202_();

        source.m_288197_(() -> Component.m_237113_("RideFeed Debug"), false);
        source.m_288197_(() -> Component.m_237113_("Player: " + player.m_36316_().getName()), false);

        if (vehicle == null) {
            source.m_288197_(() -> Component.m_237113_("Vehicle: NONE"), false);
            return 1;
        }

        ResourceLocation vehicleId = EntityType.m_20613_(vehicle.m_6095_());
        source.m_288197_(() -> Component.m_237113_("Vehicle Entity ID: " + vehicleId), false);
        source.m_288197_(() -> Component.m_237113_("Vehicle Class: " + vehicle.getClass().getName()), false);
        source.m_288197_(() -> Component.m_237113_("Vehicle EntityId: " + vehicle.m_19879_()), false);

        // Uses the same lookup as the tick handler, so the reported profile matches the one
        // feeding on this mount applies.
        Optional<MountFeedProfile> profileOptional = MountFeedProfiles.findByVehicle(vehicle);
        if (profileOptional.isEmpty()) {
            source.m_288197_(() -> Component.m_237113_("Profile: NONE"), false);
            return 1;
        }

        MountFeedProfile profile = profileOptional.get();
        source.m_288197_(() -> Component.m_237113_("Profile: " + profile.id()), false);
        source.m_288197_(() -> Component.m_237113_("Feed Items: " + toItemIdList(profile)), false);
        source.m_288197_(() -> Component.m_237113_("Check Interval Ticks: " + profile.checkIntervalTicks()), false);
        source.m_288197_(() -> Component.m_237113_("Consume Chance: " + profile.consumeChance()), false);

        return 1;
    }

    /**
     * Joins keys with a comma and space in feedItems order, so three items give "a, b, c"; an
     * empty list gives an empty string.
     */
    private static String toItemIdList(MountFeedProfile profile) {
        return profile.feedItems().stream()
                .map(RideFeedDebugCommands::toItemId)
                .collect(Collectors.joining(", "));
    }

    private static String toItemId(Item item) {
        // Falls back to "unknown" when the item registry holds no key for the item, so null is
        // never printed.
        ResourceLocation key = ForgeRegistries.ITEMS.getKey(item);
        if (key == null) {
            return "unknown";
        }
        return key.toString();
    }
}
