// Stand-in for Minecraft, not its code.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public final Map<String, MobEffectInstance> effects = new LinkedHashMap<>();
    public float health = 20;
    public ItemStack mainHand = new ItemStack(Items.f_41852_);
    public LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }
    public boolean m_7292_(MobEffectInstance effect) { effects.put(effect.effect, effect); return true; }
    /**
     * Subtracts the raw amount, ignoring armor and immunity, and always returns true.
     */
    public boolean m_6469_(String source, float amount) {
        health -= amount;
        System.out.println(this + " took " + amount + " " + source + " damage, health " + health);
        return true;
    }
    public ItemStack m_21205_() { return mainHand; }
}
