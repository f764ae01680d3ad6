// Stand-in for Minecraft, not its code.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public class CreativeModeTab {
    public Component title;
    public DisplayItemsGenerator displayItems;
    /**
     * The tab doubles as its own builder.
     */
    public static CreativeModeTab builder() { return new CreativeModeTab(); }
    public CreativeModeTab m_257941_(Component title) { this.title = title; return this; }
    /**
     * Icon supplier is discarded.
     */
    public CreativeModeTab m_257737_(Supplier<ItemStack> icon) { return this; }
    public CreativeModeTab m_257501_(DisplayItemsGenerator displayItems) { this.displayItems = displayItems; return this; }
    public CreativeModeTab m_257652_() { return this; }
    public interface DisplayItemsGenerator { void accept(Object parameters, Output output); }
    public interface Output { void m_246326_(Item item); }
}
