// Stand-in for Minecraft, not its code.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    public static ResourceLocation texture;
    /**
     * Ignores the shader; Minecraft would set it.
     */
    public static void setShader(Supplier<?> shader) {}
    public static void setShaderTexture(int unit, ResourceLocation texture) { RenderSystem.texture = texture; }
}
