/*
 * Defines a fireball subclass whose two constructors pass straight through to LargeFireball. The
 * (type, level) one serves as the factory in ModEntities and in RedSunEventHandler. The other
 * takes a shooter, three doubles and an explosion power.
 */
package com.example.examplemod;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class EclipseMeteorEntity extends LargeFireball {
    public EclipseMeteorEntity(EntityType<? extends LargeFireball> type, Level level) {
        super(type, level);
    }

    public EclipseMeteorEntity(Level level, LivingEntity shooter, double x, double y, double z, int explosionPower) {
        super(level, shooter, x, y, z, explosionPower);
    }

    @Override
    protected void m_6532_(HitResult result) {
        // Impact handling is inherited unchanged; this override only forwards to super.
        super.m_6532_(result);
    }
}
