/*
 * Carries one boolean from server to client. encode writes it, and decode reads it back in the
 * same order. handle queues a write of it into EclipseClientEvents' flag on the receiving side's
 * main thread.
 */
package com.example.examplemod;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class SyncEclipsePacket {
    private final boolean active;

    public SyncEclipsePacket(boolean active) {
        this.active = active;
    }

    public static void encode(SyncEclipsePacket msg, FriendlyByteBuf buffer) {
        buffer.writeBoolean(msg.active);
    }

    public static SyncEclipsePacket decode(FriendlyByteBuf buffer) {
        return new SyncEclipsePacket(buffer.readBoolean());
    }

    public static void handle(SyncEclipsePacket msg, Supplier<NetworkEvent.Context> ctx) {
        // The flag is written inside enqueueWork so the render code reads it on the thread that
        // draws.
        ctx.get().enqueueWork(() -> {
            // Client side handling
            EclipseClientEvents.setClientEclipseActive(msg.active);
        });
        // The packet is marked handled at once, before the queued work runs.
        ctx.get().setPacketHandled(true);
    }
}
