/*
 * Adds the four feed items, low to ultra, to one creative tab while the mod bus builds tab
 * contents; events for any other tab return without change.
 */
package com.valvoza.ridefeed.event;

import com.valvoza.ridefeed.RideFeedMod;
import com.valvoza.ridefeed.registry.RideFeedItems;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = RideFeedMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public final class RideFeedCreativeTabEvents {
    private RideFeedCreativeTabEvents() {}

    @SubscribeEvent
    public static void onBuildCreativeTab(BuildCreativeModeTabContentsEvent event) {
        // Compares the event's tab key to CreativeModeTabs.f_256968_ by reference; only that tab
        // receives the items.
        if (event.getTabKey() != CreativeModeTabs.f_256968_) {
            return;
        }

        event.m_246326_(RideFeedItems.LOW_ENERGY_FEED.get());
        event.m_246326_(RideFeedItems.MEDIUM_ENERGY_FEED.get());
        event.m_246326_(RideFeedItems.HIGH_ENERGY_FEED.get());
        event.m_246326_(RideFeedItems.ULTRA_ENERGY_FEED.get());
    }
}
