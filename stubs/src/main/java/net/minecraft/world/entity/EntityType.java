// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;

public record EntityType<T extends Entity>(ResourceLocation key) {
    public static final EntityType<?> f_20457_ = of("minecraft:horse");
    public static final EntityType<?> f_20560_ = of("minecraft:donkey");
    public static final EntityType<?> f_20503_ = of("minecraft:mule");
    public static final EntityType<?> f_20466_ = of("minecraft:llama");
    public static final EntityType<?> f_20488_ = of("minecraft:trader_llama");
    public static final EntityType<?> f_243976_ = of("minecraft:camel");

    /**
     * Any id gives a type, unregistered ones too; equal ids compare equal.
     */
    public static EntityType<?> of(String id) { return new EntityType<>(new ResourceLocation(id)); }

    public static ResourceLocation m_20613_(EntityType<?> type) { return type.key; }
}
