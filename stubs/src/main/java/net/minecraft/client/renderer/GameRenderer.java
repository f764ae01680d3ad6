// Stand-in for Minecraft, not its code.
package net.minecraft.client.renderer;

public class GameRenderer {
    public static Object m_172817_() { return "position_tex"; }
}
