// Stand-in for Minecraft, not its code.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Animal extends LivingEntity {
    protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }
}
