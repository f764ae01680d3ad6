/*
 * Creates a block deferred register keyed by RedSunMod.MODID; register(eventBus) attaches it to
 * the given bus so its entries are registered during registry events.
 */
package com.example.examplemod;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

// The mod has no blocks of its own yet.
public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, RedSunMod.MODID);

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
