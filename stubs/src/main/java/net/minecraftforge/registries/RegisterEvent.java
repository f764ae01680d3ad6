// Stand-in for Forge, not its code.
package net.minecraftforge.registries;

public class RegisterEvent {}
