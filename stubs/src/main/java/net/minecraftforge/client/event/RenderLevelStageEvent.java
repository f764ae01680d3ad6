// Stand-in for Forge, not its code.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Camera;

public record RenderLevelStageEvent(Stage stage, PoseStack poseStack, float partialTick, Camera camera) {
    public Stage getStage() { return stage; }
    public PoseStack getPoseStack() { return poseStack; }
    public float getPartialTick() { return partialTick; }
    public Camera getCamera() { return camera; }
    /**
     * Only AFTER_SKY exists; Forge has many stages.
     */
    public enum Stage { AFTER_SKY }
}
