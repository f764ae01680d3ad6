// Stand-in for Forge, not its code.
package net.minecraftforge.client.event;

public class InputEvent {
    public static class Key extends InputEvent {}
}
