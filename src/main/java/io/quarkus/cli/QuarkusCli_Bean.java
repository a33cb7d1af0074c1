/*
 * Describes a bean for QuarkusCli, qualified with TopCommand and Any and typed as QuarkusCli,
 * QuarkusApplication and Object. create resolves a picocli CommandLine.IFactory from the provider
 * supplier given at construction and passes it to the QuarkusCli constructor.
 * get(CreationalContext) returns a new instance per call and registers it with the parent context
 * only when that context holds dependent instances.
 */
package io.quarkus.cli;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.picocli.runtime.annotations.TopCommand_ArcAnnotationLiteral;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;

import picocli.CommandLine;

import java.util.Set;
import java.util.function.Supplier;

public class QuarkusCli_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Set qualifiers;
    private final Supplier factorySupplier;

    public QuarkusCli_Bean(Supplier factorySupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Three types are registered, so injection points asking for QuarkusApplication can
            // receive this bean.
            this.types = Set.of(
                Class.forName("io.quarkus.cli.QuarkusCli", false, classLoader),
                Class.forName("io.quarkus.runtime.QuarkusApplication", false, classLoader),
                Object.class
            );
            // TopCommand marks this as the top-level command; Any lets it match lookups regardless
            // of qualifiers.
            this.qualifiers = Set.of(TopCommand_ArcAnnotationLiteral.INSTANCE, Any.Literal.INSTANCE);
            // Only the supplier is stored; the factory provider is fetched at each create, not at
            // construction.
            this.factorySupplier = factorySupplier;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public QuarkusCli create(CreationalContext ctx) {
        try {
            Object factoryProvider = factorySupplier.get();
            // A child context of the caller's context is used, so any dependent objects the
            // factory creates are released with this QuarkusCli.
            Object factory = ((InjectableReferenceProvider) factoryProvider).get(CreationalContextImpl.child((InjectableReferenceProvider) factoryProvider, ctx));
            // The cast requires the provider to yield a CommandLine.IFactory; anything else fails
            // with ClassCastException, which passes through unwrapped.
            return new QuarkusCli((CommandLine.IFactory) factory);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            // Only checked exceptions reach this wrap; runtime ones were rethrown as they were.
            throw new CreationException(e);
        }
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public QuarkusCli get(CreationalContext ctx) {
        QuarkusCli instance = create(ctx);
        // Registration is skipped when the context tracks no dependents, so no parent link is made
        // needlessly.
        if (!((CreationalContextImpl<?>) ctx).hasDependentInstances()) {
            return instance;
        }
        CreationalContextImpl.addDependencyToParent(this, instance, ctx);
        return instance;
    }

    @Override
    public String getIdentifier() {
        return "O3eMtW43p2IxbqT_13Vqf9HRChU";
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Set getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class getBeanClass() {
        return QuarkusCli.class;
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
        // Equality is by identifier only.
        return "O3eMtW43p2IxbqT_13Vqf9HRChU".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -1415541987;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
