/*
 * Produces the picocli CommandLine bean by calling picocliCommandLine on a
 * PicocliCommandLineProducer instance and passing it a PicocliCommandLineFactory. Each of the two
 * suppliers given to the constructor yields an InjectableReferenceProvider, one for the producer
 * instance and one for the factory. get(ctx) is the entry point: it calls create, then links the
 * new CommandLine to the parent context if the creational context collected dependent objects.
 * Equality depends only on the identifier string.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import picocli.CommandLine;

import java.util.Set;
import java.util.function.Supplier;

public class PicocliCommandLineProducer_ProducerMethod_picocliCommandLine_khVRGvi_eaW5dhdY_YKZYLyj_sA_Bean implements InjectableBean, Supplier {

    private final Set types;

    private final Supplier declaringProviderSupplier;

    private final Supplier picocliCommandLineFactorySupplier;

    public PicocliCommandLineProducer_ProducerMethod_picocliCommandLine_khVRGvi_eaW5dhdY_YKZYLyj_sA_Bean(Supplier declaringProviderSupplier, Supplier picocliCommandLineFactorySupplier) {
        try {
            // The class is loaded by name through the thread context class loader without running
            // its static initializers. A lookup failure leaves the constructor unchecked through
            // rethrow.
            this.types = Set.of(Class.forName("picocli.CommandLine", false, Thread.currentThread().getContextClassLoader()), Object.class);
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.picocliCommandLineFactorySupplier = picocliCommandLineFactorySupplier;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public CommandLine create(CreationalContext ctx) {
        try {
            Object declaringProvider = declaringProviderSupplier.get();
            // The producer instance is fetched with a fresh CreationalContextImpl owned by this
            // bean, not with a child of ctx, so it is not recorded as a dependent of the
            // CommandLine being built.
            PicocliCommandLineProducer declaringInstance = (PicocliCommandLineProducer) ((InjectableReferenceProvider) declaringProvider).get(new CreationalContextImpl<>(this));
            Object factoryProvider = picocliCommandLineFactorySupplier.get();
            // The factory is resolved under a child of ctx, so any dependent objects it brings are
            // tracked by the caller's context.
            Object factory = ((InjectableReferenceProvider) factoryProvider).get(CreationalContextImpl.child((InjectableReferenceProvider) factoryProvider, ctx));
            return declaringInstance.picocliCommandLine((PicocliCommandLineFactory) factory);
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged, and checked ones are wrapped in
            // CreationException.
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
    public CommandLine get(CreationalContext ctx) {
        CommandLine instance = create(ctx);
        // With no dependent instances there is nothing to destroy later, so the instance is
        // returned without being registered with the parent.
        if (!((CreationalContextImpl<?>) ctx).hasDependentInstances()) {
            return instance;
        }
        CreationalContextImpl.addDependencyToParent(this, instance, ctx);
        return instance;
    }

    @Override
    public String getIdentifier() {
        return "YSGLiyBZfk0zbamrWaShtT_rXNg";
    }

    @Override
    public Set getTypes() {
        return types;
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
        return CommandLine.class;
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean isDefaultBean() {
        return true;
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
        // Any InjectableBean with the same identifier counts as equal, even a different object.
        // hashCode is a fixed number, so equal beans always hash alike.
        return "YSGLiyBZfk0zbamrWaShtT_rXNg".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 1591358469;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Throws t as it is. Because the cast to T is unchecked, a checked exception escapes without a
     * throws clause, and the RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
