/*
 * Registers QuteConfig as a synthetic bean whose instance is made by ConfigMappingCreator. The
 * constructor records the bean types, a supplier of the InjectionPoint provider and a params map
 * holding the prefix quarkus.qute and the QuteConfig class. Each get call runs create, which
 * resolves the current InjectionPoint into a map keyed by type and qualifiers. That map, the
 * params and the creational context are wrapped in a SyntheticCreationalContextImpl and passed to
 * createSynthetic. Errors from either step are reported with the bean identifier.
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

public class QuteConfig_vU_KdvSzEduBsR_LkN8dF6LgU_0_Synthetic_Bean
        implements InjectableBean, Supplier {
    private final Set types;
    private final Supplier injectProviderSupplier1;
    private final Map params;

    public QuteConfig_vU_KdvSzEduBsR_LkN8dF6LgU_0_Synthetic_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Class quteConfigClass = Class.forName("io.quarkus.qute.runtime.QuteConfig", false, classLoader);
            this.types = Set.of(quteConfigClass, Object.class);
            // FixedValueSupplier hands back this one InjectionPointProvider on every call.
            injectProviderSupplier1 = new FixedValueSupplier<>(new InjectionPointProvider());
            HashMap params = new HashMap();
            // The same params map is passed into every synthetic creational context, so the
            // creator always receives this prefix and mapping type.
            params.put("prefix", "quarkus.qute");
            params.put("type", Class.forName("io.quarkus.qute.runtime.QuteConfig", false, Thread.currentThread().getContextClassLoader()));
            this.params = params;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public Object createSynthetic(SyntheticCreationalContext syntheticCreationalContext) {
        // A new ConfigMappingCreator is made on each call and builds the mapping from the given
        // synthetic context.
        return new ConfigMappingCreator().create(syntheticCreationalContext);
    }

    @Override
    public QuteConfig create(CreationalContext creationalContext) {
        try {
            HashMap injectedReferences = new HashMap();
            try {
                Class<?> cls = Class.forName("jakarta.enterprise.inject.spi.InjectionPoint", false, Thread.currentThread().getContextClassLoader());
                Object provider = injectProviderSupplier1.get();
                // The key has null qualifiers; the child creational context ties anything the
                // provider creates to the caller's context.
                injectedReferences.put(new SyntheticCreationalContextImpl.TypeAndQualifiers(cls, null), ((InjectableReferenceProvider) provider)
                        .get(CreationalContextImpl.child(((InjectableReferenceProvider) provider),
                                creationalContext)));
            } catch (RuntimeException e) {
                // Injection failures become a RuntimeException naming the bean, which the outer
                // catch rethrows unchanged.
                throw new RuntimeException("Error injecting synthetic injection point of bean: vU_KdvSzEduBsR_LkN8dF6LgU_0", e);
            }
            try {
                return (QuteConfig) createSynthetic(new SyntheticCreationalContextImpl<>(creationalContext, params, injectedReferences));
            } catch (Exception e) {
                StringBuilder sb = new StringBuilder();
                sb.append("Error creating synthetic bean [");
                sb.append("vU_KdvSzEduBsR_LkN8dF6LgU_0");
                sb.append("]: ");
                sb.append(e);
                throw new CreationException(sb.toString(), e);
            }
        } catch (Exception e) {
            // Runtime exceptions pass unchanged; checked ones are wrapped in CreationException.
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
    public QuteConfig get(CreationalContext creationalContext) {
        QuteConfig instance = create(creationalContext);
        if (!((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            return instance;
        }
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    @Override
    public String getIdentifier() {
        return "vU_KdvSzEduBsR_LkN8dF6LgU_0";
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        return QuteConfig.class;
    }

    @Override
    public Class getImplementationClass() {
        return QuteConfig.class;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    /**
     * Any InjectableBean with the same identifier is equal; the hashCode below is constant, so
     * equal beans hash alike.
     */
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
        return "vU_KdvSzEduBsR_LkN8dF6LgU_0".equals(((InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -1541437168;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Throws the given Throwable unchanged; the return type only lets the constructor write throw
     * rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
