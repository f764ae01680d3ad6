// Stand-in for Forge, not its code.
package net.minecraftforge.client.event;

public class RegisterColorHandlersEvent {
    public static class Block extends RegisterColorHandlersEvent {}
    public static class Item extends RegisterColorHandlersEvent {}
}
