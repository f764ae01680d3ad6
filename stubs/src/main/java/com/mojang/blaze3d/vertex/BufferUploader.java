// Stand-in for Minecraft, not its code.
package com.mojang.blaze3d.vertex;

import com.mojang.blaze3d.systems.RenderSystem;

public class BufferUploader {
    /**
     * Prints instead of drawing, unlike Minecraft.
     */
    public static void m_231202_(String buffer) { System.out.println("drew " + buffer + " with " + RenderSystem.texture); }
}
