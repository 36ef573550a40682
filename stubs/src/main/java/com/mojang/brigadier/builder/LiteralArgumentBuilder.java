// Stand-in for Brigadier.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.tree.LiteralCommandNode;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    private final String literal;

    public LiteralArgumentBuilder(String literal) { this.literal = literal; }

    /**
     * Builds without children or redirect, unlike Brigadier.
     */
    public LiteralCommandNode<S> build() { return new LiteralCommandNode<>(literal, requirement, command); }
}
