// Stand-in for Minecraft, not its code.
package net.minecraft.commands;

import java.util.function.Supplier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;

public record CommandSourceStack(ServerPlayer player, ServerLevel level, int permission) {
    public boolean m_6761_(int level) { return permission >= level; }
    public ServerPlayer m_81375_() {
        if (player == null) throw new CommandSyntaxException("A player is required to run this command here");
        return player;
    }
    public ServerLevel m_81372_() { return level; }
    /**
     * Prints to stdout, ignoring broadcast; Minecraft sends it to the source.
     */
    public void m_288197_(Supplier<Component> message, boolean broadcast) {
        System.out.println("[" + (player == null ? "Server" : player) + "] " + message.get().getString());
    }
}
