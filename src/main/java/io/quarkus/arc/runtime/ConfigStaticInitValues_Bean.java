/*
 * Registers a singleton bean for ConfigStaticInitValues. It is built with that class's no-argument
 * constructor rather than with a registered provider. get(CreationalContext) asks the active
 * Singleton context for the instance, and that context calls create when it holds none. The bean
 * is matched by its type set, and equality rests on its identifier string.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class ConfigStaticInitValues_Bean implements InjectableBean, Supplier {
    private final Set types;

    public ConfigStaticInitValues_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Loading by name with initialize set to false runs no static initializer. A
            // ClassNotFoundException leaves the constructor through rethrow.
            this.types = Set.of(Class.forName("io.quarkus.arc.runtime.ConfigStaticInitValues", false, classLoader), Object.class);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public ConfigStaticInitValues create(CreationalContext context) {
        // Each call builds a new object; there is only one instance because the Singleton context
        // stores the first result.
        return new ConfigStaticInitValues();
    }

    public Object get() {
        return this;
    }

    public ConfigStaticInitValues get(CreationalContext context) {
        // The argument is unused; a fresh CreationalContextImpl bound to this bean is passed on
        // instead.
        return (ConfigStaticInitValues) Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public String getIdentifier() {
        return "WxzLIHPHdOBXTdptDUEqyye3xzs";
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return ConfigStaticInitValues.class;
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
        // Equal to any InjectableBean that reports the same identifier string.
        return "WxzLIHPHdOBXTdptDUEqyye3xzs".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return 1809598087;
    }

    public String toString() {
        return Beans.toString(this);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T, inferred as RuntimeException, lets a checked exception escape without a
        // throws clause.
        throw (T) t;
    }
}
