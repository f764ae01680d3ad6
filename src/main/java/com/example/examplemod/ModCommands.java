/*
 * Registers commands when the server builds its command tree. /uno start, stop, play <color> and
 * draw forward to UnoGameManager. /arcy eclipse turns on the stored eclipse flag and pushes it to
 * every client. /arcy fox and /arcy cat set a target player's form in TransformationData. Each
 * root is gated by the same requires predicate. The arcy literal is registered twice, and
 * Brigadier merges both sets of children under one arcy node.
 */
package com.example.examplemod;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = RedSunMod.MODID)
public class ModCommands {

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        // Uno game commands
        dispatcher.register(Commands.m_82127_("uno")
                .requires(source -> source.m_6761_(2))
                .then(Commands.m_82127_("start")
                        .executes(context -> {
                            ServerPlayer player = context.getSource().m_81375_();
                            // Use a copy of the held item as the reward
                            ItemStack reward = player.m_21205_().m_41777_();
                            UnoGameManager.startUnoGame(player, reward);
                            // Returning 1 reports one success to Brigadier. Every executes here
                            // returns 1 whatever the game manager did.
                            return 1;
                        }))
                .then(Commands.m_82127_("stop")
                        .executes(context -> {
                            UnoGameManager.stopUnoGame();
                            context.getSource().m_288197_(() -> Component.m_237113_("Uno game stopped."), true);
                            return 1;
                        }))
                .then(Commands.m_82127_("play")
                        .then(Commands.m_82129_("color", StringArgumentType.word())
                                .executes(context -> {
                                    // The held card is played; only wild cards use the color.
                                    ServerPlayer player = context.getSource().m_81375_();
                                    // The held item is passed as it is, not copied. The colour
                                    // argument is a single word, so input with a space fails to
                                    // parse before executes runs.
                                    UnoGameManager.playCard(player, player.m_21205_().m_41720_(), StringArgumentType.getString(context, "color"));
                                    return 1;
                                })))
                .then(Commands.m_82127_("draw")
                        .executes(context -> {
                            UnoGameManager.drawCard(context.getSource().m_81375_());
                            return 1;
                        }))
        );

        // Eclipse Summoning Command
        dispatcher.register(Commands.m_82127_("arcy")
                .requires(source -> source.m_6761_(2))
                .then(Commands.m_82127_("eclipse")
                        .executes(context -> {
                            ServerLevel level = context.getSource().m_81372_();
                            EclipseSavedData data = EclipseSavedData.get(level);
                            // setEclipseActive marks the data changed so the flag survives a save.
                            // The packet then updates every client's texture flag at once instead
                            // of waiting for the periodic sync in RedSunEventHandler. The flag
                            // stays on until the next day boundary there, where it is cleared and
                            // may be rolled on again.
                            data.setEclipseActive(true);
                            ModMessages.sendToAllPlayers(new SyncEclipsePacket(true));
                            context.getSource().m_288197_(() -> Component.m_237113_("A Lunar Eclipse has been summoned! It will last for one night."), true);
                            return 1;
                        }))
        );

        // Transformation Commands
        dispatcher.register(Commands.m_82127_("arcy")
                .requires(source -> source.m_6761_(2))
                .then(Commands.m_82127_("fox")
                        .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                .executes(context -> {
                                    ServerPlayer player = EntityArgument.m_91474_(context, "player");
                                    // Sets the full form whatever the current form was. The toggle
                                    // key can then switch it between fox_full and fox_hybrid.
                                    TransformationData.get(player.m_9236_()).setForm(player.m_20148_(), "fox_full");
                                    context.getSource().m_288197_(() -> Component.m_237113_("Transformed " + player.m_7755_().getString() + " into a Skeleton Fox!"), true);
                                    return 1;
                                })))
                .then(Commands.m_82127_("cat")
                        .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                .executes(context -> {
                                    ServerPlayer player = EntityArgument.m_91474_(context, "player");
                                    // Same as the fox branch, with cat_full as the form.
                                    TransformationData.get(player.m_9236_()).setForm(player.m_20148_(), "cat_full");
                                    context.getSource().m_288197_(() -> Component.m_237113_("Transformed " + player.m_7755_().getString() + " into an Elemental Cat!"), true);
                                    return 1;
                                })))
        );
    }
}
