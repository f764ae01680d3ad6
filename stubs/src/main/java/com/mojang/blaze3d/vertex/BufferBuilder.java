// Stand-in for Minecraft, not its code.
package com.mojang.blaze3d.vertex;

import java.util.*;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class BufferBuilder {
    private final List<String> vertices = new ArrayList<>();
    private VertexFormat.Mode mode;
    private String vertex;
    public void m_166779_(VertexFormat.Mode mode, VertexFormat format) { this.mode = mode; vertices.clear(); }
    public BufferBuilder m_252986_(Matrix4f matrix, float x, float y, float z) {
        Vector3f position = matrix.transformPosition(x, y, z, new Vector3f());
        // Vertices become rounded text here, unlike Minecraft, which writes exact values into a
        // byte buffer.
        vertex = Math.round(position.x) + " " + Math.round(position.y) + " " + Math.round(position.z);
        return this;
    }
    public BufferBuilder m_7421_(float u, float v) { vertex += " uv " + u + " " + v; return this; }
    public void m_5752_() { vertices.add("(" + vertex + ")"); }
    public String m_231175_() { return mode + " " + String.join(" ", vertices); }
}
