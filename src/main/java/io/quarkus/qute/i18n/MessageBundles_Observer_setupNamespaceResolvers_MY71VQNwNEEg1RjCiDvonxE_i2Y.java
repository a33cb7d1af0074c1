/*
 * Hands EngineBuilder events from the container to the static
 * MessageBundles.setupNamespaceResolvers method. The constructor uses the thread context class
 * loader to resolve EngineBuilder as the observed type. It also prepares a single fixed provider
 * for Instance<MessageBundleRecorder.BundleContext>, the method's second parameter. On each notify
 * call a new creational context is opened and the Instance is fetched under a child of it. The
 * event is then cast to EngineBuilder and passed with that Instance, after which the context is
 * released so that dependents made for the call are destroyed.
 */
package io.quarkus.qute.i18n;

import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.qute.EngineBuilder;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Instance;
import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

/**
 * This class is a {@link InjectableObserverMethod} implementation for the
 * {@link io.quarkus.qute.i18n.MessageBundles#setupNamespaceResolvers(EngineBuilder, jakarta.enterprise.inject.Instance) }
 * method.
 *
 */
public class MessageBundles_Observer_setupNamespaceResolvers_MY71VQNwNEEg1RjCiDvonxE_i2Y
        implements InjectableObserverMethod<Object> {

    private final Type observedType;
    private final Supplier declaringProviderSupplier;
    private final Supplier observerProviderSupplier;

    public MessageBundles_Observer_setupNamespaceResolvers_MY71VQNwNEEg1RjCiDvonxE_i2Y(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        Class bundleContextClass = null;
        try {
            // Class.forName takes the binary name, hence the dollar sign for the nested
            // BundleContext class; with initialize set to false no static initializer runs, and a
            // missing class surfaces unchanged.
            bundleContextClass = Class.forName("io.quarkus.qute.runtime.MessageBundleRecorder$BundleContext", false,
                    Thread.currentThread().getContextClassLoader());
        } catch (ClassNotFoundException e) {
            throw sneakyRethrow(e);
        }
        Type[] typeParams = new Type[] { bundleContextClass };
        Class instanceClass = null;
        try {
            instanceClass = Class.forName("jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader());
        } catch (ClassNotFoundException e) {
            throw sneakyRethrow(e);
        }
        // The parameterized type Instance<BundleContext> has no owner type and matches the
        // injection point of the observer method.
        Type type = new ParameterizedTypeImpl(instanceClass, typeParams, null);
        // Built once and kept in a FixedValueSupplier, so all notify calls share the same
        // InstanceProvider with the default qualifiers.
        observerProviderSupplier = new FixedValueSupplier(
                new InstanceProvider(
                        type, Qualifiers.IP_DEFAULT_QUALIFIERS, null, Set.of(), null, 1, false));
        Class engineBuilderClass = null;
        try {
            engineBuilderClass = Class.forName("io.quarkus.qute.EngineBuilder", false, Thread.currentThread().getContextClassLoader());
        } catch (ClassNotFoundException e) {
            throw sneakyRethrow(e);
        }
        // Observing EngineBuilder is what lets notify cast the delivered event to EngineBuilder.
        observedType = engineBuilderClass;
    }

    public Type getObservedType() {
        return observedType;
    }

    public Class getBeanClass() {
        return MessageBundles.class;
    }

    public String getDeclaringBeanIdentifier() {
        return "-u6cgssHA7nCg7cbrkiXE18ig04";
    }

    public String toString() {
        return "Observer [method=io.quarkus.qute.i18n.MessageBundles#setupNamespaceResolvers(io.quarkus.qute.EngineBuilder, jakarta.enterprise.inject.Instance<io.quarkus.qute.runtime.MessageBundleRecorder$BundleContext>)]";
    }

    public void notify(EventContext eventContext) {
        CreationalContext ctx = new CreationalContextImpl(null);
        Object event = eventContext.getEvent();
        // The child of ctx owns whatever the provider creates while supplying the Instance, so
        // releasing ctx afterwards cleans it up.
        Object bundleContext = ((InjectableReferenceProvider) observerProviderSupplier.get()).get(CreationalContextImpl.child(ctx));
        io.quarkus.qute.i18n.MessageBundles.setupNamespaceResolvers((io.quarkus.qute.EngineBuilder) event,
                (Instance) bundleContext);
        // The per-event context is released only after setupNamespaceResolvers has returned.
        ctx.release();
    }

    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        // Rethrows any Throwable without a throws clause, using an unchecked cast to the type
        // variable.
        throw (T) t;
    }
}
