// Stand-in for Brigadier.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;

import java.util.function.Predicate;

/**
 * Unlike Brigadier, builders here have no then() for child nodes.
 */
@SuppressWarnings("unchecked")
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    Predicate<S> requirement = source -> true;
    Command<S> command;

    public T requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return (T) this;
    }

    public T executes(Command<S> command) {
        this.command = command;
        return (T) this;
    }
}
