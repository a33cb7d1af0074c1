/*
 * Supplies PicocliConfiguration as a synthetic bean whose instance is a config mapping built by
 * ConfigMappingCreator. The constructor fixes the bean types and a parameter map holding the
 * prefix quarkus.picocli and the mapping type. create first resolves an InjectionPoint reference.
 * It then passes the creational context, those parameters and that reference to createSynthetic
 * inside a SyntheticCreationalContextImpl. get(ctx) wraps create and links the result to the
 * parent context when dependents were collected.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ConfigMappingCreator;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class PicocliConfiguration_5pjiGQNqKHSnVAGqd2Azxof6LvY_Synthetic_Bean
        implements InjectableBean, Supplier {
    private final Set types;
    /**
     * This supplier always returns the one InjectionPointProvider wrapped at construction.
     */
    private final Supplier injectProviderSupplier1;
    /**
     * These parameters travel to createSynthetic inside the SyntheticCreationalContextImpl, keyed
     * by the strings prefix and type.
     */
    private final Map params;

    public PicocliConfiguration_5pjiGQNqKHSnVAGqd2Azxof6LvY_Synthetic_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.types = Set.of(Class.forName("io.quarkus.picocli.runtime.PicocliConfiguration", false, classLoader), Object.class);
            injectProviderSupplier1 = new FixedValueSupplier<>(new InjectionPointProvider());
            HashMap params = new HashMap();
            params.put("prefix", "quarkus.picocli");
            params.put("type", Class.forName("io.quarkus.picocli.runtime.PicocliConfiguration", false, Thread.currentThread().getContextClassLoader()));
            this.params = params;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public Object createSynthetic(SyntheticCreationalContext syntheticCreationalContext) {
        // Delegates the whole build to ConfigMappingCreator, and create casts the result to
        // PicocliConfiguration.
        return new ConfigMappingCreator().create(syntheticCreationalContext);
    }

    @Override
    public PicocliConfiguration create(CreationalContext creationalContext) {
        try {
            HashMap injectedReferences = new HashMap();
            try {
                // ClassNotFoundException is checked, so it bypasses the inner RuntimeException
                // handler and reaches the outer catch, where it is wrapped in CreationException.
                Class<?> cls = Class.forName("jakarta.enterprise.inject.spi.InjectionPoint", false, Thread.currentThread().getContextClassLoader());
                Object provider = injectProviderSupplier1.get();
                // The reference is stored under the InjectionPoint type with null qualifiers. It
                // is resolved in a child of the caller's context so its dependents are tracked
                // there.
                injectedReferences.put(new SyntheticCreationalContextImpl.TypeAndQualifiers(cls, null), ((InjectableReferenceProvider) provider)
                        .get(CreationalContextImpl.child(((InjectableReferenceProvider) provider),
                                creationalContext)));
            } catch (RuntimeException e) {
                // Runtime failures while resolving the injection point are rewrapped with a
                // message naming this bean's identifier.
                throw new RuntimeException("Error injecting synthetic injection point of bean: 5pjiGQNqKHSnVAGqd2Azxof6LvY", e);
            }
            try {
                // Any exception here, runtime ones included, becomes a CreationException whose
                // message carries the identifier and the cause's text. The outer catch rethrows it
                // unchanged, because CreationException is unchecked.
                return (PicocliConfiguration) createSynthetic(new SyntheticCreationalContextImpl<>(creationalContext, params, injectedReferences));
            } catch (Exception e) {
                StringBuilder sb = new StringBuilder();
                sb.append("Error creating synthetic bean [");
                sb.append("5pjiGQNqKHSnVAGqd2Azxof6LvY");
                sb.append("]: ");
                sb.append(e);
                throw new CreationException(sb.toString(), e);
            }
        } catch (Exception e) {
            // Runtime exceptions, including the ones built above, leave as they are. Only checked
            // ones are wrapped at this point.
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new CreationException(e);
        }
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public PicocliConfiguration get(CreationalContext creationalContext) {
        PicocliConfiguration instance = create(creationalContext);
        // Only a context that collected dependent instances needs to be tied to its parent for
        // later destruction.
        if (!((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            return instance;
        }
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    @Override
    public String getIdentifier() {
        return "5pjiGQNqKHSnVAGqd2Azxof6LvY";
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        return PicocliConfiguration.class;
    }

    @Override
    public Class getImplementationClass() {
        return PicocliConfiguration.class;
    }

    @Override
    public Kind getKind() {
        // Reports the synthetic kind, which fits create building the instance through
        // createSynthetic.
        return Kind.SYNTHETIC;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof InjectableBean)) {
            return false;
        }
        // Equality depends only on the identifier, and the constant hashCode agrees with it.
        return "5pjiGQNqKHSnVAGqd2Azxof6LvY".equals(((InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 1182780941;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
