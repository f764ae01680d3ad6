// Stand-in for Forge, not its code.
package net.minecraftforge.registries;

public class ForgeRegistries {
    public static final Object BLOCKS = "block";
    public static final Object ITEMS = "item";
    public static final Object ENTITY_TYPES = "entity_type";
}
