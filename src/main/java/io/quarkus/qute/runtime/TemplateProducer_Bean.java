/*
 * Registers TemplateProducer as a Singleton-scoped bean. The constructor receives suppliers for
 * the Engine, QuteContext, ContentTypes and LaunchMode providers, and it builds its own provider
 * for Instance<RenderedResults>. create resolves all five through child contexts of the caller's
 * context and passes them to the TemplateProducer constructor. get does not call create directly.
 * It asks the container's active Singleton context for the instance, so that context decides when
 * create runs.
 */
package io.quarkus.qute.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.qute.Engine;
import io.quarkus.runtime.LaunchMode;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Instance;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class TemplateProducer_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier engineSupplier;
    private final Supplier quteContextSupplier;
    private final Supplier contentTypesSupplier;
    private final Supplier launchModeSupplier;
    private final Supplier renderedResultsSupplier;

    /**
     * The suppliers are stored and only called later, inside create. Each get() on them must yield
     * an InjectableReferenceProvider, or the casts in create fail.
     */
    public TemplateProducer_Bean(final Supplier engineSupplier, final Supplier quteContextSupplier, final Supplier contentTypesSupplier, final Supplier launchModeSupplier) {
        try {
            // types
            this.types = Set.of(
                Class.forName("io.quarkus.qute.runtime.TemplateProducer", false, Thread.currentThread().getContextClassLoader()), 
                Object.class
            );
            this.engineSupplier = engineSupplier;
            this.quteContextSupplier = quteContextSupplier;
            this.contentTypesSupplier = contentTypesSupplier;
            this.launchModeSupplier = launchModeSupplier;
            // The Instance<RenderedResults> provider uses the default injection-point qualifiers,
            // and the remaining arguments are passed as shown. FixedValueSupplier returns this
            // same provider on every call.
            this.renderedResultsSupplier = new FixedValueSupplier<>(
                    new InstanceProvider(new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader()), new Type[] { Class.forName("io.quarkus.qute.RenderedResults", false, Thread.currentThread().getContextClassLoader()) }, (Type) null), Qualifiers.IP_DEFAULT_QUALIFIERS, null, Set.of(), null, 4, false)
                );
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public TemplateProducer create(CreationalContext creationalcontext) {
        try {
            // Dependencies resolve in constructor order: engine, QuteContext, ContentTypes,
            // LaunchMode, then the RenderedResults Instance. Each supplier is read twice, once to
            // get the provider for the child context and once to get the value, and every child
            // context hangs off the caller's context.
            return new TemplateProducer((Engine) ((InjectableReferenceProvider) engineSupplier.get()).get(CreationalContextImpl.child((InjectableReferenceProvider) engineSupplier.get(), creationalcontext)), (io.quarkus.qute.runtime.QuteRecorder.QuteContext) ((InjectableReferenceProvider) quteContextSupplier.get()).get(CreationalContextImpl.child((InjectableReferenceProvider) quteContextSupplier.get(), creationalcontext)), (ContentTypes) ((InjectableReferenceProvider) contentTypesSupplier.get()).get(CreationalContextImpl.child((InjectableReferenceProvider) contentTypesSupplier.get(), creationalcontext)), (LaunchMode) ((InjectableReferenceProvider) launchModeSupplier.get()).get(CreationalContextImpl.child((InjectableReferenceProvider) launchModeSupplier.get(), creationalcontext)), (Instance) ((InjectableReferenceProvider) renderedResultsSupplier.get()).get(CreationalContextImpl.child((InjectableReferenceProvider) renderedResultsSupplier.get(), creationalcontext)));
        } catch (Exception e) {
            // RuntimeExceptions from any dependency propagate unchanged; only checked exceptions
            // become CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public TemplateProducer get(CreationalContext creationalcontext) {
        // The caller's context is ignored. The Singleton context receives a new
        // CreationalContextImpl owned by this bean and calls create when it needs an instance.
        return (TemplateProducer) Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    @Override
    public String getIdentifier() {
        return "8bMErVHgSawapF2GbNnT9DOkSWM";
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getScope() {
        // This must agree with the Singleton context used in get.
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return TemplateProducer.class;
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
        // Equality depends only on the identifier, matching the string returned by getIdentifier.
        return "8bMErVHgSawapF2GbNnT9DOkSWM".equals(((InjectableBean) o).getIdentifier());
    }

    public int hashCode() {
        return 1247017896;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

}
