// Stand-in for Minecraft, not its code.
package net.minecraft.world.level;

public class Level {
    public static final Object f_46428_ = "overworld";
    public final boolean f_46443_ = false;
    public long dayTime;
    public long gameTime;
    public boolean m_5776_() { return f_46443_; }
    public long m_46468_() { return dayTime; }
    public long m_46467_() { return gameTime; }
    /**
     * Skips Minecraft's cosine smoothing, returning the raw fraction.
     */
    public float m_46942_(float partialTick) {
        double days = (dayTime + partialTick) / 24000.0 - 0.25;
        return (float) (days - Math.floor(days));
    }
    public int m_46941_() { return (int) (dayTime / 24000L % 8L); }
}
