// Stand-in for brigadier, not its code.
package com.mojang.brigadier.context;

import java.util.*;

public class CommandContext<S> {
    private final S source;
    public final Map<String, Object> arguments = new HashMap<>();
    public CommandContext(S source) { this.source = source; }
    public S getSource() { return source; }
    /**
     * A missing argument gives null here; brigadier throws.
     */
    public <V> V getArgument(String name, Class<V> type) { return type.cast(arguments.get(name)); }
}
