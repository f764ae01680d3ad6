/*
 * Client-only event hooks split over two buses. ModBusEvents, on the mod bus, registers the toggle
 * key mapping, renderers for both entity types and two empty colour handlers. ForgeBusEvents, on
 * the game bus, watches key input and sends a ToggleFormPacket when the toggle key fires. The key
 * has to be registered through onKeyMappingRegistration before the input check can ever see it
 * pressed.
 */
package com.example.examplemod;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.client.renderer.entity.ZombieRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class ModClientEvents {
    @Mod.EventBusSubscriber(modid = RedSunMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ModBusEvents {
        @SubscribeEvent
        public static void onKeyMappingRegistration(RegisterKeyMappingsEvent event) {
            ModKeyMappings.register(event);
        }

        @SubscribeEvent
        public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
            // SKINNY_WALKER is drawn with the zombie renderer.
            event.registerEntityRenderer(ModEntities.SKINNY_WALKER.get(), ZombieRenderer::new);
            // As vanilla draws its fireball.
            event.registerEntityRenderer(ModEntities.ECLIPSE_METEOR.get(), context -> new ThrownItemRenderer<>(context, 3.0F, true));
        }

        @SubscribeEvent
        public static void onBlockColors(RegisterColorHandlersEvent.Block event) {
            // Register any block colors if needed
        }

        @SubscribeEvent
        public static void onItemColors(RegisterColorHandlersEvent.Item event) {
            // Register any item colors if needed
        }
    }

    @Mod.EventBusSubscriber(modid = RedSunMod.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
    public static class ForgeBusEvents {
        @SubscribeEvent
        public static void onKeyInput(InputEvent.Key event) {
            // Each time this check passes, one empty packet goes to the server.
            // ToggleFormPacket.handle then decides and stores the new form; the client changes
            // nothing itself.
            if (ModKeyMappings.TOGGLE_FORM_KEY.m_90859_()) {
                // Send a packet to the server to toggle the form
                ModMessages.sendToServer(new ToggleFormPacket());
            }
        }
    }
}
