/*
 * Describes the application-scoped bean for the Engine returned by EngineProducer.getEngine.
 * Injection points get a single lazily built client proxy from get(CreationalContext), while
 * create makes the real instance. To do so, create obtains the EngineProducer instance from the
 * declaring provider and calls getEngine on it. The bean exposes Engine, ErrorInitializer and
 * Object as its types, and equality rests only on its identifier string.
 */
package io.quarkus.qute.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.qute.Engine;
import io.quarkus.qute.EngineProducer_ProducerMethod_getEngine_wpCsd7XdxyujxdlHymJgAOKveLw_ClientProxy;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.IllegalProductException;

import java.util.Set;
import java.util.function.Supplier;

public class EngineProducer_ProducerMethod_getEngine_wpCsd7XdxyujxdlHymJgAOKveLw_Bean
        implements InjectableBean, Supplier {
    private final Set types;
    private final Supplier declaringProviderSupplier;
    /**
     * Volatile so a proxy stored by one thread is visible to others reading the field.
     */
    private volatile EngineProducer_ProducerMethod_getEngine_wpCsd7XdxyujxdlHymJgAOKveLw_ClientProxy proxy;

    /**
     * Reads the field once into a local so the null check and the return see the same value; two
     * racing threads may each build a proxy, and the last write is kept, but every proxy is built
     * with the same bean identifier.
     */
    private EngineProducer_ProducerMethod_getEngine_wpCsd7XdxyujxdlHymJgAOKveLw_ClientProxy proxy() {
        EngineProducer_ProducerMethod_getEngine_wpCsd7XdxyujxdlHymJgAOKveLw_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new EngineProducer_ProducerMethod_getEngine_wpCsd7XdxyujxdlHymJgAOKveLw_ClientProxy(
                    "9MWzc8HR2ZbF0Bt-y2a4HYbiqJA");
            this.proxy = proxy;
        }
        return proxy;
    }

    public EngineProducer_ProducerMethod_getEngine_wpCsd7XdxyujxdlHymJgAOKveLw_Bean(Supplier supplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Both types are loaded by name through the thread context class loader without
            // initialization and become the bean's type set together with Object.
            Class engineClass = Class.forName("io.quarkus.qute.Engine", false, classLoader);
            Class errorInitializerClass = Class.forName("io.quarkus.qute.ErrorInitializer", false, classLoader);
            this.types = Set.of(engineClass, errorInitializerClass, Object.class);
            this.declaringProviderSupplier = supplier;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Engine create(CreationalContext creationalContext) {
        try {
            Object declaringProvider = declaringProviderSupplier.get();
            // The declaring provider is asked for the EngineProducer instance with a new
            // creational context owned by this bean, and getEngine is called on the result.
            Engine engine = ((EngineProducer) ((InjectableReferenceProvider) declaringProvider)
                    .get(new CreationalContextImpl<>(this))).getEngine();
            // A normal-scoped bean is reached through its proxy, so a null product cannot be
            // represented and is rejected with IllegalProductException.
            if (engine == null) {
                throw new IllegalProductException(
                        "Normal scoped producer method may not return null: io.quarkus.qute.runtime.EngineProducer.getEngine()");
            }
            return engine;
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged; checked ones are wrapped in
            // CreationException.
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new CreationException(e);
        }
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public Engine get(CreationalContext creationalContext) {
        return proxy();
    }

    @Override
    public String getIdentifier() {
        return "9MWzc8HR2ZbF0Bt-y2a4HYbiqJA";
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        // Resolves the declaring bean from the supplier on every call rather than holding it.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return EngineProducer.class;
    }

    @Override
    public Class getImplementationClass() {
        return Engine.class;
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    /**
     * Any InjectableBean with the same identifier is equal, even one of another class; the
     * constant hash keeps equal beans hashing alike.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof InjectableBean)) {
            return false;
        }
        return "9MWzc8HR2ZbF0Bt-y2a4HYbiqJA".equals(((InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 1704270615;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Throws the given Throwable unchanged, checked or not; the declared return type only lets the
     * constructor write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
