// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    private final ItemStack[] slots = new ItemStack[41]; // 36 main, 4 armour, 1 off-hand

    public Inventory() { Arrays.fill(slots, ItemStack.EMPTY); }

    public int m_6643_() { return slots.length; }

    public ItemStack m_8020_(int slot) { return slots[slot]; }

    public void setItem(int slot, ItemStack stack) { slots[slot] = stack; }

    /**
     * Does nothing here; the game counts each change.
     */
    public void m_6596_() {}
}
