/*
 * Describes an application-scoped bean for PicocliCommandLineProducer with types
 * PicocliCommandLineProducer and Object. create calls the no-argument constructor without any
 * injection, and get(CreationalContext) asks the active ApplicationScoped context for the
 * instance, passing a context owned by this bean.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class PicocliCommandLineProducer_Bean implements InjectableBean, Supplier {

    private final Set types;

    public PicocliCommandLineProducer_Bean() {
        try {
            // The class is loaded without initialization through the thread context class loader;
            // a lookup failure escapes unwrapped through rethrow.
            this.types = Set.of(Class.forName("io.quarkus.picocli.runtime.PicocliCommandLineProducer", false, Thread.currentThread().getContextClassLoader()), Object.class);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public PicocliCommandLineProducer create(CreationalContext ctx) {
        try {
            // No dependencies are injected, so the passed context is never read.
            return new PicocliCommandLineProducer();
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            // Runtime exceptions pass through as they are; checked exceptions become a
            // CreationException with the original as cause.
            throw new CreationException(e);
        }
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public PicocliCommandLineProducer get(CreationalContext ctx) {
        // Whether create runs or a held instance is returned is left to the ApplicationScoped
        // context; the caller's context is ignored.
        return (PicocliCommandLineProducer) Arc.requireContainer().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl(this));
    }

    @Override
    public String getIdentifier() {
        return "QS_HLtfWOML5ehzHnperOoQtAeE";
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        // The scope must agree with the context used in get, both ApplicationScoped.
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return PicocliCommandLineProducer.class;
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
        // Another InjectableBean with the same identifier is equal to this one regardless of its
        // class.
        return "QS_HLtfWOML5ehzHnperOoQtAeE".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A fixed hash independent of state, so every instance of this class hashes alike,
        // matching equals.
        return 1521657747;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
