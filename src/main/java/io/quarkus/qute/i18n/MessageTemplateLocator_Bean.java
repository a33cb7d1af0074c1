/*
 * Describes the singleton MessageTemplateLocator bean to ArC. The constructor resolves the bean
 * types TemplateLocator, WithPriority, MessageTemplateLocator and Object, and it prepares a fixed
 * provider for the Instance<BundleContext> injection point. create builds the locator with its
 * no-argument constructor and then sets its bundleContext field from that provider. get does not
 * call create itself; it asks the active Singleton context, which keeps a single instance and
 * creates it through this bean when none exists yet. Equality and hashing depend only on the fixed
 * identifier.
 */
package io.quarkus.qute.i18n;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.WithCaching;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Instance;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

/**
 * This class is a {@link InjectableBean} implementation for the {@link MessageTemplateLocator} bean.
 *
 */
public class MessageTemplateLocator_Bean implements InjectableBean, Supplier {

    /**
     * Four bean types under which the locator can be injected or looked up, collected once in the
     * constructor and returned by getTypes.
     */
    private final Set types;
    /**
     * Holds one InstanceProvider for the bundleContext field, reused on every creation; it is
     * built with the default qualifiers and the WithCaching literal.
     */
    private final Supplier injectProviderSupplier;

    public MessageTemplateLocator_Bean() {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        Class templateLocatorClass = null;
        try {
            // Each class is loaded without initialization through the thread context class loader,
            // and a missing one escapes as the original ClassNotFoundException via sneakyRethrow.
            templateLocatorClass = Class.forName("io.quarkus.qute.TemplateLocator", false, classLoader);
        } catch (ClassNotFoundException e) {
            throw sneakyRethrow(e);
        }
        Class withPriorityClass = null;
        try {
            withPriorityClass = Class.forName("io.quarkus.qute.WithPriority", false, classLoader);
        } catch (ClassNotFoundException e) {
            throw sneakyRethrow(e);
        }
        Class beanClass = null;
        try {
            beanClass = Class.forName("io.quarkus.qute.i18n.MessageTemplateLocator", false, classLoader);
        } catch (ClassNotFoundException e) {
            throw sneakyRethrow(e);
        }
        types = Set.of(templateLocatorClass, withPriorityClass, beanClass, Object.class);
        Class bundleContextClass = null;
        try {
            // BundleContext is nested, so its binary name with a dollar sign is what Class.forName
            // needs.
            bundleContextClass = Class.forName("io.quarkus.qute.runtime.MessageBundleRecorder$BundleContext", false,
                    Thread.currentThread().getContextClassLoader());
        } catch (ClassNotFoundException e) {
            throw sneakyRethrow(e);
        }
        Type[] typeParams = new Type[] { bundleContextClass };
        Class instanceClass = null;
        try {
            instanceClass = Class.forName("jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader());
        } catch (ClassNotFoundException e) {
            throw sneakyRethrow(e);
        }
        // Instance<BundleContext> with no owner type, the declared type of the bundleContext
        // field.
        Type type = new ParameterizedTypeImpl(instanceClass, typeParams, null);
        injectProviderSupplier = new FixedValueSupplier(
                new InstanceProvider(
                        type, Qualifiers.IP_DEFAULT_QUALIFIERS, null, Set.of(WithCaching.Literal.INSTANCE),
                        null, -1, false));
    }

    public MessageTemplateLocator create(CreationalContext creationalContext) {
        try {
            // The field is injected after construction, so the MessageTemplateLocator constructor
            // cannot yet see bundleContext.
            MessageTemplateLocator instance = new MessageTemplateLocator();
            try {
                Object bundleContextProvider = injectProviderSupplier.get();
                // A child of the locator's creational context owns the injected Instance, which
                // ties its dependents to the locator's lifecycle.
                instance.bundleContext = (Instance) ((InjectableReferenceProvider) bundleContextProvider)
                        .get(CreationalContextImpl.child((InjectableReferenceProvider) bundleContextProvider, creationalContext));
            } catch (RuntimeException e) {
                // The wrapping message names the injected field and its type, and the original
                // runtime failure is kept as the cause.
                throw new RuntimeException(
                        "Error injecting jakarta.enterprise.inject.Instance<io.quarkus.qute.runtime.MessageBundleRecorder$BundleContext> io.quarkus.qute.i18n.MessageTemplateLocator.bundleContext",
                        e);
            }
            return instance;
        } catch (Exception e) {
            // The outer handler lets runtime exceptions, including the injection wrapper above,
            // pass unchanged, and it wraps only checked ones in CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    public Object get() {
        return this;
    }

    public MessageTemplateLocator get(CreationalContext creationalContext) {
        // Each call passes a new CreationalContextImpl, but the Singleton context uses it only
        // when it still has to create the instance, so repeated calls return the same locator.
        return (MessageTemplateLocator) Arc.requireContainer().getActiveContext(Singleton.class).get(this,
                new CreationalContextImpl<>(this));
    }

    public String getIdentifier() {
        return "zpdIxr8fWPFoe1ADOl0-NRSWDjQ";
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return MessageTemplateLocator.class;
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
        // Any InjectableBean reporting this identifier is treated as equal, consistent with the
        // constant hashCode below.
        return "zpdIxr8fWPFoe1ADOl0-NRSWDjQ".equals(other.getIdentifier());
    }

    public int hashCode() {
        return -1842128267;
    }

    public String toString() {
        return Beans.toString(this);
    }

    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        // Throws the given Throwable unchecked through a cast to the inferred type variable; the
        // return type only allows the throw form at call sites.
        throw (T) t;
    }

}
