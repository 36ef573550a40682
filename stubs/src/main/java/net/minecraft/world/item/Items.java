// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_42405_ = register("wheat");
    public static final Item f_42620_ = register("potato");
    public static final Item f_42619_ = register("carrot");

    private static Item register(String name) {
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), item);
        return item;
    }
}
