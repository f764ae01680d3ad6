/*
 * Empty message that the client sends when the toggle key fires. On the server, handle swaps the
 * sender's form between its _full and _hybrid variants in TransformationData. Forms with neither
 * suffix, such as none, are left as they are, so the key does nothing until a form has been set.
 */
package com.example.examplemod;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class ToggleFormPacket {
    /**
     * No payload is written, and decode reads none, so both sides stay in step.
     */
    public static void encode(ToggleFormPacket msg, FriendlyByteBuf buffer) {}

    public static ToggleFormPacket decode(FriendlyByteBuf buffer) {
        return new ToggleFormPacket();
    }

    public static void handle(ToggleFormPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            // getSender gives the player who sent the packet. When it is null, nothing changes.
            ServerPlayer player = ctx.get().getSender();
            if (player != null) {
                String currentForm = TransformationData.get(player.m_9236_()).getForm(player.m_20148_());
                if (currentForm.endsWith("_full")) {
                    // For example, fox_full becomes fox_hybrid here, and the branch below turns it
                    // back into fox_full.
                    TransformationData.get(player.m_9236_()).setForm(player.m_20148_(), currentForm.replace("_full", "_hybrid"));
                } else if (currentForm.endsWith("_hybrid")) {
                    TransformationData.get(player.m_9236_()).setForm(player.m_20148_(), currentForm.replace("_hybrid", "_full"));
                }
            }
        });
        // Marked handled at once, whether or not the form changes.
        ctx.get().setPacketHandled(true);
    }
}
