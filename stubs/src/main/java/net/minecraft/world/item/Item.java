// Stand-in for Minecraft, not its code.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraftforge.registries.DeferredRegister;

public class Item {
    /**
     * Item properties are ignored here.
     */
    public Item(Properties properties) {}
    public Component m_41466_() { return Component.m_237115_("item." + DeferredRegister.idOf(this).replace(':', '.')); }
    public static class Properties {}
}
