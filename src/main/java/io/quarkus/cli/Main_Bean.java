/*
 * Describes a bean for Main with types Main and Object and no declared scope or qualifiers.
 * get(CreationalContext) builds a new Main on every call through create and, only when the passed
 * context already tracks dependent instances, registers the new instance with its parent so it is
 * released with it.
 */
package io.quarkus.cli;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class Main_Bean implements InjectableBean, Supplier {

    private final Set types;

    public Main_Bean() {
        try {
            // The class is loaded without initialization; ClassNotFoundException escapes the
            // constructor unwrapped through rethrow.
            types = Set.of(Class.forName("io.quarkus.cli.Main", false, Thread.currentThread().getContextClassLoader()), Object.class);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Main create(CreationalContext ctx) {
        try {
            // Main has no injected fields or constructor arguments, so the context is not used.
            return new Main();
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            // Runtime exceptions pass through unchanged; only checked ones are wrapped in
            // CreationException.
            throw new CreationException(e);
        }
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public Main get(CreationalContext ctx) {
        Main instance = create(ctx);
        // The cast assumes the caller passes a CreationalContextImpl; any other implementation
        // fails here with ClassCastException.
        if (!((CreationalContextImpl<?>) ctx).hasDependentInstances()) {
            return instance;
        }
        // Links the instance to the parent context so it is destroyed together with its owner.
        CreationalContextImpl.addDependencyToParent(this, instance, ctx);
        return instance;
    }

    @Override
    public String getIdentifier() {
        return "Ux0zDH8EoQEPxDg3JajLCEXpvp8";
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        return Main.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof InjectableBean)) {
            return false;
        }
        // Any InjectableBean with the same identifier counts as equal.
        return "Ux0zDH8EoQEPxDg3JajLCEXpvp8".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -505069944;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
