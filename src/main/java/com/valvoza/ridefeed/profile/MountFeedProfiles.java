/*
 * Maps a ridden entity to its feed profile. findByVehicle first matches the entity type id against
 * explicitly listed profiles. If none matches, a living entity gets one of four energy tiers
 * chosen from the value of m_21233_, and any other entity gets no profile. All profiles are built
 * once when the class loads and are shared by every caller.
 */
package com.valvoza.ridefeed.profile;

import com.valvoza.ridefeed.registry.RideFeedItems;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Items;

public final class MountFeedProfiles {
    /**
     * Every profile uses these values: a roll every 200 ticks with a 0.30 chance, so on average
     * about one item per 667 ticks of riding while feed lasts.
     */
    private static final int DEFAULT_CHECK_INTERVAL_TICKS = 200;
    private static final double DEFAULT_CONSUME_CHANCE = 0.30D;
    /**
     * Exclusive upper bounds of the low, medium and high tiers; values at or above 500 fall to
     * ultra.
     */
    private static final double LOW_ENERGY_MAX_HEALTH_THRESHOLD = 50.0D;
    private static final double MEDIUM_ENERGY_MAX_HEALTH_THRESHOLD = 250.0D;
    private static final double HIGH_ENERGY_MAX_HEALTH_THRESHOLD = 500.0D;

    /**
     * Set.of rejects duplicates, so listing the same entity id twice fails when the class loads.
     */
    private static final MountFeedProfile VANILLA_HORSE_LIKE = new MountFeedProfile(
        "vanilla_horse_like",
        Set.of(
            EntityType.m_20613_(EntityType.f_20457_),
            EntityType.m_20613_(EntityType.f_20560_),
            EntityType.m_20613_(EntityType.f_20503_),
            EntityType.m_20613_(EntityType.f_20466_),
            EntityType.m_20613_(EntityType.f_20488_),
            EntityType.m_20613_(EntityType.f_243976_)
        ),
        List.of(
            Items.f_42405_,
            Items.f_42620_,
            Items.f_42619_,
            RideFeedItems.LOW_ENERGY_FEED.get()
        ),
        DEFAULT_CHECK_INTERVAL_TICKS,
        DEFAULT_CONSUME_CHANCE
    );

    /**
     * The energy tiers name no entity ids, so findExplicitProfile never matches them; they are
     * reached only through resolveEnergyProfile.
     */
    private static final MountFeedProfile LOW_ENERGY = new MountFeedProfile(
        "low_energy",
        Set.of(),
        List.of(RideFeedItems.LOW_ENERGY_FEED.get()),
        DEFAULT_CHECK_INTERVAL_TICKS,
        DEFAULT_CONSUME_CHANCE
    );

    private static final MountFeedProfile MEDIUM_ENERGY = new MountFeedProfile(
        "medium_energy",
        Set.of(),
        List.of(RideFeedItems.MEDIUM_ENERGY_FEED.get()),
        DEFAULT_CHECK_INTERVAL_TICKS,
        DEFAULT_CONSUME_CHANCE
    );

    private static final MountFeedProfile HIGH_ENERGY = new MountFeedProfile(
        "high_energy",
        Set.of(),
        List.of(RideFeedItems.HIGH_ENERGY_FEED.get()),
        DEFAULT_CHECK_INTERVAL_TICKS,
        DEFAULT_CONSUME_CHANCE
    );

    private static final MountFeedProfile ULTRA_ENERGY = new MountFeedProfile(
        "ultra_energy",
        Set.of(),
        List.of(RideFeedItems.ULTRA_ENERGY_FEED.get()),
        DEFAULT_CHECK_INTERVAL_TICKS,
        DEFAULT_CONSUME_CHANCE
    );

    /**
     * Only these profiles are searched by entity id, in list order, so the first one that contains
     * an id wins.
     */
    private static final List<MountFeedProfile> EXPLICIT_PROFILES = List.of(VANILLA_HORSE_LIKE);

    private MountFeedProfiles() {
    }

    /**
     * Returns the five profiles in a fixed order: the explicit profile first, then the tiers from
     * low to ultra.
     */
    public static List<MountFeedProfile> all() {
        return List.of(
            VANILLA_HORSE_LIKE,
            LOW_ENERGY,
            MEDIUM_ENERGY,
            HIGH_ENERGY,
            ULTRA_ENERGY
        );
    }

    public static Optional<MountFeedProfile> findByVehicle(Entity vehicle) {
        Optional<MountFeedProfile> explicitProfile = findExplicitProfile(vehicle);
        if (explicitProfile.isPresent()) {
            return explicitProfile;
        }

        if (vehicle instanceof LivingEntity livingEntity) {
            // Explicit matches take precedence, so a listed horse-like type never falls through to
            // the health tiers.
            return Optional.of(resolveEnergyProfile(livingEntity.m_21233_()));
        }

        return Optional.empty();
    }

    private static Optional<MountFeedProfile> findExplicitProfile(Entity vehicle) {
        ResourceLocation vehicleId = EntityType.m_20613_(vehicle.m_6095_());
        for (MountFeedProfile profile : EXPLICIT_PROFILES) {
            if (profile.entityIds().contains(vehicleId)) {
                return Optional.of(profile);
            }
        }

        return Optional.empty();
    }

    /**
     * Thresholds are exclusive upper bounds: 30 gives low, 50 and 249.9 give medium, 250 gives
     * high, and 500 gives ultra.
     */
    private static MountFeedProfile resolveEnergyProfile(double maxHealth) {
        if (maxHealth < LOW_ENERGY_MAX_HEALTH_THRESHOLD) {
            return LOW_ENERGY;
        }

        if (maxHealth < MEDIUM_ENERGY_MAX_HEALTH_THRESHOLD) {
            return MEDIUM_ENERGY;
        }

        if (maxHealth < HIGH_ENERGY_MAX_HEALTH_THRESHOLD) {
            return HIGH_ENERGY;
        }

        return ULTRA_ENERGY;
    }
}
