/*
 * Plays Uno through host commands with Alice, Bob and Carol joined, checking printed chat and
 * UnoGameManager's static fields. Each test restarts on a fresh temporary world and first sends
 * /uno stop, since that static state outlives a restart. Hands are set by reflection, and each
 * play first gives the card with /give.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.lang.reflect.Field;
import java.util.*;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

import host.Host;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;

class UnoTest {
    @TempDir
    File world;

    @BeforeEach
    void start() throws Exception {
        HostRun.start(world);
        HostRun.run("/uno stop", "join Alice", "join Bob", "join Carol");
    }

    /**
     * Callers read and write with a null instance, so only static fields of UnoGameManager work.
     */
    private static Field field(String name) throws Exception {
        Field field = UnoGameManager.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /**
     * Replaces the player's hand, keyed by UUID, with cards looked up by registry id; the same
     * list is returned so rulesOfPlay can count penalty draws.
     */
    @SuppressWarnings("unchecked")
    private static List<Item> deal(String player, String... cards) throws Exception {
        List<Item> hand = new ArrayList<>();
        for (String card : cards) hand.add((Item) DeferredRegister.REGISTRY.get("arcys_redsun_lunar_moon:" + card));
        ((Map<UUID, List<Item>>) field("hands").get(null)).put(Host.server.player(player).m_20148_(), hand);
        return hand;
    }

    private static String play(String player, String card, String color) throws Exception {
        return HostRun.run(player + " /give " + player + " arcys_redsun_lunar_moon:" + card, player + " /uno play " + color);
    }

    @Test
    void aGameIsPlayedToItsEnd() throws Exception {
        // Alice starts while holding a diamond; with two cards each, she empties her hand first
        // and ends up receiving a diamond.
        HostRun.run("Alice /give Alice minecraft:diamond", "Alice /uno start");
        deal("Alice", "uno_red", "uno_wild");
        deal("Bob", "uno_red", "uno_blue");
        deal("Carol", "uno_red", "uno_blue");
        String out = play("Alice", "uno_red", "red") + play("Bob", "uno_red", "red") + play("Carol", "uno_red", "red") + play("Alice", "uno_wild", "blue");
        assertTrue(out.contains("[Carol] Alice played Red Card!") && out.contains("[Bob] Alice WON THE UNO GAME!"));
        assertTrue(out.contains("Alice received item.minecraft.diamond"));
        assertFalse(UnoGameManager.isGameActive());
    }

    @Test
    void rulesOfPlay() throws Exception {
        HostRun.run("Alice /uno start");
        List<Item> alice = deal("Alice", "uno_red", "uno_wild", "uno_draw2", "uno_blue");
        List<Item> bob = deal("Bob", "uno_skip", "uno_reverse", "uno_red");
        deal("Carol", "uno_wild_draw4", "uno_red", "uno_green");
        assertTrue(play("Bob", "uno_skip", "red").contains("[Bob] It's not your turn!"));
        // Yellow was never dealt to Alice, so nothing is played.
        assertFalse(play("Alice", "uno_yellow", "red").contains("played"));
        assertTrue(play("Alice", "uno_blue", "red").contains("[Alice] You can't play that card!"));
        field("currentColor").set(null, "Blue");
        assertTrue(play("Alice", "uno_red", "red").contains("It's Bob's turn! (Color: Red)"));
        play("Bob", "uno_red", "red");
        play("Carol", "uno_red", "red");
        assertTrue(play("Alice", "uno_wild", "wild").contains("It's Bob's turn! (Color: wild)"));
        assertTrue(play("Bob", "uno_skip", "red").contains("Carol was skipped!"));
        // Seats are Alice 0, Bob 1, Carol 2; Bob's skip passes over Carol back to Alice.
        assertEquals(0, field("turnIndex").get(null));
        play("Alice", "uno_draw2", "red");
        // Draw 2 gives Bob two cards and skips him: he held 1 after red and skip, now 3, and Carol
        // is next.
        assertEquals(2, field("turnIndex").get(null));
        assertEquals(3, bob.size());
        play("Carol", "uno_wild_draw4", "wild");
        // Alice held only blue after red, wild and draw 2, so draw 4 makes 5 and Bob is next.
        assertEquals(1, field("turnIndex").get(null));
        assertEquals(5, alice.size());
        assertTrue(play("Bob", "uno_reverse", "red").contains("Direction Reversed!"));
        // Reversed play runs backwards from Bob to Alice, and from Alice to Carol after her draw.
        assertEquals(0, field("turnIndex").get(null));
        assertTrue(HostRun.run("Bob /uno draw", "Alice /uno draw").contains("[Bob] It's not your turn!\n[Alice] Your Hand: 6 cards.\n[Alice] It's Carol's turn!"));
    }

    @Test
    void startAndStopMistakes() throws Exception {
        String out = HostRun.run("/uno start", "Alice /uno start", "Alice /uno start", "Bob /uno stop");
        // The console has no player to start a game with; Bob's stop ends Alice's game for Carol
        // too.
        assertTrue(out.contains("[Server] Error: A player is required") && out.contains("[Alice] An Uno game is already active!"));
        assertTrue(out.contains("[Carol] The Uno game has ended.") && !UnoGameManager.isGameActive());
        // A restart keeps no joined players, so Alice alone is too few.
        HostRun.start(world);
        assertTrue(HostRun.run("join Alice", "Alice /uno start").contains("Not enough players"));
    }

    @Test
    void creativeTabListsTheCards() throws Exception {
        assertTrue(HostRun.start(world).contains("Uno Cards:\n  Red Card\n  Blue Card\n  Green Card\n  Yellow Card\n  Reverse Card\n  Skip Card\n"
                + "  Draw 2 Card\n  Wild Card\n  Wild Draw 4 Card\n"));
    }
}
