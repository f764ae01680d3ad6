// Stand-in for Minecraft, not its code.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

/**
 * Stacks hold no count or tag.
 */
public class ItemStack {
    private final Item item;
    public ItemStack(Item item) { this.item = item; }
    public Item m_41720_() { return item; }
    public ItemStack m_41777_() { return new ItemStack(item); }
    public Component m_41786_() { return item.m_41466_(); }
}
