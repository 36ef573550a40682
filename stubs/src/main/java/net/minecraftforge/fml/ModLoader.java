// Stand-in for Forge 47.
package net.minecraftforge.fml;

import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
    public static final Map<ResourceKey<?>, List<ItemLike>> TAB_CONTENTS = new HashMap<>();

    public static void load(Class<?> modClass) throws Exception {
        if (!TAB_CONTENTS.isEmpty()) { // once per run
            return;
        }
        Class.forName(Items.class.getName()); // the game's own items come first
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        String modId = modClass.getAnnotation(Mod.class).value();
        modClass.getConstructor().newInstance();

        Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (Stream<Path> files = Files.walk(root)) {
            // Subscribers are found by walking class files, not by Forge's annotation scan.
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).sorted().toList()) {
                String name = root.relativize(file).toString().replace('/', '.').replace(".class", "");
                Class<?> type = Class.forName(name, false, modClass.getClassLoader());
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null && subscriber.modid().equals(modId)) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
                }
            }
        }

        // One RegisterEvent covers all registries, where Forge posts one per registry.
        modBus.post(new RegisterEvent());
        // Only these two tabs are built; Forge posts the event for every tab.
        for (ResourceKey<?> tab : List.of(CreativeModeTabs.f_256968_, CreativeModeTabs.FOOD_AND_DRINKS)) {
            BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
            modBus.post(event);
            TAB_CONTENTS.put(tab, event.entries());
        }
    }
}
