// Stand-in for Minecraft, not its code.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class LargeFireball extends Entity {
    private int f_37197_ = 1;
    public double f_36814_;
    public LargeFireball(EntityType<? extends LargeFireball> type, Level level) { super(type, level); }
    /**
     * Shooter and direction are ignored; only the power is kept.
     */
    public LargeFireball(Level level, LivingEntity shooter, double x, double y, double z, int explosionPower) {
        this(EntityType.f_20463_, level);
        this.f_37197_ = explosionPower;
    }
    protected void m_6532_(HitResult result) {}
    @Override
    public String toString() { return super.toString() + " power " + f_37197_; }
}
