// Stand-in for Brigadier.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;

import java.util.function.Predicate;

/**
 * Keeps no children, unlike Brigadier.
 */
public record LiteralCommandNode<S>(String literal, Predicate<S> requirement, Command<S> command) {
}
