/*
 * Delivers EngineBuilder events to MissingCacheConfigurator.configureEngine. The constructor
 * resolves EngineBuilder as the observed type. On each notification, notify fetches the declaring
 * bean from the supplier, obtains an instance in a fresh creational context, passes the event
 * payload to configureEngine and then destroys the instance with that same context. The declaring
 * bean identifier matches the one returned by MissingCacheConfigurator_Bean, which links this
 * observer to that bean.
 */
package io.quarkus.qute.runtime.cache;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.qute.EngineBuilder;

import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;
import java.util.function.Supplier;

public class MissingCacheConfigurator_Observer_configureEngine_i4MMCm9DmaMARLvZLoEbpVgWV_E implements InjectableObserverMethod<Object> {
    private final Type observedType;
    private final Supplier declaringProviderSupplier;
    
    public MissingCacheConfigurator_Observer_configureEngine_i4MMCm9DmaMARLvZLoEbpVgWV_E(Supplier declaringProviderSupplier) {
        Class cls;
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        try {
            // Loading without initialization keeps static initializers from running; a missing
            // class is rethrown unchecked.
            cls = Class.forName("io.quarkus.qute.EngineBuilder", false, cl);
        } catch (ClassNotFoundException e) {
            throw sneakyThrow(e);
        }
        this.declaringProviderSupplier = declaringProviderSupplier;
        // Although the generic parameter is Object, the observed type reported to the container is
        // the EngineBuilder class.
        this.observedType = cls;
    }
    
    public Type getObservedType() {
        return observedType;
    }
    
    public Class getBeanClass() {
        return MissingCacheConfigurator.class;
    }
    
    public String getDeclaringBeanIdentifier() {
        return "UvUXV-rn6achslW_qrinoD0PkYY";
    }
    
    public String toString() {
        return "Observer [method=io.quarkus.qute.runtime.cache.MissingCacheConfigurator#configureEngine(io.quarkus.qute.EngineBuilder)]";
    }
    
    public void notify(EventContext eventCtx) {
        InjectableBean bean = (InjectableBean) declaringProviderSupplier.get();
        CreationalContextImpl creationalContext = new CreationalContextImpl(bean);
        // A new instance is requested for every notification, in a creational context created only
        // for this call.
        MissingCacheConfigurator instance = (MissingCacheConfigurator) bean.get(creationalContext);
        Object payload = eventCtx.getEvent();
        // The payload is cast to EngineBuilder, so a payload of any other type fails here with
        // ClassCastException.
        instance.configureEngine((EngineBuilder) payload);
        // Destroy receives the same creational context as get, so the instance and its dependents
        // are released together.
        bean.destroy(instance, creationalContext);
    }

    // Rethrows the given throwable unchanged, even if it is checked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
