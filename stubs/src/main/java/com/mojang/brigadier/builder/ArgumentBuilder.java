// Stand-in for brigadier, not its code.
package com.mojang.brigadier.builder;

import java.util.*;
import java.util.function.*;

import com.mojang.brigadier.context.CommandContext;

/**
 * One class serves both literal and argument nodes and keeps no argument type, unlike brigadier's
 * separate builders.
 */
public class ArgumentBuilder<S> {
    public final String name;
    public final boolean literal;
    public final Map<String, ArgumentBuilder<S>> children = new LinkedHashMap<>();
    public Predicate<S> requirement = source -> true;
    public ToIntFunction<CommandContext<S>> command;
    public ArgumentBuilder(String name, boolean literal) { this.name = name; this.literal = literal; }
    public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
        ArgumentBuilder<S> existing = children.putIfAbsent(child.name, child);
        if (existing != null) {
            if (child.command != null) existing.command = child.command;
            child.children.values().forEach(existing::then);
        }
        return this;
    }
    public ArgumentBuilder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
    public ArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) { this.command = command; return this; }
}
