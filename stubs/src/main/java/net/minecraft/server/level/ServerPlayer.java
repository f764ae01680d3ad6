// Stand-in for Minecraft, not its code.
package net.minecraft.server.level;

import java.nio.charset.StandardCharsets;
import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ServerPlayer extends LivingEntity {
    public final MinecraftServer f_8924_;
    public final String name;
    public String gameMode = "survival";
    public ServerPlayer(MinecraftServer server, String name) {
        super(null, server.level);
        f_8924_ = server;
        this.name = name;
        uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        m_6034_(0, 64, 0);
    }
    public Component m_7755_() { return Component.m_237113_(name); }
    public void m_213846_(Component message) { System.out.println("[" + name + "] " + message.getString().replaceAll("§.", "")); }
    public void m_240418_(Component message, boolean actionBar) { m_213846_(Component.m_237113_((actionBar ? "(action bar) " : "") + message.getString())); }
    /**
     * Always succeeds without storing; Minecraft fails when the inventory is full.
     */
    public boolean m_36356_(ItemStack stack) {
        System.out.println(name + " received " + stack.m_41786_().getString());
        return true;
    }
    /**
     * Does nothing; Minecraft drops the stack as an item entity.
     */
    public void m_36176_(ItemStack stack, boolean all) {}
    public boolean m_7500_() { return gameMode.equals("creative"); }
    public boolean m_5833_() { return gameMode.equals("spectator"); }
    @Override
    public String toString() { return name; }
}
