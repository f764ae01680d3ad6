/*
 * Draws an extra textured square into the sky at the AFTER_SKY stage on the client, picking one of
 * two textures by a static flag. SyncEclipsePacket's handler writes clientEclipseActive, and
 * onRenderLevelStage reads it every frame. The drawn texture therefore follows the last value the
 * server sent.
 */
package com.example.examplemod;

import org.joml.Matrix4f;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = RedSunMod.MODID, value = Dist.CLIENT)
public class EclipseClientEvents {
    private static final ResourceLocation ECLIPSE_MOON = new ResourceLocation(RedSunMod.MODID, "textures/environment/eclipse_moon_phases.png");
    private static final ResourceLocation NORMAL_MOON = new ResourceLocation("minecraft", "textures/environment/moon_phases.png");
    
    /**
     * Client-side copy of the server's eclipse flag. It is false until the first SyncEclipsePacket
     * arrives, so a freshly started client draws NORMAL_MOON until then.
     */
    private static boolean clientEclipseActive = false;

    public static void setClientEclipseActive(boolean active) {
        clientEclipseActive = active;
    }

    @SubscribeEvent
    public static void onRenderLevelStage(RenderLevelStageEvent event) {
        if (event.getStage() == RenderLevelStageEvent.Stage.AFTER_SKY) {
            // Drawn as vanilla draws its moon.
            Level level = event.getCamera().m_90592_().m_9236_();
            PoseStack poseStack = event.getPoseStack();
            // This push is paired with the pop at the end so the two rotations do not leak into
            // later rendering in this stage. Any early return added in between must pop too.
            poseStack.m_85836_();
            poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));
            poseStack.m_252781_(Axis.f_252529_.m_252977_(level.m_46942_(event.getPartialTick()) * 360.0F));
            Matrix4f matrix = poseStack.m_85850_().m_252922_();
            // Half-width of the square: corners sit at plus or minus 20, making it 40 units across
            // at a distance of 100.
            float size = 20.0F;
            int phase = level.m_46941_();
            // The texture is read as a grid of 4 columns and 2 rows, each cell 0.25 wide and 0.5
            // tall. phase % 4 picks the column and phase / 4 % 2 picks the row. For phase 5: u0 =
            // 1/4 = 0.25 and v0 = (1 % 2)/2 = 0.5, so the cell spans u 0.25 to 0.5 and v 0.5 to
            // 1.0.
            float u0 = (phase % 4) / 4.0F;
            float v0 = (phase / 4 % 2) / 2.0F;
            float u1 = u0 + 0.25F;
            float v1 = v0 + 0.5F;
            RenderSystem.setShader(GameRenderer::m_172817_);
            RenderSystem.setShaderTexture(0, clientEclipseActive ? ECLIPSE_MOON : NORMAL_MOON);
            BufferBuilder bufferBuilder = Tesselator.m_85913_().m_85915_();
            bufferBuilder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85817_);
            // The four corners are given in one winding order. The u values run opposite to x: u1
            // goes with -size and u0 with +size, which mirrors the cell horizontally.
            bufferBuilder.m_252986_(matrix, -size, -100.0F, size).m_7421_(u1, v1).m_5752_();
            bufferBuilder.m_252986_(matrix, size, -100.0F, size).m_7421_(u0, v1).m_5752_();
            bufferBuilder.m_252986_(matrix, size, -100.0F, -size).m_7421_(u0, v0).m_5752_();
            bufferBuilder.m_252986_(matrix, -size, -100.0F, -size).m_7421_(u1, v0).m_5752_();
            // Finishes the buffer and draws it with the shader and texture set above, so those two
            // calls must come before this one.
            BufferUploader.m_231202_(bufferBuilder.m_231175_());
            poseStack.m_85849_();
        }
    }
}
