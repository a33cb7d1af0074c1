/*
 * Delivers a shutdown event to the onShutdown method of the EngineProducer instance held in the
 * singleton context. The constructor stores the supplier of the declaring bean and resolves the
 * observed event type by name. On each notify call, the bean is looked up again through that
 * supplier, and its instance is fetched or created. The event is then passed to onShutdown as a
 * ShutdownEvent.
 */
package io.quarkus.qute.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.ShutdownEvent;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.inject.spi.EventContext;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.function.Supplier;

public class EngineProducer_Observer_onShutdown_ksJeSkT1_7z97OYV_zT2A7ZMp_Q
        implements InjectableObserverMethod<Object> {
    private final Type observedType;
    private final Supplier declaringProviderSupplier;

    public EngineProducer_Observer_onShutdown_ksJeSkT1_7z97OYV_zT2A7ZMp_Q(Supplier supplier) {
        try {
            this.declaringProviderSupplier = supplier;
            // Loading with initialize set to false only resolves the class without running its
            // static initializers; any failure is rethrown unchanged through rethrow.
            observedType = Class.forName("io.quarkus.runtime.ShutdownEvent",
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
        return EngineProducer.class;
    }

    @Override
    public String getDeclaringBeanIdentifier() {
        return "c3cenFwrKykFWi_m_t25WYKmraA";
    }

    @Override
    public String toString() {
        return "Observer [method=io.quarkus.qute.runtime.EngineProducer#onShutdown(io.quarkus.runtime.ShutdownEvent)]";
    }

    @Override
    public void notify(EventContext eventContext) {
        Contextual declaringBean = (Contextual) declaringProviderSupplier.get();
        Context context = Arc.requireContainer().getActiveContext(Singleton.class);
        // With no active singleton context the event is dropped and onShutdown is never called.
        if (context == null) {
            return;
        }

        // The one-argument get returns an existing instance or null; only then does the
        // two-argument call create one with a fresh creational context for the bean.
        Object result = context.get(declaringBean);
        if (result == null) {
            result = context.get(declaringBean, new CreationalContextImpl<>(declaringBean));
        }
        Object event = eventContext.getEvent();
        ((EngineProducer) result).onShutdown((ShutdownEvent) event);
    }

    /**
     * The type parameter lets a checked Throwable escape as if unchecked, without wrapping; the
     * return type exists only so callers can write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
