/*
 * Builds one creative tab through a deferred register under the mod id; register(eventBus) must be
 * called for it to be created, and ModItems is read only inside its lambdas.
 */
package com.example.examplemod;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, RedSunMod.MODID);

    /**
     * Every entry of ModItems.ITEMS is passed to output in registration order, so a card added
     * there shows in the tab with no change here.
     */
    public static final RegistryObject<CreativeModeTab> UNO_TAB = CREATIVE_MODE_TABS.register("uno_tab", () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("itemGroup.arcys_redsun_lunar_moon"))
            .m_257737_(() -> new ItemStack(ModItems.UNO_RED.get()))
            .m_257501_((parameters, output) -> ModItems.ITEMS.getEntries().forEach(item -> output.m_246326_(item.get())))
            .m_257652_());

    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
