// Stand-in for Minecraft, not its code.
package net.minecraft.server;

import java.io.File;
import java.util.*;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.*;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class MinecraftServer {
    public static MinecraftServer current;
    public final File world;
    public final ServerLevel level;
    public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    private final List<ServerPlayer> players = new ArrayList<>();
    public MinecraftServer(File world) {
        this.world = world;
        level = new ServerLevel(this, new DimensionDataStorage(new File(world, "data")));
        current = this;
    }
    /**
     * Every dimension maps to the one level here.
     */
    public ServerLevel m_129880_(Object dimension) { return level; }
    /**
     * Returns the server itself, not a player list.
     */
    public MinecraftServer m_6846_() { return this; }
    public List<ServerPlayer> m_11314_() { return players; }
    public ServerPlayer player(String name) {
        return players.stream().filter(player -> player.name.equals(name)).findFirst().orElse(null);
    }
}
