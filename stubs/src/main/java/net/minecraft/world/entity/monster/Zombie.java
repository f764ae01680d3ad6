// Stand-in for Minecraft, not its code.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

public class Zombie extends LivingEntity {
    public Zombie(EntityType<? extends Zombie> type, Level level) { super(type, level); }
    /**
     * Builder carries no attribute values here.
     */
    public static AttributeSupplier.Builder m_34328_() { return new AttributeSupplier.Builder(); }
}
