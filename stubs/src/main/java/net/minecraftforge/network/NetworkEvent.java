// Stand-in for Forge, not its code.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    public record Context(ServerPlayer sender) {
        /**
         * Runs work at once, where Forge queues it.
         */
        public void enqueueWork(Runnable work) { work.run(); }
        public void setPacketHandled(boolean handled) {}
        public ServerPlayer getSender() { return sender; }
    }
}
