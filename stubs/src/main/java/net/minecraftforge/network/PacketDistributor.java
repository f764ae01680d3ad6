// Stand-in for Forge, not its code.
package net.minecraftforge.network;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>();
    public PacketTarget with(Supplier<T> target) { return new PacketTarget(List.of((ServerPlayer) target.get())); }
    public PacketTarget noArg() { return new PacketTarget(List.copyOf(MinecraftServer.current.m_11314_())); }
    /**
     * Holds just a player list, whereas Forge's target also carries how to send.
     */
    public record PacketTarget(List<ServerPlayer> players) {}
}
