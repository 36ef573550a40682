// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

import net.minecraft.resources.*;

public class CreativeModeTabs {
    public static final ResourceKey<?> f_256968_ = new ResourceKey<>(new ResourceLocation("minecraft:ingredients"));
    public static final ResourceKey<?> FOOD_AND_DRINKS = new ResourceKey<>(new ResourceLocation("minecraft:food_and_drinks"));
}
