// Stand-in for Minecraft, not its code.
package net.minecraft.resources;

public class ResourceKey<T> {
}
