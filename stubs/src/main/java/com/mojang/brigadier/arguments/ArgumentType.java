// Stand-in for brigadier, not its code.
package com.mojang.brigadier.arguments;

public interface ArgumentType<T> {
}
