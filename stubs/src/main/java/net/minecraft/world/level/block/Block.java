// Stand-in for Minecraft, not its code.
package net.minecraft.world.level.block;

public class Block {
    public boolean m_60713_(Block other) { return this == other; }
}
