/*
 * Describes the MessageBundles bean to the ArC container by recording its bean types, building
 * instances through reflection with the no-argument constructor, and identifying itself by a fixed
 * identifier string. get(CreationalContext) performs no scope lookup, so it creates a new instance
 * on each call. It links that instance to the parent context only when dependents were recorded
 * while creating it.
 */
package io.quarkus.qute.i18n;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Reflections;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

/**
 * This class is a {@link InjectableBean} implementation for the {@link MessageBundles} bean.
 *
 */
public class MessageBundles_Bean implements InjectableBean, Supplier {

    /**
     * Bean types MessageBundles and Object, resolved once in the constructor through the thread
     * context class loader and returned unchanged by getTypes.
     */
    private final Set types;

    public MessageBundles_Bean() {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        Class beanClass = null;
        try {
            // Loading with initialize set to false keeps the static initializers of MessageBundles
            // from running here; a missing class escapes as the original ClassNotFoundException
            // through sneakyRethrow.
            beanClass = Class.forName("io.quarkus.qute.i18n.MessageBundles", false, classLoader);
        } catch (ClassNotFoundException e) {
            throw sneakyRethrow(e);
        }
        types = Set.of(beanClass, Object.class);
    }

    public MessageBundles create(CreationalContext creationalContext) {
        try {
            // Empty parameter-type and argument arrays select the no-argument constructor; runtime
            // exceptions pass through as they are, and checked ones are wrapped in
            // CreationException.
            return (MessageBundles) Reflections.newInstance(MessageBundles.class, new Class<?>[] {}, new Object[] {});
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    public Object get() {
        return this;
    }

    public MessageBundles get(CreationalContext creationalContext) {
        MessageBundles instance = create(creationalContext);
        // When creating the instance recorded no dependent instances, there is nothing to destroy
        // with it later, so it is returned without being registered with the parent context.
        if (!((CreationalContextImpl<?>) creationalContext).hasDependentInstances()) {
            return instance;
        }
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    public String getIdentifier() {
        return "-u6cgssHA7nCg7cbrkiXE18ig04";
    }

    public Set getTypes() {
        return types;
    }

    public Class getBeanClass() {
        return MessageBundles.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof InjectableBean))
            return false;
        InjectableBean other = (InjectableBean) obj;
        // Equality rests only on the identifier, so any InjectableBean reporting the same
        // identifier counts as equal; hashCode returns a constant, which keeps equal beans in the
        // same hash bucket.
        return "-u6cgssHA7nCg7cbrkiXE18ig04".equals(other.getIdentifier());
    }

    public int hashCode() {
        return -504107882;
    }

    public String toString() {
        return Beans.toString(this);
    }

    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        // The unchecked cast to the type variable lets a checked exception such as
        // ClassNotFoundException leave a constructor that declares none; the RuntimeException
        // return type only lets callers write throw in front of the call.
        throw (T) t;
    }

}
