/*
 * Feed rule for a mount: matched entity ids, accepted feed items, check interval and consume
 * chance.
 */
package com.valvoza.ridefeed.profile;

import java.util.List;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public record MountFeedProfile(
    String id,
    Set<ResourceLocation> entityIds,
    List<Item> feedItems,
    int checkIntervalTicks,
    double consumeChance
) {
}
