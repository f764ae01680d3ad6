// Stand-in for Minecraft, not its code.
package net.minecraft.client;

import net.minecraft.world.entity.Entity;

public record Camera(Entity entity) {
    public Entity m_90592_() { return entity; }
}
