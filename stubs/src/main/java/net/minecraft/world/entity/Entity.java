// Stand-in for Minecraft, not its code.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;
import net.minecraftforge.registries.DeferredRegister;

public class Entity {
    public final EntityType<?> type;
    private final Level level;
    protected UUID uuid = UUID.randomUUID();
    public double x, y, z;
    public boolean crouching;
    public int fireTicks;
    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
    public Level m_9236_() { return level; }
    public UUID m_20148_() { return uuid; }
    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    /**
     * Rotation arguments are ignored and both rotation getters return 0.
     */
    public void m_7678_(double x, double y, double z, float yRot, float xRot) { m_6034_(x, y, z); }
    public void m_20219_(Vec3 pos) { m_6034_(pos.x(), pos.y(), pos.z()); }
    /**
     * Velocity is discarded; nothing in this stub moves entities.
     */
    public void m_20334_(double dx, double dy, double dz) {}
    public float m_146908_() { return 0; }
    public float m_146909_() { return 0; }
    public void m_146870_() { ((ServerLevel) level).entities.remove(this); System.out.println("removed " + this); }
    public AABB m_20191_() { return new AABB(x, y, z, x, y, z); }
    public boolean m_20069_() { return ((ServerLevel) level).m_8055_(m_20183_()).m_60713_(Blocks.f_49990_); }
    /**
     * Overwrites fireTicks; Minecraft keeps a longer remaining burn.
     */
    public void m_20254_(int seconds) {
        fireTicks = seconds * 20;
        System.out.println(this + " set on fire for " + seconds + " s");
    }
    public boolean m_6047_() { return crouching; }
    @Override
    public String toString() { return DeferredRegister.idOf(type) + " at " + m_20183_(); }
}
