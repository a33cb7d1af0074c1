/*
 * Exposes LaunchModeProducer as an injectable bean: it records the bean types, creates instances
 * with the no-argument constructor, and identifies itself by a fixed identifier string that equals
 * relies on. get(CreationalContext) calls create and registers the new instance with the parent
 * context only when that context reports dependent instances.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class LaunchModeProducer_Bean implements InjectableBean, Supplier {

    private final Set types;

    public LaunchModeProducer_Bean() {

        // The class is loaded through the thread context class loader without being initialized.
        // Any failure, checked or not, leaves through rethrow without being wrapped.
        try {
                types = Set.of(Class.forName("io.quarkus.arc.runtime.LaunchModeProducer", false, Thread.currentThread().getContextClassLoader()), Object.class);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public LaunchModeProducer create(CreationalContext ctx) {
        LaunchModeProducer instance;
        try {
            instance = new LaunchModeProducer();
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
        return instance;
    }


    /**
     * Returns the bean itself, so this object can stand wherever a Supplier of the bean is
     * expected.
     */
    public Object get() {
        return this;
    }

    public LaunchModeProducer get(CreationalContext ctx) {
        LaunchModeProducer instance = create(ctx);
        // ctx must be a CreationalContextImpl, since it is cast to one here.
        if (!((CreationalContextImpl<?>)ctx).hasDependentInstances()) {
            return instance;
        }
        CreationalContextImpl.addDependencyToParent(this, instance, ctx);
        return instance;
    }

    public java.lang.String getIdentifier() {
        return "_gC3WMTGUKP_WWMm7elqIUDEA1o";
    }

    public java.util.Set getTypes() {
        return types;
    }

    public java.lang.Class getBeanClass() {
        return LaunchModeProducer.class;
    }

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
        // Equality ignores the class and compares only identifiers, and hashCode returns a
        // constant, so equal beans always hash alike.
        return "_gC3WMTGUKP_WWMm7elqIUDEA1o".equals(((InjectableBean<?>)other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 1746206233;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Callers infer T as RuntimeException, and the cast to T is erased, so the original throwable
     * propagates unchanged without a throws clause. The return type only lets callers write throw
     * rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
