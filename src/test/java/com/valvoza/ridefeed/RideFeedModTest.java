/*
 * Checks the mod end to end: it loads once, then each test seats a new player on a vehicle with
 * chosen slots and makes every draw from the player's random return one fixed roll. The test then
 * ticks that player and reads the stack counts, the vehicle, the action-bar messages or the lines
 * ridefeed_debug sends back. HORSE is one entity that many players ride in turn, which works
 * because Entity keeps no passenger list.
 */
package com.valvoza.ridefeed;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.valvoza.ridefeed.registry.RideFeedItems;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.*;

class RideFeedModTest {
    private static final List<String> FEEDS = List.of("low_energy_feed", "medium_energy_feed", "high_energy_feed", "ultra_energy_feed");
    /**
     * The horse id gives vanilla_horse_like whatever the max health, as the 600 case below shows.
     */
    private static final Entity HORSE = new LivingEntity(EntityType.f_20457_, 53);

    /**
     * Loads the mod and registers ridefeed_debug once; later loads return early.
     */
    @BeforeAll
    static void start() throws Exception {
        RideFeedExample.start();
    }

    private static ServerPlayer ride(Entity vehicle, double roll, int ticks, ItemStack... stacks) {
        ServerPlayer player = RideFeedExample.ride(new ServerPlayer("Alex"), vehicle, stacks);
        // A roll of 0.29 falls under the 0.3 consume chance and eats feed, while 0.30 does not.
        player.random = () -> roll;
        for (int i = 0; i < ticks; i++) {
            player.tick();
        }
        return player;
    }

    /**
     * Asserts the command's return value and returns the text of every message sent.
     */
    private static List<String> debug(CommandSourceStack source, int result) throws CommandSyntaxException {
        assertEquals(result, RideFeedExample.DISPATCHER.execute("ridefeed_debug", source));
        return source.output().stream().map(Component::getString).toList();
    }

    private static List<String> debugRiding(Entity vehicle) throws CommandSyntaxException {
        return debug(new CommandSourceStack(ride(vehicle, 0, 0), 2), 1);
    }

    @Test
    void loadsTheFeedsIntoTheIngredientsTab() {
        List<Object> feeds = List.of(RideFeedItems.LOW_ENERGY_FEED.get(), RideFeedItems.MEDIUM_ENERGY_FEED.get(),
                RideFeedItems.HIGH_ENERGY_FEED.get(), RideFeedItems.ULTRA_ENERGY_FEED.get());
        assertEquals(feeds, FEEDS.stream().map(name -> ForgeRegistries.ITEMS.getValue(new ResourceLocation("ridefeed", name))).toList());
        assertEquals(feeds, ModLoader.TAB_CONTENTS.get(CreativeModeTabs.f_256968_));
        assertEquals(List.of(), ModLoader.TAB_CONTENTS.get(CreativeModeTabs.FOOD_AND_DRINKS));
    }

    @Test
    void shipsModIdAndTexts() throws Exception {
        assertTrue(new String(getClass().getResourceAsStream("/META-INF/mods.toml").readAllBytes()).contains("modId=\"ridefeed\""));
        String lang = new String(getClass().getResourceAsStream("/assets/ridefeed/lang/en_us.json").readAllBytes());
        List.of("message.ridefeed.no_feed_mount", "message.ridefeed.feed_depleted").forEach(key -> assertTrue(lang.contains(key), key));
        FEEDS.forEach(name -> assertTrue(lang.contains("\"item.ridefeed." + name + "\""), name));
    }

    @Test
    void feedsThenDismounts() {
        ItemStack wheat = new ItemStack(Items.f_42405_, 1);
        // 199 ticks reach no check; the 200th tick checks and, with 0.29 under 0.3, eats the only
        // wheat. The tick after that finds no feed and dismounts the player with a red message.
        ServerPlayer player = ride(HORSE, 0.29, 199, wheat);
        assertEquals(1, wheat.getCount());
        player.tick();
        assertEquals(0, wheat.getCount());
        assertEquals(List.of(), player.actionBarMessages);
        player.tick();
        assertNull(player.m_20202_());
        assertEquals("message.ridefeed.no_feed_mount", player.actionBarMessages.get(0).getString());
        assertEquals(ChatFormatting.RED, player.actionBarMessages.get(0).getColor());
    }

    @Test
    void chanceAndFirstSlot() {
        ItemStack wheat = new ItemStack(Items.f_42405_, 1);
        ride(HORSE, 0.30, 200, wheat);
        assertEquals(1, wheat.getCount());
        // Medium feed is not horse feed and is skipped; only the first horse-feed slot, the
        // carrot, loses one, so 2, 2, 1 becomes 2, 1, 1.
        ItemStack[] stacks = {new ItemStack(RideFeedItems.MEDIUM_ENERGY_FEED.get(), 2), new ItemStack(Items.f_42619_, 2), wheat};
        ride(HORSE, 0, 200, stacks);
        assertEquals(List.of(2, 1, 1), List.of(stacks).stream().map(ItemStack::getCount).toList());
    }

    @Test
    void leavesOthersAlone() {
        ServerPlayer atStart = ride(HORSE, 0, 0);
        // A lone start-phase event at tick count 0 leaves the rider mounted despite having no
        // feed.
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, atStart));
        assertSame(HORSE, atStart.m_20202_());
        // A plain Player keeps riding with no feed, and so does a ServerPlayer on a non-living
        // boat.
        Player client = RideFeedExample.ride(new Player("Alex"), HORSE);
        client.tick();
        assertSame(HORSE, client.m_20202_());
        assertNotNull(ride(new Entity(EntityType.of("minecraft:boat")), 0, 1).m_20202_());
    }

    @Test
    void horseTakesLowFeedOnly() {
        // One tick without acceptable feed dismounts the player; medium feed does not count for a
        // horse.
        assertSame(HORSE, ride(HORSE, 0, 1, new ItemStack(RideFeedItems.LOW_ENERGY_FEED.get(), 1)).m_20202_());
        assertNull(ride(HORSE, 0, 1, new ItemStack(RideFeedItems.MEDIUM_ENERGY_FEED.get(), 1)).m_20202_());
    }

    @Test
    void debugReportsVehicleAndProfile() throws Exception {
        // The entity id line shows HORSE's own number, which is set by creation order.
        assertEquals(List.of("RideFeed Debug", "Player: Alex", "Vehicle Entity ID: minecraft:horse",
                "Vehicle Class: net.minecraft.world.entity.LivingEntity", "Vehicle EntityId: " + HORSE.m_19879_(),
                "Profile: vanilla_horse_like", "Feed Items: minecraft:wheat, minecraft:potato, minecraft:carrot, ridefeed:low_energy_feed",
                "Check Interval Ticks: 200", "Consume Chance: 0.3"), debugRiding(HORSE));
        assertEquals(List.of("RideFeed Debug", "Player: Alex", "Vehicle: NONE"), debugRiding(null));
    }

    @Test
    void profileByHealthOrId() throws Exception {
        // An unknown type falls back to max health: 49.9 is low, and 50, 250 and 500 each start
        // the next profile, so an edge belongs to the higher one.
        float[] edges = {49.9F, 50, 250, 500};
        String[] profiles = {"low_energy", "medium_energy", "high_energy", "ultra_energy"};
        for (int i = 0; i < edges.length; i++) {
            Entity dragon = new LivingEntity(EntityType.of("examplemod:dragon"), edges[i]);
            // Index 5 is the Profile line of the report.
            assertEquals("Profile: " + profiles[i], debugRiding(dragon).get(5));
        }
        assertEquals("Profile: vanilla_horse_like", debugRiding(new LivingEntity(EntityType.f_20457_, 600)).get(5));
    }

    @Test
    void debugRefusesOthers() throws Exception {
        CommandSourceStack console = new CommandSourceStack(null, 4);
        // With no player, the command returns 0 and sends one red failure line instead of a
        // report.
        assertEquals(List.of("RideFeed Debug: player only command."), debug(console, 0));
        assertEquals(ChatFormatting.RED, console.output().get(0).getColor());
        // Level 0 fails the command's requirement, so the dispatcher throws.
        assertThrows(CommandSyntaxException.class, () -> debug(new CommandSourceStack(new ServerPlayer("Alex"), 0), 1));
    }
}
