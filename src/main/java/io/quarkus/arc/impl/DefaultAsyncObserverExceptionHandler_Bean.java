/*
 * Describes a singleton bean for DefaultAsyncObserverExceptionHandler, also exposed under
 * AsyncObserverExceptionHandler and Object. get(CreationalContext) resolves through the active
 * Singleton context, which calls create when it needs a new instance. create needs no
 * dependencies, and the bean is flagged as a default bean.
 */
package io.quarkus.arc.impl;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class DefaultAsyncObserverExceptionHandler_Bean implements InjectableBean, Supplier {
    private final Set types;

    public DefaultAsyncObserverExceptionHandler_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Classes are loaded through the context class loader without initialization; a
            // missing class makes the constructor throw ClassNotFoundException unwrapped via
            // rethrow.
            this.types = Set.of(Class.forName("io.quarkus.arc.impl.DefaultAsyncObserverExceptionHandler", false, classLoader), Class.forName("io.quarkus.arc.AsyncObserverExceptionHandler", false, classLoader), Object.class);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public DefaultAsyncObserverExceptionHandler create(CreationalContext context) {
        // No injection is needed, so the passed context goes unused.
        return new DefaultAsyncObserverExceptionHandler();
    }

    public Object get() {
        return this;
    }

    public DefaultAsyncObserverExceptionHandler get(CreationalContext context) {
        // A fresh CreationalContextImpl owned by this bean replaces the caller's context, which is
        // never read.
        return (DefaultAsyncObserverExceptionHandler) Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public String getIdentifier() {
        return "vNW1kPsra8rlm9ht4beAKd9l8FI";
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return DefaultAsyncObserverExceptionHandler.class;
    }

    public boolean isDefaultBean() {
        // A default bean can be replaced by another bean of the same type declared elsewhere.
        return true;
    }

    public boolean isSuppressed() {
        return false;
    }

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
        // Equality depends only on the identifier string, not on the class of the other bean.
        return "vNW1kPsra8rlm9ht4beAKd9l8FI".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return -1074638202;
    }

    public String toString() {
        return Beans.toString(this);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
