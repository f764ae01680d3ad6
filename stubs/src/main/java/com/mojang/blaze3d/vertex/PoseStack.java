// Stand-in for Minecraft, not its code.
package com.mojang.blaze3d.vertex;

import java.util.*;

import org.joml.*;

public class PoseStack {
    /**
     * Keeps no normal matrix, unlike Minecraft's pose entries.
     */
    private final Deque<Matrix4f> poses = new ArrayDeque<>(List.of(new Matrix4f()));
    public void m_85836_() { poses.push(new Matrix4f(poses.peek())); }
    public void m_85849_() { poses.pop(); }
    public void m_252781_(Quaternionf rotation) { poses.peek().rotate(rotation); }
    public PoseStack m_85850_() { return this; }
    public Matrix4f m_252922_() { return poses.peek(); }
}
