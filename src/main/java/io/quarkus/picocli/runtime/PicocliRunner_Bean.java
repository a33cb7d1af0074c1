/*
 * Builds PicocliRunner instances for the container and exposes them as PicocliRunner,
 * QuarkusApplication and Object. The constructor receives a supplier for the CommandLine provider.
 * It also builds its own provider for an Event of ParseResult with the Default qualifier,
 * described as the second parameter of PicocliRunner's (CommandLine, Event) constructor. create
 * resolves both references in child contexts and passes them to that constructor. get(ctx) then
 * links the runner to the parent context when dependents were collected.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.event.Event;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Default;

import picocli.CommandLine;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

public class PicocliRunner_Bean implements InjectableBean, Supplier {
    private final Set types;
    /**
     * Yields the InjectableReferenceProvider for the CommandLine bean and is fixed at
     * construction.
     */
    private final Supplier commandLineSupplier;
    private final Supplier parseResultEventSupplier;

    public PicocliRunner_Bean(Supplier commandLineSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.types = Set.of(
                Class.forName("io.quarkus.picocli.runtime.PicocliRunner", false, classLoader),
                Class.forName("io.quarkus.runtime.QuarkusApplication", false, classLoader),
                Object.class
            );
            this.commandLineSupplier = commandLineSupplier;
            // The set holds only Default, and it is shared by the event provider and its injection
            // point.
            HashSet parseResultEventQualifiers = new HashSet();
            parseResultEventQualifiers.add(Default.Literal.INSTANCE);
            Class parseResultClass = Class.forName("picocli.CommandLine$ParseResult", false, classLoader);
            Class eventRawType = Class.forName("jakarta.enterprise.event.Event", false, classLoader);
            // Represents Event of ParseResult, with no owner type.
            ParameterizedTypeImpl parseResultEventType = new ParameterizedTypeImpl(eventRawType, new Type[]{parseResultClass}, null);
            // Finds the constructor taking CommandLine and Event so the injection point can name
            // its member. The position 1 below is the Event parameter, counting from zero.
            Constructor constructor = Reflections.findConstructor(PicocliRunner.class, new Class[]{CommandLine.class, Event.class});
            // FixedValueSupplier keeps one EventProvider for every create call. Its injection
            // point ties the event to this bean and carries an empty annotation set.
            this.parseResultEventSupplier = new FixedValueSupplier(new EventProvider(parseResultEventType, parseResultEventQualifiers, new InjectionPointImpl(parseResultEventType, parseResultEventType, parseResultEventQualifiers, this, Set.of(), constructor, 1, false)));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public PicocliRunner create(CreationalContext context) {
        try {
            Object commandLineProvider = this.commandLineSupplier.get();
            // References are resolved in constructor order, CommandLine first and then the event,
            // each under a child of context.
            Object commandLine = ((InjectableReferenceProvider) commandLineProvider).get(CreationalContextImpl.child((InjectableReferenceProvider) commandLineProvider, context));
            Object parseResultEventProvider = this.parseResultEventSupplier.get();
            Object parseResultEvent = ((InjectableReferenceProvider) parseResultEventProvider).get(CreationalContextImpl.child((InjectableReferenceProvider) parseResultEventProvider, context));
            return new PicocliRunner((CommandLine) commandLine, (Event) parseResultEvent);
        } catch (Exception e) {
            // Unchecked failures pass through unchanged, and checked ones become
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
    public PicocliRunner get(CreationalContext context) {
        PicocliRunner instance = create(context);
        // A runner is registered with the parent only when its context gathered dependent
        // instances.
        if (!((CreationalContextImpl<?>) context).hasDependentInstances()) {
            return instance;
        }
        CreationalContextImpl.addDependencyToParent(this, instance, context);
        return instance;
    }

    @Override
    public String getIdentifier() {
        return "KoSorlWEfMnsQG-rPOFi1g8F84M";
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getBeanClass() {
        return PicocliRunner.class;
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
        // Any InjectableBean carrying the same identifier is treated as equal.
        return "KoSorlWEfMnsQG-rPOFi1g8F84M".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -1727710468;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
