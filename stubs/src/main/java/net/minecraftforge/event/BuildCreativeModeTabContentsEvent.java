// Stand-in for Forge 47.
package net.minecraftforge.event;

import java.util.*;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ItemLike;

public record BuildCreativeModeTabContentsEvent(ResourceKey<?> getTabKey, List<ItemLike> entries) {
    public BuildCreativeModeTabContentsEvent(ResourceKey<?> tabKey) { this(tabKey, new ArrayList<>()); }

    public void m_246326_(ItemLike item) { entries.add(item); }
}
