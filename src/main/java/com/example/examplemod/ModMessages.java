/*
 * Opens one network channel for the mod and assigns ids to its two packet types; the send helpers
 * pick the target: the server, one player or all. register() must run on both sides before a
 * packet is sent.
 */
package com.example.examplemod;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModMessages {
    /**
     * Each side accepts the other only if it reports this exact string.
     */
    private static final String PROTOCOL_VERSION = "1";
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(RedSunMod.MODID, "messages"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    public static void register() {
        // Ids must match on client and server.
        INSTANCE.registerMessage(0, SyncEclipsePacket.class, SyncEclipsePacket::encode, SyncEclipsePacket::decode, SyncEclipsePacket::handle);
        INSTANCE.registerMessage(1, ToggleFormPacket.class, ToggleFormPacket::encode, ToggleFormPacket::decode, ToggleFormPacket::handle);
    }

    public static <MSG> void sendToServer(MSG message) {
        INSTANCE.sendToServer(message);
    }

    public static <MSG> void sendToPlayer(MSG message, ServerPlayer player) {
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), message);
    }

    public static <MSG> void sendToAllPlayers(MSG message) {
        INSTANCE.send(PacketDistributor.ALL.noArg(), message);
    }
}
