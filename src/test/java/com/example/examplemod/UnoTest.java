package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import host.Host;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.DeferredRegister;

class UnoTest {
    @TempDir
    File world;

    @BeforeEach
    void start() throws Exception {
        HostRun.start(world);
        HostRun.run("/uno stop", "join Alice", "join Bob");
    }

    private static Field field(String name) throws Exception {
        Field field = UnoGameManager.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    @SuppressWarnings("unchecked")
    private static List<Item> hand(String player, String... cards) throws Exception {
        List<Item> hand = new ArrayList<>(Stream.of(cards).map(card -> (Item) DeferredRegister.REGISTRY.get("arcys_redsun_lunar_moon:" + card)).toList());
        ((Map<UUID, List<Item>>) field("hands").get(null)).put(Host.server.player(player).m_20148_(), hand);
        return hand;
    }

    private static String play(String player, String card, String color) throws Exception {
        return HostRun.run(player + " /give " + player + " arcys_redsun_lunar_moon:" + card, player + " /uno play " + color);
    }

    @Test
    void creativeTabListsTheCards() throws Exception {
        assertTrue(HostRun.start(world).contains("Creative tab Uno Cards (icon Red Card):\n  Red Card\n  Blue Card\n  Green Card\n  Yellow Card\n"
                + "  Reverse Card\n  Skip Card\n  Draw 2 Card\n  Wild Card\n  Wild Draw 4 Card\n"));
    }

    @Test
    void aGameIsPlayedToItsEnd() throws Exception {
        HostRun.run("join Carol", "Alice /give Alice minecraft:diamond", "Alice /uno start");
        hand("Alice", "uno_red", "uno_wild");
        hand("Bob", "uno_red", "uno_blue");
        hand("Carol", "uno_red", "uno_blue");
        String out = play("Alice", "uno_red", "red") + play("Bob", "uno_red", "red") + play("Carol", "uno_red", "red") + play("Alice", "uno_wild", "blue");
        assertTrue(out.contains("[Carol] Alice played Red Card!"));
        assertTrue(out.contains("[Alice] It's Bob's turn! (Color: Red)"));
        assertTrue(out.contains("[Bob] Alice WON THE UNO GAME!"));
        assertEquals(Items.f_42415_, Host.server.player("Alice").inventory.get(0).m_41720_());
        assertFalse(UnoGameManager.isGameActive());
    }

    @Test
    void rulesOfPlay() throws Exception {
        HostRun.run("join Carol", "Alice /uno start");
        List<Item> alice = hand("Alice", "uno_red", "uno_wild", "uno_draw2", "uno_blue");
        List<Item> bob = hand("Bob", "uno_skip", "uno_reverse", "uno_red");
        hand("Carol", "uno_wild_draw4", "uno_red", "uno_green");
        assertTrue(play("Bob", "uno_skip", "red").contains("[Bob] It's not your turn!"));
        assertFalse(play("Alice", "uno_yellow", "red").contains("played"));
        assertTrue(play("Alice", "uno_blue", "red").contains("[Alice] You can't play that card!"));
        field("currentColor").set(null, "Blue");
        assertTrue(play("Alice", "uno_red", "red").contains("It's Bob's turn! (Color: Red)"));
        HostRun.run("Bob /give Bob arcys_redsun_lunar_moon:uno_red", "Bob /uno play red", "Carol /give Carol arcys_redsun_lunar_moon:uno_red", "Carol /uno play red");
        assertTrue(play("Alice", "uno_wild", "wild").contains("It's Bob's turn! (Color: wild)"));
        assertTrue(play("Bob", "uno_skip", "red").contains("Carol was skipped!"));
        assertEquals(0, field("turnIndex").get(null));
        assertTrue(play("Alice", "uno_draw2", "red").contains("Bob drew 2 and was skipped!"));
        assertEquals(2, field("turnIndex").get(null));
        assertTrue(play("Carol", "uno_wild_draw4", "wild").contains("Alice drew 4 and was skipped!"));
        assertEquals(1, field("turnIndex").get(null));
        assertEquals(3, bob.size());
        assertEquals(5, alice.size());
        assertTrue(play("Bob", "uno_reverse", "red").contains("Direction Reversed!"));
        assertEquals(0, field("turnIndex").get(null));
    }

    @Test
    void startAndStopMistakes() throws Exception {
        String out = HostRun.run("/uno start", "Alice /uno start", "Alice /uno start", "Bob /uno stop");
        assertTrue(out.contains("[Server] Error: A player is required"));
        assertTrue(out.contains("[Alice] An Uno game is already active!"));
        assertTrue(out.contains("[Alice] The Uno game has ended.") && out.contains("[Bob] The Uno game has ended."));
        assertFalse(UnoGameManager.isGameActive());
        HostRun.start(world);
        assertTrue(HostRun.run("join Alice", "Alice /uno start").contains("Not enough players"));
    }
}
