// Stand-in for Minecraft, not its code.
package net.minecraft.world.effect;

/**
 * Effects here are strings, not MobEffect objects.
 */
public class MobEffects {
    public static final String f_19596_ = "speed";
    public static final String f_19603_ = "jump_boost";
    public static final String f_19611_ = "night_vision";
    public static final String f_19606_ = "resistance";
    public static final String f_19600_ = "strength";
    public static final String f_19591_ = "slow_falling";
    public static final String f_19609_ = "invisibility";
}
