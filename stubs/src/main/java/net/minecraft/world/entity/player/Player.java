// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent.*;

public class Player extends LivingEntity {
    private final GameProfile profile;
    private final Inventory inventory = new Inventory();
    public final List<Component> actionBarMessages = new ArrayList<>();

    public Player(String name) {
        super(EntityType.of("minecraft:player"), 20);
        profile = new GameProfile(name);
    }

    public Inventory m_150109_() { return inventory; }

    public GameProfile m_36316_() { return profile; }

    /**
     * Chat messages are dropped; only action-bar ones are kept.
     */
    public void m_5661_(Component message, boolean actionBar) {
        if (actionBar) {
            actionBarMessages.add(message);
        }
    }

    /**
     * Posts both tick events around the counter, nothing more.
     */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new PlayerTickEvent(Phase.START, this));
        f_19797_++;
        MinecraftForge.EVENT_BUS.post(new PlayerTickEvent(Phase.END, this));
    }
}
