// Stand-in for Minecraft, not its code.
package net.minecraft.world.effect;

public class MobEffectInstance {
    public final String effect;
    public final int amplifier;
    public int duration;
    /**
     * Ambient and visible flags are not kept.
     */
    public MobEffectInstance(String effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }
    @Override
    public String toString() { return effect + " " + amplifier; }
}
