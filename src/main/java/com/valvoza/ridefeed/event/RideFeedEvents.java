/*
 * Drives feeding while a server player rides. At the end of each tick it resolves the vehicle's
 * profile and reacts at once when the inventory holds none of the feed items. Otherwise, on
 * interval ticks and by chance, it removes one feed item. Both helpers scan slots in index order
 * with the same match rule.
 */
package com.valvoza.ridefeed.event;

import com.valvoza.ridefeed.profile.MountFeedProfile;
import com.valvoza.ridefeed.profile.MountFeedProfiles;

import java.util.List;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public final class RideFeedEvents {
    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        if (!(event.player instanceof ServerPlayer player)) {
            return;
        }

        Entity vehicle = player.m_20202_();
        if (vehicle == null) {
            return;
        }

        Optional<MountFeedProfile> profileOptional = MountFeedProfiles.findByVehicle(vehicle);
        if (profileOptional.isEmpty()) {
            return;
        }

        MountFeedProfile profile = profileOptional.get();
        // This check runs on every tick, before the interval test, so a rider without feed is
        // handled on the first tick rather than at the next interval.
        if (!hasAnyFeed(player, profile.feedItems())) {
            player.m_8127_();
            player.m_5661_(
                Component.m_237115_("message.ridefeed.no_feed_mount")
                    .m_130940_(ChatFormatting.RED),
                true
            );
            return;
        }

        // checkIntervalTicks must be positive; with 200, tick counts 0, 200 and 400 pass and all
        // others return.
        if (player.f_19797_ % profile.checkIntervalTicks() != 0) {
            return;
        }

        // Continues only when the draw is below consumeChance: with 0.30, a draw of 0.12 proceeds
        // and a draw of 0.45 returns.
        if (player.m_217043_().m_188500_() >= profile.consumeChance()) {
            return;
        }

        if (consumeOneFeed(player, profile.feedItems())) {
            return;
        }

        player.m_8127_();
        player.m_5661_(
            Component.m_237115_("message.ridefeed.feed_depleted")
                .m_130940_(ChatFormatting.RED),
            true
        );
    }

    private static boolean hasAnyFeed(ServerPlayer player, List<Item> feedItems) {
        var inventory = player.m_150109_();
        for (int i = 0; i < inventory.m_6643_(); i++) {
            ItemStack stack = inventory.m_8020_(i);
            if (!stack.m_41619_() && feedItems.contains(stack.m_41720_())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Shrinks the first matching stack, by slot index, by one and marks the inventory changed;
     * returns false when no slot matches.
     */
    private static boolean consumeOneFeed(ServerPlayer player, List<Item> feedItems) {
        var inventory = player.m_150109_();
        for (int i = 0; i < inventory.m_6643_(); i++) {
            ItemStack stack = inventory.m_8020_(i);
            if (!stack.m_41619_() && feedItems.contains(stack.m_41720_())) {
                stack.m_41774_(1);
                inventory.m_6596_();
                return true;
            }
        }

        return false;
    }
}
