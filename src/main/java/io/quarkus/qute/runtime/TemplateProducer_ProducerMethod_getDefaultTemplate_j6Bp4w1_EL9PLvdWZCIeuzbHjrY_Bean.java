/*
 * Produces Template instances by calling getDefaultTemplate on the declaring TemplateProducer.
 * create obtains the declaring producer from declaringProviderSupplier and resolves the current
 * InjectionPoint. It passes that injection point to getDefaultTemplate, so the Template can differ
 * from one injection point to another. get calls create every time and registers the result with
 * the parent only when the caller's context has dependent instances.
 */
package io.quarkus.qute.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.qute.Template;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.spi.InjectionPoint;

import java.util.Set;
import java.util.function.Supplier;

public class TemplateProducer_ProducerMethod_getDefaultTemplate_j6Bp4w1_EL9PLvdWZCIeuzbHjrY_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * The declaring supplier must yield an object that is both an InjectableReferenceProvider, as
     * used in create, and an InjectableBean, as used in getDeclaringBean.
     */
    private final Supplier declaringProviderSupplier;
    private final Supplier injectProviderSupplier1;

    public TemplateProducer_ProducerMethod_getDefaultTemplate_j6Bp4w1_EL9PLvdWZCIeuzbHjrY_Bean(final Supplier declaringProviderSupplier) {
        try {
            // types
            this.types = Set.of(
                Class.forName("io.quarkus.qute.Template", false, Thread.currentThread().getContextClassLoader()), 
                Object.class
            );
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.injectProviderSupplier1 = new FixedValueSupplier<>(
                    new InjectionPointProvider()
                );
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public Template create(CreationalContext creationalcontext) {
        try {
            // The declaring TemplateProducer is fetched with a fresh context owned by this bean,
            // not a child of the caller's. Only the InjectionPoint is resolved under the caller's
            // context.
            return ((TemplateProducer)((InjectableReferenceProvider) declaringProviderSupplier.get()).get(new CreationalContextImpl(this))).getDefaultTemplate((InjectionPoint) ((InjectableReferenceProvider) injectProviderSupplier1.get()).get(CreationalContextImpl.child((InjectableReferenceProvider) injectProviderSupplier1.get(), creationalcontext)));
        } catch (Exception e) {
            // RuntimeExceptions from the producer method or the lookups propagate unchanged;
            // checked exceptions become CreationException.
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
    public Template get(CreationalContext creationalcontext) {
        Template bean = this.create(creationalcontext);
        // Without dependents in the caller's context, the new Template is returned without being
        // registered with the parent.
        if (!(((CreationalContextImpl) creationalcontext).hasDependentInstances())) {
            return bean;
        }
        CreationalContextImpl.addDependencyToParent(this, bean, creationalcontext);
        return bean;
    }

    @Override
    public String getIdentifier() {
        return "LtRJcnjcldOO7rviEAp_bX0O0Xw";
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        // Casts whatever the declaring supplier yields to InjectableBean, so a supplier whose
        // value is not a bean fails here with ClassCastException.
        return (InjectableBean) this.declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return TemplateProducer.class;
    }

    @Override
    public Class getImplementationClass() {
        // The bean class is the declaring TemplateProducer, while the implementation class is the
        // produced Template type.
        return Template.class;
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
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
        return "LtRJcnjcldOO7rviEAp_bX0O0Xw".equals(((InjectableBean) o).getIdentifier());
    }

    public int hashCode() {
        return -933434107;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

}
