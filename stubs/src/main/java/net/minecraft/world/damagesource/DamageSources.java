// Stand-in for Minecraft, not its code.
package net.minecraft.world.damagesource;

public class DamageSources {
    public String m_269425_() { return "magic"; }
    public String m_269251_() { return "wither"; }
}
