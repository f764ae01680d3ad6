/*
 * Mod entry point. Its constructor attaches the block, item, creative tab and entity deferred
 * registers to the mod event bus, calls ModMessages.register(), and puts RedSunEventHandler's
 * static handlers on the game event bus. The entity register must be attached here before anything
 * calls get() on ModEntities' fields.
 */
package com.example.examplemod;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(RedSunMod.MODID)
public class RedSunMod {
    public static final String MODID = "arcys_redsun_lunar_moon";
    private static final Logger LOGGER = LogManager.getLogger();

    public RedSunMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        LOGGER.info("Initializing Arcys Red Sun / Lunar Moon...");

        // Register mod objects
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModCreativeTabs.register(modEventBus);
        // Attaches the same register that ModEntities.register would attach, directly.
        ModEntities.ENTITIES.register(modEventBus);
        ModMessages.register();

        // Register event handlers
        MinecraftForge.EVENT_BUS.register(RedSunEventHandler.class);

        LOGGER.info("Mod initialization complete.");
    }
}
