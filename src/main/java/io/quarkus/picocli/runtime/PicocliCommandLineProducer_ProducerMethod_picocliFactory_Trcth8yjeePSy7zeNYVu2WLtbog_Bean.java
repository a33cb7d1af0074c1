/*
 * Produces the picocli CommandLine.IFactory bean by calling picocliFactory on a
 * PicocliCommandLineProducer instance taken from the declaring provider supplier. The bean is
 * singleton-scoped, so get(ctx) does not build the factory itself. It asks the container's active
 * Singleton context, which calls create on first use and then hands back the stored factory.
 * Equality depends only on the identifier string.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import picocli.CommandLine;

import java.util.Set;
import java.util.function.Supplier;

public class PicocliCommandLineProducer_ProducerMethod_picocliFactory_Trcth8yjeePSy7zeNYVu2WLtbog_Bean implements InjectableBean, Supplier {

    private final Set types;

    private final Supplier declaringProviderSupplier;

    public PicocliCommandLineProducer_ProducerMethod_picocliFactory_Trcth8yjeePSy7zeNYVu2WLtbog_Bean(Supplier declaringProviderSupplier) {
        try {
            // The type set holds exactly IFactory, loaded by its binary name with a dollar sign,
            // and Object. A failed lookup is rethrown unchecked.
            this.types = Set.of(Class.forName("picocli.CommandLine$IFactory", false, Thread.currentThread().getContextClassLoader()), Object.class);
            this.declaringProviderSupplier = declaringProviderSupplier;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public CommandLine.IFactory create(CreationalContext ctx) {
        try {
            Object declaringProvider = declaringProviderSupplier.get();
            // The producer instance is fetched with a new CreationalContextImpl owned by this bean
            // rather than under a caller's context.
            PicocliCommandLineProducer declaringInstance = (PicocliCommandLineProducer) ((InjectableReferenceProvider) declaringProvider).get(new CreationalContextImpl<>(this));
            return declaringInstance.picocliFactory();
        } catch (Exception e) {
            // Unchecked failures propagate as they are, and checked ones become CreationException.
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
    public CommandLine.IFactory get(CreationalContext ctx) {
        // The ctx argument is ignored. A new context bound to this bean is passed to the Singleton
        // context, so every caller receives the same factory instance.
        return (CommandLine.IFactory) Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    @Override
    public String getIdentifier() {
        return "uu0bNbYha1vgt7EJ7dxTF2IHr8Q";
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        // Matches the Singleton context that get(ctx) looks the instance up in.
        return Singleton.class;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return PicocliCommandLineProducer.class;
    }

    @Override
    public Class getImplementationClass() {
        return CommandLine.IFactory.class;
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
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
        // Beans match by identifier alone, which keeps the equality in step with the fixed
        // hashCode.
        return "uu0bNbYha1vgt7EJ7dxTF2IHr8Q".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -273856583;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Rethrows t unchanged. The unchecked cast lets checked exceptions pass without being
     * declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
