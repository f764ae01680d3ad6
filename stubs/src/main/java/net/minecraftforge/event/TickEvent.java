// Stand-in for Forge, not its code.
package net.minecraftforge.event;

import net.minecraft.world.level.Level;

public class TickEvent {
    public final Phase phase;
    /**
     * Keeps only phase; Forge adds type and side.
     */
    public TickEvent(Phase phase) { this.phase = phase; }
    public enum Phase { START, END }
    public static class LevelTickEvent extends TickEvent {
        public final Level level;
        public LevelTickEvent(Phase phase, Level level) { super(phase); this.level = level; }
    }
    public static class ServerTickEvent extends TickEvent {
        public ServerTickEvent(Phase phase) { super(phase); }
    }
}
