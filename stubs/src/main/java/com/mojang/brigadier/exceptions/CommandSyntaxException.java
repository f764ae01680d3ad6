// Stand-in for brigadier, not its code.
package com.mojang.brigadier.exceptions;

/**
 * Unchecked here; brigadier's is a checked exception.
 */
public class CommandSyntaxException extends RuntimeException {
    public CommandSyntaxException(String message) { super(message); }
}
