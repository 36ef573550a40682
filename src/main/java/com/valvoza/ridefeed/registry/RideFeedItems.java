/*
 * Registers four plain feed items under the ridefeed namespace through one Forge DeferredRegister,
 * and each RegistryObject yields its item only after registration has run.
 */
package com.valvoza.ridefeed.registry;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class RideFeedItems {
    /**
     * The namespace joins each name below into an id such as ridefeed:low_energy_feed.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "ridefeed");

    /**
     * Forge calls each supplier at registration time, building an Item with default properties.
     */
    public static final RegistryObject<Item> LOW_ENERGY_FEED = ITEMS.register("low_energy_feed",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MEDIUM_ENERGY_FEED = ITEMS.register("medium_energy_feed",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> HIGH_ENERGY_FEED = ITEMS.register("high_energy_feed",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ULTRA_ENERGY_FEED = ITEMS.register("ultra_energy_feed",
            () -> new Item(new Item.Properties()));

    /**
     * Only static holders live here, so no instances are needed.
     */
    private RideFeedItems() {}
}
