// Stand-in for Forge 47.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>() {
        private final Map<ResourceLocation, Item> entries = new LinkedHashMap<>();

        public ResourceLocation getKey(Item item) {
            return entries.keySet().stream().filter(key -> entries.get(key) == item).findFirst().orElse(null);
        }

        public Item getValue(ResourceLocation key) { return entries.get(key); }

        // Silently overwrites a duplicate key at any time, whereas Forge throws on duplicate or
        // late registration.
        public void register(ResourceLocation key, Item item) { entries.put(key, item); }
    };
}
