// Stand-in for Minecraft, not its code.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.phys.AABB;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage;
    private final DamageSources damageSources = new DamageSources();
    public final Map<BlockPos, Block> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public boolean raining;
    public ServerLevel(MinecraftServer server, DimensionDataStorage dataStorage) {
        this.server = server;
        this.dataStorage = dataStorage;
    }
    public MinecraftServer m_7654_() { return server; }
    public DimensionDataStorage m_8895_() { return dataStorage; }
    public List<ServerPlayer> m_6907_() { return server.m_11314_(); }
    public DamageSources m_269111_() { return damageSources; }
    public Block m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_); }
    public boolean m_45527_(BlockPos pos) {
        return blocks.entrySet().stream().noneMatch(e -> e.getValue() != Blocks.f_50016_
                && e.getKey().x() == pos.x() && e.getKey().z() == pos.z() && e.getKey().y() > pos.y());
    }
    public boolean m_46758_(BlockPos pos) { return raining && m_45527_(pos); }
    /**
     * Tests each entity's position point, not its bounding box, against the box.
     */
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return entities.stream().filter(type::isInstance).filter(e -> box.contains(e.x, e.y, e.z)).map(type::cast).toList();
    }
    /**
     * Always returns true; Minecraft returns false when the entity is rejected, such as a
     * duplicate UUID.
     */
    public boolean m_7967_(Entity entity) { entities.add(entity); System.out.println("spawned " + entity); return true; }
}
