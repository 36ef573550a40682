// Stand-in for Brigadier.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.LiteralCommandNode;

import java.util.*;

public class CommandDispatcher<S> {
    private final Map<String, LiteralCommandNode<S>> commands = new HashMap<>();

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        commands.put(node.literal(), node);
        return node;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        // The whole input must match one literal; unlike Brigadier, nothing after it is parsed.
        LiteralCommandNode<S> node = commands.get(input);
        if (node == null || !node.requirement().test(source)) {
            throw new CommandSyntaxException("Unknown command: " + input);
        }
        return node.command().run(new CommandContext<>(source));
    }
}
