/*
 * Registers a singleton bean for JacksonSupport whose instance comes from a provider function
 * keyed in ArcRecorder.syntheticBeanProviders. The container calls get(CreationalContext), which
 * goes through the active Singleton context. That context calls create only when it holds no
 * instance, and create delegates to createSynthetic. There is no qualifier set, and equality rests
 * on the identifier string.
 */
package io.quarkus.jackson.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class JacksonSupport_7CdlftOjU7bn_NS0rAbXVTF2YfA_Synthetic_Bean
        implements InjectableBean, Supplier {
    private final Set types;

    public JacksonSupport_7CdlftOjU7bn_NS0rAbXVTF2YfA_Synthetic_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Loaded with initialize set to false through the context class loader, so no static
            // initializer of JacksonSupport runs while the bean is being registered.
            this.types = Set.of(Class.forName("io.quarkus.jackson.runtime.JacksonSupport", false, classLoader), Object.class);
        } catch (Throwable e) {
            // The throw form marks the path as ending here, which keeps the final field definitely
            // assigned.
            throw rethrow(e);
        }
    }

    public Object createSynthetic(SyntheticCreationalContext syntheticCreationalContext) {
        // If the lookup yields null, apply throws a NullPointerException, which create then wraps.
        return ArcRecorder.syntheticBeanProviders.get("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da").apply(syntheticCreationalContext);
    }

    @Override
    public JacksonSupport create(CreationalContext creationalContext) {
        try {
            // Both maps are empty. The cast to JacksonSupport throws ClassCastException if the
            // provider returns another type, and the catch below wraps that.
            return (JacksonSupport) createSynthetic(new SyntheticCreationalContextImpl<>(creationalContext, Map.of(), Map.of()));
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Error creating synthetic bean [");
            sb.append("7CdlftOjU7bn-NS0rAbXVTF2YfA");
            sb.append("]: ");
            sb.append(e);
            // Only Exception subclasses are wrapped. The message reads, for example, Error
            // creating synthetic bean [7CdlftOjU7bn-NS0rAbXVTF2YfA]: followed by the exception
            // text, and the exception is kept as the cause.
            throw new CreationException(sb.toString(), e);
        }
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public JacksonSupport get(CreationalContext creationalContext) {
        // The passed context is ignored. A fresh CreationalContextImpl for this bean lets the
        // Singleton context create the instance once and return the stored one after that.
        return (JacksonSupport) Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    @Override
    public String getIdentifier() {
        return "7CdlftOjU7bn-NS0rAbXVTF2YfA";
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return JacksonSupport.class;
    }

    @Override
    public Class getImplementationClass() {
        return JacksonSupport.class;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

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
        // Any InjectableBean that reports the same identifier counts as equal, whatever its class.
        return "7CdlftOjU7bn-NS0rAbXVTF2YfA".equals(((InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -357946116;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // With T inferred as RuntimeException, this cast lets a checked exception such as
        // ClassNotFoundException escape the constructor.
        throw (T) t;
    }
}
