// Stand-in for Forge, not its code.
package net.minecraftforge.client.settings;

public enum KeyConflictContext { IN_GAME }
