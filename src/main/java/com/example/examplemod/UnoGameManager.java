/*
 * Runs one server-wide Uno game held entirely in static fields, so only one game can exist at a
 * time. startUnoGame enrols every online player and deals each of them 7 cards, drawn at random
 * from DECK. Each player then either calls playCard or calls drawCard on their turn, and both of
 * these check the turn first. A played card passes through handleSpecialEffects and then nextTurn,
 * which moves turnIndex according to reverse. Emptying a hand pays out currentReward and calls
 * stopUnoGame.
 */
package com.example.examplemod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = RedSunMod.MODID)
public class UnoGameManager {
    private static boolean gameActive = false;
    private static final List<ServerPlayer> players = new ArrayList<>();
    private static final Map<UUID, List<Item>> hands = new HashMap<>();
    private static Item topCard;
    private static String currentColor;
    private static int turnIndex = 0;
    private static boolean reverse = false;
    /**
     * Holds only a starting value, because startUnoGame replaces it with the caller's reward.
     */
    private static ItemStack currentReward = new ItemStack(Items.f_42415_);

    /**
     * The deck holds 13 entries: 2 of each colour and 1 of each special. Cards are picked by
     * random index and never removed, so every draw uses the same odds, for example 2 in 13 for
     * Red.
     */
    private static final List<Item> DECK = new ArrayList<>();

    private static void initializeDeck() {
        // The deck is filled once only, so later calls to startUnoGame don't grow it.
        if (!DECK.isEmpty()) return;
        for (int i = 0; i < 2; i++) {
            DECK.add(ModItems.UNO_RED.get());
            DECK.add(ModItems.UNO_BLUE.get());
            DECK.add(ModItems.UNO_GREEN.get());
            DECK.add(ModItems.UNO_YELLOW.get());
        }
        DECK.add(ModItems.UNO_REVERSE.get());
        DECK.add(ModItems.UNO_SKIP.get());
        DECK.add(ModItems.UNO_DRAW2.get());
        DECK.add(ModItems.UNO_WILD.get());
        DECK.add(ModItems.UNO_WILD_DRAW4.get());
    }

    public static void startUnoGame(ServerPlayer op, ItemStack reward) {
        initializeDeck();
        if (gameActive) {
            op.m_213846_(Component.m_237113_("§cAn Uno game is already active!"));
            return;
        }

        players.clear();
        // Every online player joins, including op, in the server's list order, and index 0 moves
        // first.
        players.addAll(op.f_8924_.m_6846_().m_11314_());

        // On this return players still holds the single player, but gameActive stays false, so
        // playCard and drawCard refuse before they look at the list.
        if (players.size() < 2) {
            op.m_213846_(Component.m_237113_("§cNot enough players to start Uno (need at least 2)!"));
            return;
        }

        gameActive = true;
        currentReward = reward;
        hands.clear();
        turnIndex = 0;
        reverse = false;

        for (ServerPlayer p : players) {
            List<Item> hand = new ArrayList<>();
            for(int i=0; i<7; i++) hand.add(DECK.get(new Random().nextInt(DECK.size())));
            hands.put(p.m_20148_(), hand);
            p.m_213846_(Component.m_237113_("§aYou've been dealt 7 Uno cards!"));
            syncHand(p);
        }

        // The game always starts on Red, whatever cards were dealt.
        topCard = ModItems.UNO_RED.get();
        currentColor = "Red";

        broadcast("§a§lUNO GAME STARTED!");
        broadcast("§eReward: " + reward.m_41786_().getString());
        broadcast("§bTop Card: §cRed Card");
        broadcast("§bIt's " + players.get(turnIndex).m_7755_().getString() + "'s turn!");
    }

    public static void playCard(ServerPlayer player, Item card, String colorSelection) {
        if (!gameActive || !players.get(turnIndex).m_20148_().equals(player.m_20148_())) {
            player.m_213846_(Component.m_237113_("§cIt's not your turn!"));
            return;
        }

        List<Item> hand = hands.get(player.m_20148_());
        // A card that is not in the hand is ignored without any message.
        if (!hand.contains(card)) return;

        boolean canPlay = false;

        // A wild card can always be played, and the colour becomes whatever colorSelection the
        // caller passes.
        if (card == ModItems.UNO_WILD.get() || card == ModItems.UNO_WILD_DRAW4.get()) {
            canPlay = true;
            currentColor = colorSelection;
        } else if (card == topCard || getCardColor(card).equalsIgnoreCase(currentColor)) {
            canPlay = true;
            currentColor = getCardColor(card);
        }

        if (canPlay) {
            // List.remove(Object) takes out only one copy of a card that appears more than once in
            // the hand.
            hand.remove(card);
            topCard = card;
            broadcast("§e" + player.m_7755_().getString() + " played " + card.m_41466_().getString() + "!");

            // The win is checked before special effects, so a final Draw2 or Skip has no effect.
            if (hand.isEmpty()) {
                broadcast("§6§l" + player.m_7755_().getString() + " WON THE UNO GAME!");
                ItemStack prize = currentReward.m_41777_();
                // What does not fit is dropped at the winner's feet.
                if (!player.m_36356_(prize)) player.m_36176_(prize, false);
                // The return is needed because stopUnoGame empties players, and nextTurn would
                // then index an empty list.
                stopUnoGame();
                return;
            }

            // The effects run before the normal advance. With 3 players, when player 0 plays Skip,
            // the effect moves the turn to 1 and nextTurn moves it on to 2. Reverse played at 0
            // turns to 2, but with 2 players it still reaches 1.
            handleSpecialEffects(card);
            nextTurn();
            syncHand(player);
        } else {
            player.m_213846_(Component.m_237113_("§cYou can't play that card!"));
        }
    }

    public static void drawCard(ServerPlayer player) {
        if (!gameActive || !players.get(turnIndex).m_20148_().equals(player.m_20148_())) {
            player.m_213846_(Component.m_237113_("§cIt's not your turn!"));
            return;
        }
        // Draw one and pass, so a player with nothing to play can move on.
        drawCards(player, 1);
        // drawCards updates the hand count before the turn passes.
        nextTurn();
    }

    private static void handleSpecialEffects(Item card) {
        if (card == ModItems.UNO_REVERSE.get()) {
            reverse = !reverse;
            broadcast("§6Direction Reversed!");
        } else if (card == ModItems.UNO_SKIP.get()) {
            // This advance plus the caller's nextTurn skips one player, and each advance announces
            // a turn.
            nextTurn(); // Skip next
            broadcast("§c" + players.get(turnIndex).m_7755_().getString() + " was skipped!");
        } else if (card == ModItems.UNO_DRAW2.get()) {
            nextTurn();
            drawCards(players.get(turnIndex), 2);
            broadcast("§c" + players.get(turnIndex).m_7755_().getString() + " drew 2 and was skipped!");
        } else if (card == ModItems.UNO_WILD_DRAW4.get()) {
            nextTurn();
            drawCards(players.get(turnIndex), 4);
            broadcast("§c" + players.get(turnIndex).m_7755_().getString() + " drew 4 and was skipped!");
        }
    }

    /**
     * Index steps wrap at both ends, so with 4 players, going backward from 0 gives 3.
     */
    private static void nextTurn() {
        if (reverse) {
            turnIndex--;
            if (turnIndex < 0) turnIndex = players.size() - 1;
        } else {
            turnIndex++;
            if (turnIndex >= players.size()) turnIndex = 0;
        }
        broadcast("§bIt's " + players.get(turnIndex).m_7755_().getString() + "'s turn! (Color: " + currentColor + ")");
    }

    private static void drawCards(ServerPlayer player, int count) {
        List<Item> hand = hands.get(player.m_20148_());
        for(int i=0; i<count; i++) hand.add(DECK.get(new Random().nextInt(DECK.size())));
        syncHand(player);
    }

    private static void syncHand(ServerPlayer player) {
        player.m_213846_(Component.m_237113_("§dYour Hand: " + hands.get(player.m_20148_()).size() + " cards."));
    }

    /**
     * Any item other than the four colour cards, including Reverse, Skip and Draw2, reports
     * "Wild".
     */
    private static String getCardColor(Item card) {
        if (card == ModItems.UNO_RED.get()) return "Red";
        if (card == ModItems.UNO_BLUE.get()) return "Blue";
        if (card == ModItems.UNO_GREEN.get()) return "Green";
        if (card == ModItems.UNO_YELLOW.get()) return "Yellow";
        return "Wild";
    }

    /**
     * topCard, currentColor, turnIndex and reverse are not reset here. startUnoGame resets
     * turnIndex, reverse, topCard and currentColor.
     */
    public static void stopUnoGame() {
        gameActive = false;
        // Announce before the player list is cleared so the message reaches everyone
        broadcast("§cThe Uno game has ended.");
        players.clear();
        hands.clear();
    }

    /**
     * Only enrolled players receive messages, so players who join later see nothing.
     */
    private static void broadcast(String message) {
        for (ServerPlayer p : players) {
            p.m_213846_(Component.m_237113_(message));
        }
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // No per-tick work follows this check; the handler only returns.
        if (event.phase != TickEvent.Phase.END || !gameActive) return;
    }

    public static boolean isGameActive() { return gameActive; }
}
