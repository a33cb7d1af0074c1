/*
 * Exposes MissingCacheConfigurator as a bean built with its no-argument constructor. The
 * constructor resolves that class through the context class loader to form the type set. The
 * create method instantiates it directly, and get(CreationalContext) returns the new instance,
 * first registering it with the parent context when that context has dependent instances. The
 * identifier used for equality is the same string that the configureEngine observer reports as its
 * declaring bean.
 */
package io.quarkus.qute.runtime.cache;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class MissingCacheConfigurator_Bean implements InjectableBean, Supplier {
    private final Set types;
    
    public MissingCacheConfigurator_Bean() {
        Class cls;
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        try {
            // The class is loaded without initialization; a ClassNotFoundException is rethrown
            // unchecked by sneakyThrow.
            cls = Class.forName("io.quarkus.qute.runtime.cache.MissingCacheConfigurator", false, cl);
        } catch (ClassNotFoundException e) {
            throw sneakyThrow(e);
        }
        this.types = Set.of(cls, Object.class);
    }
    
    public MissingCacheConfigurator create(CreationalContext creationalContext) {
        try {
            // Each call builds a new, separate instance; nothing is cached here.
            return new MissingCacheConfigurator();
        } catch(Exception e) {
            // Runtime failures pass through unchanged, and checked exceptions are wrapped in
            // CreationException.
            if(e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }
    
    public Object get() {
        return this;
    }
    
    public MissingCacheConfigurator get(CreationalContext creationalContext) {
        MissingCacheConfigurator instance = this.create(creationalContext);
        // The instance is attached to the parent context only when that context tracks dependent
        // instances.
        if (!((CreationalContextImpl<?>) creationalContext).hasDependentInstances()) {
            return instance;
        } else {
            io.quarkus.arc.impl.CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
            return instance;
        }
    }
    
    public String getIdentifier() {
        return "UvUXV-rn6achslW_qrinoD0PkYY";
    }
    
    public Set getTypes() {
        return types;
    }
    
    public Class getBeanClass() {
        return MissingCacheConfigurator.class;
    }
    
    public boolean isSuppressed() {
        return false;
    }
    
    /**
     * Equality compares only identifier strings, so another InjectableBean reporting this
     * identifier is equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (!(obj instanceof InjectableBean)) return false;
        InjectableBean that = (InjectableBean) obj;
        return "UvUXV-rn6achslW_qrinoD0PkYY".equals(that.getIdentifier());
    }
    
    /**
     * A constant hash matches equality that uses nothing but the constant identifier.
     */
    public int hashCode() {
        return -1168268152;
    }
    
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows the given throwable unchanged, even if it is checked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
