// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;

public class LivingEntity extends Entity {
    private final float maxHealth;

    public LivingEntity(EntityType<?> type, float maxHealth) {
        super(type);
        this.maxHealth = maxHealth;
    }

    /**
     * Fixed here, not read from attributes.
     */
    public float m_21233_() { return maxHealth; }
}
