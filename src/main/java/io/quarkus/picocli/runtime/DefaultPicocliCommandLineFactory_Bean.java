/*
 * Describes an application-scoped bean for DefaultPicocliCommandLineFactory, also typed as
 * PicocliCommandLineFactory. The constructor prepares three providers matching the three
 * constructor parameters: an Instance handle for objects qualified with TopCommand,
 * PicocliConfiguration with injection-point metadata pointing at the constructor, and a
 * CommandLine.IFactory. create resolves them in that order, each in a child context, and calls the
 * constructor. get(CreationalContext) resolves through the active ApplicationScoped context.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.picocli.runtime.annotations.TopCommand_ArcAnnotationLiteral;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Instance;

import picocli.CommandLine;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class DefaultPicocliCommandLineFactory_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier topCommandSupplier;
    private final Supplier picocliConfigurationSupplier;
    private final Supplier picocliFactorySupplier;

    public DefaultPicocliCommandLineFactory_Bean(Supplier picocliConfigurationSupplier, Supplier picocliFactorySupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.types = Set.of(
                Class.forName("io.quarkus.picocli.runtime.DefaultPicocliCommandLineFactory", false, classLoader),
                Class.forName("io.quarkus.picocli.runtime.PicocliCommandLineFactory", false, classLoader),
                Object.class
            );
            // InstanceProvider yields an Instance of Object restricted to the TopCommand
            // qualifier, so the factory can look up the top command when it needs it rather than
            // at creation.
            this.topCommandSupplier = new FixedValueSupplier<>(
                    new InstanceProvider(new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance", false, classLoader), new Type[] { Object.class }, null), Set.of(TopCommand_ArcAnnotationLiteral.INSTANCE), null, Set.of(), null, 0, false)
                );
            // Finds the constructor taking Instance, PicocliConfiguration and
            // CommandLine.IFactory, in that order; it serves as the member of the configuration
            // injection point.
            Constructor constructor = Reflections.findConstructor(DefaultPicocliCommandLineFactory.class, new Class[]{Instance.class, PicocliConfiguration.class, CommandLine.IFactory.class});
            Class configurationClass = Class.forName("io.quarkus.picocli.runtime.PicocliConfiguration", false, classLoader);
            // Position 1 is the second constructor parameter, PicocliConfiguration, given the
            // parameter order found above; no annotations are recorded for it.
            this.picocliConfigurationSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this, picocliConfigurationSupplier, configurationClass, Qualifiers.IP_DEFAULT_QUALIFIERS, Set.of(), constructor, 1, false));
            // The factory supplier is kept as given, without injection-point metadata.
            this.picocliFactorySupplier = picocliFactorySupplier;
        } catch (Throwable t) {
            // Checked exceptions such as ClassNotFoundException escape the constructor unwrapped;
            // the throw keyword only satisfies the final-field assignment rules.
            throw sneakyThrow(t);
        }
    }

    @Override
    public DefaultPicocliCommandLineFactory create(CreationalContext creationalcontext) {
        try {
            Object topCommandProvider = topCommandSupplier.get();
            // Each dependency is resolved in a child of the passed context so its dependents are
            // released with the new factory.
            Object topCommand = ((InjectableReferenceProvider) topCommandProvider).get(CreationalContextImpl.child((InjectableReferenceProvider) topCommandProvider, creationalcontext));
            Object configurationProvider = picocliConfigurationSupplier.get();
            Object configuration = ((InjectableReferenceProvider) configurationProvider).get(CreationalContextImpl.child((InjectableReferenceProvider) configurationProvider, creationalcontext));
            Object factoryProvider = picocliFactorySupplier.get();
            Object factory = ((InjectableReferenceProvider) factoryProvider).get(CreationalContextImpl.child((InjectableReferenceProvider) factoryProvider, creationalcontext));
            // Arguments follow the constructor's parameter order; a provider returning an
            // unexpected type fails with ClassCastException.
            return new DefaultPicocliCommandLineFactory((Instance) topCommand, (PicocliConfiguration) configuration, (CommandLine.IFactory) factory);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            // Only checked exceptions are wrapped; runtime ones were rethrown above as they were.
            throw new CreationException(e);
        }
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public DefaultPicocliCommandLineFactory get(CreationalContext creationalcontext) {
        // The passed context is ignored; the application context gets one owned by this bean and
        // decides whether create is called.
        return (DefaultPicocliCommandLineFactory) Arc.requireContainer().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl(this));
    }

    @Override
    public String getIdentifier() {
        return "jBBdr-TWsCftj7PB-J_gb7jITh8";
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return DefaultPicocliCommandLineFactory.class;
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
        // Equality is by identifier alone.
        return "jBBdr-TWsCftj7PB-J_gb7jITh8".equals(((InjectableBean) o).getIdentifier());
    }

    public int hashCode() {
        return -225421674;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
