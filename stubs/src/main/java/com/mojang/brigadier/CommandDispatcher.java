// Stand-in for brigadier, not its code.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", true);
    public void register(ArgumentBuilder<S> command) { root.then(command); }
    public int execute(String input, S source) {
        CommandContext<S> context = new CommandContext<>(source);
        ArgumentBuilder<S> node = root;
        for (String token : input.trim().split(" +")) {
            ArgumentBuilder<S> next = null;
            for (ArgumentBuilder<S> child : node.children.values()) {
                // Any argument child takes any token and only the first is tried, unlike
                // brigadier, which parses by type and tries alternatives.
                if (child.requirement.test(source) && (child.literal ? child.name.equals(token) : next == null)) next = child;
            }
            if (next == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
            if (!next.literal) context.arguments.put(next.name, token);
            node = next;
        }
        if (node.command == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return node.command.applyAsInt(context);
    }
}
