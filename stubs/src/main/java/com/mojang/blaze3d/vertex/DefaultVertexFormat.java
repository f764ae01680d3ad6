// Stand-in for Minecraft, not its code.
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat { public static final VertexFormat f_85817_ = new VertexFormat(); }
