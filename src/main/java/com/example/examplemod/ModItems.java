/*
 * Declares nine card items, each a plain Item, through one deferred register under the mod id.
 * Static fields initialize top to bottom, so this order is the order of ITEMS.getEntries(), which
 * the creative tab lists.
 */
package com.example.examplemod;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Must stay above the card fields, or card() would run while ITEMS is still null.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, RedSunMod.MODID);

    public static final RegistryObject<Item> UNO_RED = card("uno_red");
    public static final RegistryObject<Item> UNO_BLUE = card("uno_blue");
    public static final RegistryObject<Item> UNO_GREEN = card("uno_green");
    public static final RegistryObject<Item> UNO_YELLOW = card("uno_yellow");
    public static final RegistryObject<Item> UNO_REVERSE = card("uno_reverse");
    public static final RegistryObject<Item> UNO_SKIP = card("uno_skip");
    public static final RegistryObject<Item> UNO_DRAW2 = card("uno_draw2");
    public static final RegistryObject<Item> UNO_WILD = card("uno_wild");
    public static final RegistryObject<Item> UNO_WILD_DRAW4 = card("uno_wild_draw4");

    /**
     * Only a supplier is stored; the Item is built when registration fires.
     */
    private static RegistryObject<Item> card(String name) {
        return ITEMS.register(name, () -> new Item(new Item.Properties()));
    }

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
