/*
 * Delivers container events of type Engine to the static MessageBundles.preloadMessageTemplates
 * method. The constructor resolves Engine as the observed type and builds one fixed provider for
 * Instance<MessageBundleRecorder.BundleContext>, loading each class through the thread context
 * class loader. Each notify call opens a new creational context and obtains the Instance from that
 * provider under a child of it. It then passes the event object as the Engine together with that
 * Instance, and finally releases the context so that dependents created for the call are
 * destroyed.
 */
package io.quarkus.qute.i18n;

import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.qute.Engine;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Instance;
import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

/**
 * This class is a {@link InjectableObserverMethod} implementation for the
 * {@link io.quarkus.qute.i18n.MessageBundles#preloadMessageTemplates(Engine, jakarta.enterprise.inject.Instance) } method.
 *
 */
public class MessageBundles_Observer_preloadMessageTemplates_Gj5mzElPoa3xppVdbVnt_9iyCX0
        implements InjectableObserverMethod<Object> {

    private final Type observedType;
    private final Supplier declaringProviderSupplier;
    private final Supplier observerProviderSupplier;

    public MessageBundles_Observer_preloadMessageTemplates_Gj5mzElPoa3xppVdbVnt_9iyCX0(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        Class bundleContextClass = null;
        try {
            // The nested class is named with a dollar sign because Class.forName expects the
            // binary name; with initialize set to false its static initializers do not run, and a
            // missing class is rethrown unchanged.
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
        // Builds the parameterized type Instance<BundleContext> with no owner type, matching the
        // second parameter of the observer method.
        Type type = new ParameterizedTypeImpl(instanceClass, typeParams, null);
        // The provider is created once and wrapped in a FixedValueSupplier, so every notify call
        // reuses the same InstanceProvider built with the default qualifiers.
        observerProviderSupplier = new FixedValueSupplier(
                new InstanceProvider(
                        type, Qualifiers.IP_DEFAULT_QUALIFIERS, null, Set.of(), null, 1, false));
        Class engineClass = null;
        try {
            engineClass = Class.forName("io.quarkus.qute.Engine", false, Thread.currentThread().getContextClassLoader());
        } catch (ClassNotFoundException e) {
            throw sneakyRethrow(e);
        }
        // Engine is the observed type, which is why notify can cast the event object to Engine.
        observedType = engineClass;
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
        return "Observer [method=io.quarkus.qute.i18n.MessageBundles#preloadMessageTemplates(io.quarkus.qute.Engine, jakarta.enterprise.inject.Instance<io.quarkus.qute.runtime.MessageBundleRecorder$BundleContext>)]";
    }

    public void notify(EventContext eventContext) {
        CreationalContext ctx = new CreationalContextImpl(null);
        Object event = eventContext.getEvent();
        // Obtaining the Instance under a child of ctx makes anything it creates a dependent of
        // ctx, so the release after the call covers it.
        Object bundleContext = ((InjectableReferenceProvider) observerProviderSupplier.get()).get(CreationalContextImpl.child(ctx));
        io.quarkus.qute.i18n.MessageBundles.preloadMessageTemplates((io.quarkus.qute.Engine) event,
                (Instance) bundleContext);
        // Releasing ends the per-event context once preloadMessageTemplates has returned.
        ctx.release();
    }

    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        // Throws any Throwable without declaring it, through an unchecked cast to the inferred
        // type variable.
        throw (T) t;
    }
}
