// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean m_41619_() { return item == null || count <= 0; }

    /**
     * Empty stacks still give their item, or null, not air.
     */
    public Item m_41720_() { return item; }

    public int getCount() { return count; }

    public void m_41774_(int amount) { count -= amount; }
}
