// Stand-in for Minecraft, not its code.
package net.minecraft.world.phys;

public abstract class HitResult {}
