/*
 * Subclasses Zombie with only a constructor and, as a MOD-bus subscriber, answers Forge's
 * attribute event for the mod's entity type with Zombie's attribute set.
 */
package com.example.examplemod;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Left by eclipse mutations in place of an animal; a zombie in behaviour and attributes.
 */
@Mod.EventBusSubscriber(modid = RedSunMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class SkinnyWalkerEntity extends Zombie {
    public SkinnyWalkerEntity(EntityType<? extends Zombie> type, Level level) {
        super(type, level);
    }

    @SubscribeEvent
    public static void onAttributeCreation(EntityAttributeCreationEvent event) {
        // Without this entry the type has no attributes and cannot be spawned as a living mob.
        event.put(ModEntities.SKINNY_WALKER.get(), Zombie.m_34328_().m_22265_());
    }
}
