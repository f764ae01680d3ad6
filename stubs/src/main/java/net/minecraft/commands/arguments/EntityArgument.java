// Stand-in for Minecraft, not its code.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument {
    public static EntityArgument m_91466_() { return new EntityArgument(); }
    /**
     * Exact player names only here; Minecraft also accepts selectors.
     */
    public static ServerPlayer m_91474_(CommandContext<CommandSourceStack> context, String name) {
        ServerPlayer player = context.getSource().m_81372_().m_7654_().player(context.getArgument(name, String.class));
        if (player == null) throw new CommandSyntaxException("No player was found");
        return player;
    }
}
