package com.example.examplemod;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = RedSunMod.MODID, value = Dist.CLIENT)
public class EclipseClientEvents {
    /**
     * Texture for the eclipse moon, kept beside the vanilla moon texture so the sky render stage
     * can pick one by the client flag.
     */
    private static final ResourceLocation ECLIPSE_MOON = new ResourceLocation(RedSunMod.MODID, "textures/environment/eclipse_moon_phases.png");
    private static final ResourceLocation NORMAL_MOON = new ResourceLocation("minecraft", "textures/environment/moon_phases.png");
    
    /**
     * Client-side copy of the eclipse state, written only through setClientEclipseActive from
     * SyncEclipsePacket.
     */
    private static boolean clientEclipseActive = false;

    public static void setClientEclipseActive(boolean active) {
        clientEclipseActive = active;
    }

    @SubscribeEvent
    public static void onRenderLevelStage(RenderLevelStageEvent event) {
        // Only the stage after the sky has drawn is meant for eclipse moon drawing; other stages
        // pass through untouched.
        if (event.getStage() == RenderLevelStageEvent.Stage.AFTER_SKY) {
        }
    }
}
