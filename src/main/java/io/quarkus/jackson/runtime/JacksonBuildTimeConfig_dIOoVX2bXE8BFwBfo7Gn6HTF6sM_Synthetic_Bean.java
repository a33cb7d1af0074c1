/*
 * Describes a bean for JacksonBuildTimeConfig whose value is built by ConfigMappingCreator. The
 * constructor fixes a parameter map with the prefix quarkus.jackson and the mapping type, plus a
 * provider for the InjectionPoint. Each create resolves that InjectionPoint in a child context,
 * puts it in a map of injected references, and passes both maps with the caller's context to
 * createSynthetic. get(CreationalContext) makes a new instance per call and links it to the parent
 * only when that context already holds dependents.
 */
package io.quarkus.jackson.runtime;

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

public class JacksonBuildTimeConfig_dIOoVX2bXE8BFwBfo7Gn6HTF6sM_Synthetic_Bean
        implements InjectableBean, Supplier {
    private final Set types;
    private final Supplier injectProviderSupplier1;
    private final Map params;

    public JacksonBuildTimeConfig_dIOoVX2bXE8BFwBfo7Gn6HTF6sM_Synthetic_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.types = Set.of(Class.forName("io.quarkus.jackson.runtime.JacksonBuildTimeConfig", false, classLoader), Object.class);
            // The same InjectionPointProvider is returned by every get on this supplier.
            injectProviderSupplier1 = new FixedValueSupplier<>(new InjectionPointProvider());
            HashMap params = new HashMap();
            // These two entries are the only parameters passed to the creation function; the type
            // is the class loaded without initialization.
            params.put("prefix", "quarkus.jackson");
            params.put("type", Class.forName("io.quarkus.jackson.runtime.JacksonBuildTimeConfig", false, Thread.currentThread().getContextClassLoader()));
            this.params = params;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public Object createSynthetic(SyntheticCreationalContext syntheticCreationalContext) {
        // A new ConfigMappingCreator is made for every creation; it receives the parameters and
        // references through the context.
        return new ConfigMappingCreator().create(syntheticCreationalContext);
    }

    @Override
    public JacksonBuildTimeConfig create(CreationalContext creationalContext) {
        try {
            HashMap injectedReferences = new HashMap();
            try {
                // The key is the InjectionPoint class looked up through the context class loader
                // at each create, paired with null qualifiers.
                Class<?> cls = Class.forName("jakarta.enterprise.inject.spi.InjectionPoint", false, Thread.currentThread().getContextClassLoader());
                Object provider = injectProviderSupplier1.get();
                // The reference is resolved in a child of the caller's context, so its lifecycle
                // follows this bean's instance.
                injectedReferences.put(new SyntheticCreationalContextImpl.TypeAndQualifiers(cls, null), ((InjectableReferenceProvider) provider)
                        .get(CreationalContextImpl.child(((InjectableReferenceProvider) provider),
                                creationalContext)));
            } catch (RuntimeException e) {
                // A runtime failure while resolving the InjectionPoint is wrapped with the bean
                // identifier and passes the outer catch unchanged.
                throw new RuntimeException("Error injecting synthetic injection point of bean: dIOoVX2bXE8BFwBfo7Gn6HTF6sM", e);
            }
            try {
                // The params map is shared across calls, while injectedReferences is built anew
                // for each create.
                return (JacksonBuildTimeConfig) createSynthetic(new SyntheticCreationalContextImpl<>(creationalContext, params, injectedReferences));
            } catch (Exception e) {
                StringBuilder sb = new StringBuilder();
                sb.append("Error creating synthetic bean [");
                sb.append("dIOoVX2bXE8BFwBfo7Gn6HTF6sM");
                sb.append("]: ");
                sb.append(e);
                // Any exception from creation, runtime or checked, is wrapped with the identifier
                // in brackets and the original as cause.
                throw new CreationException(sb.toString(), e);
            }
        } catch (Exception e) {
            // Runtime exceptions, including the CreationException and RuntimeException thrown
            // above, are rethrown unchanged; only checked ones get a new CreationException.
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
    public JacksonBuildTimeConfig get(CreationalContext creationalContext) {
        JacksonBuildTimeConfig instance = create(creationalContext);
        // The cast requires a CreationalContextImpl; with no dependents the instance is returned
        // without linking it to a parent.
        if (!((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            return instance;
        }
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    @Override
    public String getIdentifier() {
        return "dIOoVX2bXE8BFwBfo7Gn6HTF6sM";
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        return JacksonBuildTimeConfig.class;
    }

    @Override
    public Class getImplementationClass() {
        return JacksonBuildTimeConfig.class;
    }

    @Override
    public Kind getKind() {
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
        // Equality compares only identifiers.
        return "dIOoVX2bXE8BFwBfo7Gn6HTF6sM".equals(((InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 1423372698;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
