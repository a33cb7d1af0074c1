/*
 * Instance store for the request scope whose switches hold no bean identifiers, so it never keeps
 * anything. computeIfAbsent, getIfPresent and remove reject every id, getAllPresent returns a new
 * empty set, and removeEach never calls the consumer.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.ContextInstanceHandle;
import io.quarkus.arc.impl.ContextInstances;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class Default_jakarta_enterprise_context_RequestScoped_ContextInstances implements ContextInstances {
    @Override
    public ContextInstanceHandle computeIfAbsent(String id, Supplier supplier) {
        // A switch on a String dereferences id first, so a null id throws NullPointerException
        // rather than reaching the default branch.
        switch (id) {
            default:
                throw new IllegalArgumentException("Unknown bean identifier");
        }
    }


    @Override
    public ContextInstanceHandle getIfPresent(String id) {
        switch (id) {
            default:
                throw new IllegalArgumentException("Unknown bean identifier");
        }
    }



    @Override
    public Set getAllPresent() {
        return new HashSet<>();
    }

    @Override
    public ContextInstanceHandle remove(String id) {
        switch (id) {
            default:
                throw new IllegalArgumentException("Unknown bean identifier");
        }
    }

    @Override
    public void removeEach(Consumer consumer) {
    }

}
