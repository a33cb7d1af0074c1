/*
 * Observes StartupEvent and forwards each event to onStart of the ConfigStaticInitValues
 * singleton. On notify it takes the declaring bean from the supplier passed to the constructor,
 * looks it up in the active Singleton context, creates it there if it is not yet present, and then
 * calls onStart. Its priority is the lowest possible int, so it is ordered ahead of observers with
 * higher values.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.StartupEvent;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.inject.spi.EventContext;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.function.Supplier;

public class ConfigStaticInitValues_Observer_onStart_fdhd3Q2CPu5KfpwUMYn5Ol6axJU
        implements InjectableObserverMethod<Object> {
    private final Type observedType;
    private final Supplier declaringProviderSupplier;

    public ConfigStaticInitValues_Observer_onStart_fdhd3Q2CPu5KfpwUMYn5Ol6axJU(Supplier supplier) {
        try {
            this.declaringProviderSupplier = supplier;
            // The observed type is loaded without initialization through the thread context class
            // loader; failure escapes unwrapped via rethrow.
            observedType = Class.forName("io.quarkus.runtime.StartupEvent",
                    false,
                    Thread.currentThread().getContextClassLoader());
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Type getObservedType() {
        return observedType;
    }

    @Override
    public Class getBeanClass() {
        return ConfigStaticInitValues.class;
    }

    @Override
    public int getPriority() {
        // Observers with smaller priority values are notified first, so Integer.MIN_VALUE places
        // this observer before any other with a larger value.
        return Integer.MIN_VALUE;
    }

    @Override
    public String getDeclaringBeanIdentifier() {
        return "WxzLIHPHdOBXTdptDUEqyye3xzs";
    }

    @Override
    public String toString() {
        return "Observer [method=io.quarkus.arc.runtime.ConfigStaticInitValues#onStart(io.quarkus.runtime.StartupEvent)]";
    }

    @Override
    public void notify(EventContext eventContext) {
        // The supplier is read on every notification rather than once in the constructor.
        Contextual declaringBean = (Contextual) declaringProviderSupplier.get();
        Context context = Arc.requireContainer().getActiveContext(Singleton.class);
        // With no active Singleton context the event is dropped without calling onStart or raising
        // an error.
        if (context == null) {
            return;
        }

        // The one-argument get only returns an existing instance; creation happens only when that
        // returns null.
        Object result = context.get(declaringBean);
        if (result == null) {
            result = context.get(declaringBean, new CreationalContextImpl<>(declaringBean));
        }
        // The event is cast to StartupEvent, so an event of another type would fail with
        // ClassCastException.
        Object event = eventContext.getEvent();
        ((ConfigStaticInitValues) result).onStart((StartupEvent) event);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
