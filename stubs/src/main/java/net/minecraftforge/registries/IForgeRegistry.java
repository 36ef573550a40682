// Stand-in for Forge 47.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    ResourceLocation getKey(V value);

    V getValue(ResourceLocation key);

    void register(ResourceLocation key, V value);
}
