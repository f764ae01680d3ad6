// Stand-in for Minecraft, not its code.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.DeferredRegister;

public class EntityType<T extends Entity> {
    /**
     * Only these three vanilla types exist in this stub.
     */
    public static final EntityType<Cow> f_20557_ = new EntityType<>(Cow::new);
    public static final EntityType<LightningBolt> f_20465_ = new EntityType<>(LightningBolt::new);
    public static final EntityType<LargeFireball> f_20463_ = new EntityType<>(LargeFireball::new);
    private final EntityFactory<T> factory;
    public AttributeSupplier attributes;
    private EntityType(EntityFactory<T> factory) { this.factory = factory; }
    public T m_20615_(Level level) {
        T entity = factory.create(this, level);
        if (entity instanceof LivingEntity && attributes == null) throw new IllegalStateException("No attributes for " + DeferredRegister.idOf(this));
        return entity;
    }
    public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }
    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private Builder(EntityFactory<T> factory) { this.factory = factory; }
        /**
         * Category is ignored.
         */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
        public Builder<T> m_20699_(float width, float height) { return this; }
        public Builder<T> m_20717_(int range) { return this; }
        public Builder<T> m_20702_(int interval) { return this; }
        /**
         * Ignores the id and every setting before it; the type only keeps the factory.
         */
        public EntityType<T> m_20712_(String id) { return new EntityType<>(factory); }
    }
}
