/*
 * Mod entry point: the constructor hooks item registration to the mod event bus and subscribes the
 * riding feed handler to the Forge event bus.
 */
package com.valvoza.ridefeed;

import com.mojang.logging.LogUtils;
import com.valvoza.ridefeed.event.RideFeedEvents;
import com.valvoza.ridefeed.registry.RideFeedItems;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod("ridefeed")
public class RideFeedMod {
    public static final String MOD_ID = "ridefeed";
    public static final Logger LOGGER = LogUtils.getLogger();

    public RideFeedMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        RideFeedItems.ITEMS.register(modEventBus);

        // Registered as an instance because onPlayerTick is not static; this one object serves
        // every player.
        MinecraftForge.EVENT_BUS.register(new RideFeedEvents());
    }
}
