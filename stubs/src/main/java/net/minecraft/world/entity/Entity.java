// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;

import net.minecraft.util.RandomSource;

public class Entity {
    private static int lastId;
    private final int id = ++lastId;
    private final EntityType<?> type;
    private Entity vehicle;
    public int f_19797_;
    public RandomSource random = Math::random;

    public Entity(EntityType<?> type) { this.type = type; }

    public EntityType<?> m_6095_() { return type; }

    public int m_19879_() { return id; }

    public RandomSource m_217043_() { return random; }

    public Entity m_20202_() { return vehicle; }

    /**
     * Always succeeds, and the vehicle records no passenger, unlike the game.
     */
    public void startRiding(Entity vehicle) { this.vehicle = vehicle; }

    public void m_8127_() { vehicle = null; }
}
