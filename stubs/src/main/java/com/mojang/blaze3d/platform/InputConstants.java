// Stand-in for Minecraft, not its code.
package com.mojang.blaze3d.platform;

public class InputConstants {
    /**
     * Only KEYSYM; Minecraft also has SCANCODE and MOUSE.
     */
    public enum Type { KEYSYM }
}
