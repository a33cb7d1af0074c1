/*
 * Registers an application-scoped bean for ValueRegistry whose instance comes from a provider
 * function keyed in ArcRecorder.syntheticBeanProviders. get(CreationalContext) goes to the active
 * ApplicationScoped context, which calls create when it holds no instance, and create delegates to
 * createSynthetic. The startup observer looks this bean up by its identifier.
 */
package io.quarkus.value.registry;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class ValueRegistry_Vjm2hphPTUShgv9MdpQ7IxocVcI_Synthetic_Bean
        implements InjectableBean, Supplier {
    private final Set types;

    public ValueRegistry_Vjm2hphPTUShgv9MdpQ7IxocVcI_Synthetic_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Initialize false loads ValueRegistry through the context class loader without
            // running its static initializers.
            this.types = Set.of(Class.forName("io.quarkus.value.registry.ValueRegistry", false, classLoader), Object.class);
        } catch (Throwable e) {
            // The throw form marks this path as ending here, which keeps the final field
            // definitely assigned.
            throw rethrow(e);
        }
    }

    public Object createSynthetic(SyntheticCreationalContext syntheticCreationalContext) {
        // If the lookup yields null, apply throws a NullPointerException, which create then wraps.
        return ArcRecorder.syntheticBeanProviders.get("io_quarkus_value_registry_ValueRegistry_70832a9fe79dea83f84eed026d6a333ef3afc854").apply(syntheticCreationalContext);
    }

    @Override
    public ValueRegistry create(CreationalContext creationalContext) {
        try {
            // Both maps are empty. A provider result that is not a ValueRegistry fails the cast,
            // and the catch below wraps that failure.
            return (ValueRegistry) createSynthetic(new SyntheticCreationalContextImpl<>(creationalContext, Map.of(), Map.of()));
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Error creating synthetic bean [");
            sb.append("Vjm2hphPTUShgv9MdpQ7IxocVcI");
            sb.append("]: ");
            sb.append(e);
            // Errors pass through unwrapped. The message reads, for example, Error creating
            // synthetic bean [Vjm2hphPTUShgv9MdpQ7IxocVcI]: followed by the exception text, and
            // the exception is kept as the cause.
            throw new CreationException(sb.toString(), e);
        }
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public ValueRegistry get(CreationalContext creationalContext) {
        // The application context, not the Singleton one, holds this instance, and it must be
        // active when get is called. The passed context is ignored in favour of a new one for this
        // bean.
        return (ValueRegistry) Arc.requireContainer().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl(this));
    }

    @Override
    public String getIdentifier() {
        // The startup observer looks the bean up by this exact string, so changing it breaks that
        // lookup.
        return "Vjm2hphPTUShgv9MdpQ7IxocVcI";
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return ValueRegistry.class;
    }

    @Override
    public Class getImplementationClass() {
        return ValueRegistry.class;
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
        // Any InjectableBean that reports the same identifier counts as equal, whatever its class.
        return "Vjm2hphPTUShgv9MdpQ7IxocVcI".equals(((InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 1819707397;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // T is inferred as RuntimeException, so a checked exception from class loading leaves the
        // constructor without a throws clause.
        throw (T) t;
    }
}
