/*
 * Holds the deferred register for the mod's two entity types. Calling get() on either
 * RegistryObject only works after ENTITIES has been attached to the mod event bus, which the
 * RedSunMod constructor does.
 */
package com.example.examplemod;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES = 
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, RedSunMod.MODID);

    public static final RegistryObject<EntityType<SkinnyWalkerEntity>> SKINNY_WALKER = 
            ENTITIES.register("skinny_walker", () -> EntityType.Builder.m_20704_(SkinnyWalkerEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6f, 2.9f)
                    .m_20712_("skinny_walker"));

    /**
     * The explicit type argument ties the factory, EclipseMeteorEntity's (type, level)
     * constructor, to EntityType<EclipseMeteorEntity>.
     */
    public static final RegistryObject<EntityType<EclipseMeteorEntity>> ECLIPSE_METEOR =
            ENTITIES.register("eclipse_meteor", () -> EntityType.Builder.<EclipseMeteorEntity>m_20704_(EclipseMeteorEntity::new, MobCategory.MISC)
                    .m_20717_(10)
                    .m_20702_(4)
                    .m_20699_(1.0f, 1.0f)
                    .m_20712_("eclipse_meteor"));

    public static void register(IEventBus eventBus) {
        ENTITIES.register(eventBus);
    }
}
