/*
 * Builds the QuteRuntimeConfig object as a synthetic bean. The constructor loads the bean types by
 * name and fills a params map with the "quarkus.qute" prefix and the mapping type. create resolves
 * the current InjectionPoint and stores it in a values map. It then wraps the caller's creational
 * context, params and values in a SyntheticCreationalContextImpl and hands that to
 * ConfigMappingCreator through createSynthetic. get builds a fresh instance on every call and
 * links it to the parent context only when the caller's context already holds dependent instances.
 */
package io.quarkus.qute.runtime;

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

public class QuteRuntimeConfig_a62PwRYL60_QJDWO_KNbuvZXEyk_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * The bean can be looked up as QuteRuntimeConfig or as Object; the set is built once and
     * shared by every getTypes call.
     */
    private final Set types;
    private final Supplier injectProviderSupplier1;
    private final Map params;

    public QuteRuntimeConfig_a62PwRYL60_QJDWO_KNbuvZXEyk_Synthetic_Bean() {
        // Class.forName with initialize=false loads through the context class loader without
        // running static initializers; a ClassNotFoundException here is rethrown unchecked by
        // sneakyThrow.
        try {
            // types
            this.types = Set.of(
                Class.forName("io.quarkus.qute.runtime.QuteRuntimeConfig", false, Thread.currentThread().getContextClassLoader()), 
                Object.class
            );
            this.injectProviderSupplier1 = new FixedValueSupplier<>(
                    new InjectionPointProvider()
                );
            // params are fixed at construction and reach the creator only through the
            // SyntheticCreationalContextImpl built in create.
            Map map = new HashMap();
            map.put("prefix", "quarkus.qute");
            map.put("type", Class.forName("io.quarkus.qute.runtime.QuteRuntimeConfig", false, Thread.currentThread().getContextClassLoader()));
            this.params = map;
        } catch (Throwable t) {
            // sneakyThrow always throws and never returns; its RuntimeException return type only
            // lets this line use throw, so the final fields count as assigned.
            throw sneakyThrow(t);
        }
    }

    public Object createSynthetic(SyntheticCreationalContext syntheticcreationalcontext) {
        return new ConfigMappingCreator().create(syntheticcreationalcontext);
    }

    @Override
    public QuteRuntimeConfig create(CreationalContext creationalcontext) {
        try {
            Map values = new HashMap();
            // Registered synthetic injection points:
            try {
                // The key is the InjectionPoint type with null qualifiers. The value comes from
                // the provider under a child of the caller's context, so any dependent object it
                // creates stays tied to that context.
                values.put(
                    new SyntheticCreationalContextImpl.TypeAndQualifiers(Class.forName("jakarta.enterprise.inject.spi.InjectionPoint", false, Thread.currentThread().getContextClassLoader()), null), 
                    ((InjectableReferenceProvider) injectProviderSupplier1.get()).get(CreationalContextImpl.child((InjectableReferenceProvider) injectProviderSupplier1.get(), creationalcontext))
                );
            } catch (RuntimeException e) {
                // Only RuntimeExceptions raised while resolving the injection point are wrapped
                // here; the outer catch then rethrows the wrapper unchanged.
                throw new RuntimeException("Error injecting synthetic injection point of bean: a62PwRYL60-QJDWO-KNbuvZXEyk", e);
            }
            
            SyntheticCreationalContextImpl ctx = new SyntheticCreationalContextImpl(creationalcontext, params, values);
            try {
                // A wrong result type fails this cast with ClassCastException, which the catch
                // below turns into a CreationException.
                return (QuteRuntimeConfig) this.createSynthetic(ctx);
            } catch (Exception e) {
                throw new CreationException("Error creating synthetic bean [" + getIdentifier() + "]: " + e, e);
            }
            
        } catch (Exception e) {
            // RuntimeExceptions, including the wrappers thrown above, pass through as they are;
            // only checked exceptions get wrapped in CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public Object get() {
        // The bean acts as its own Supplier, so it can be handed to code that expects a supplier
        // of providers.
        return this;
    }

    @Override
    public QuteRuntimeConfig get(CreationalContext creationalcontext) {
        QuteRuntimeConfig bean = this.create(creationalcontext);
        // The instance is registered with the parent only when the passed context already has
        // dependents; otherwise it is returned as is.
        if (!(((CreationalContextImpl) creationalcontext).hasDependentInstances())) {
            return bean;
        }
        CreationalContextImpl.addDependencyToParent(this, bean, creationalcontext);
        return bean;
    }

    @Override
    public String getIdentifier() {
        return "a62PwRYL60-QJDWO-KNbuvZXEyk";
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getBeanClass() {
        return QuteRuntimeConfig.class;
    }

    @Override
    public Class getImplementationClass() {
        return QuteRuntimeConfig.class;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof InjectableBean)) {
            return false;
        }
        // Equality depends only on the identifier string, so any InjectableBean reporting the same
        // identifier counts as equal.
        return "a62PwRYL60-QJDWO-KNbuvZXEyk".equals(((InjectableBean) o).getIdentifier());
    }

    public int hashCode() {
        // The hash is a constant, identical for every instance of this class.
        return 1108093173;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

}
