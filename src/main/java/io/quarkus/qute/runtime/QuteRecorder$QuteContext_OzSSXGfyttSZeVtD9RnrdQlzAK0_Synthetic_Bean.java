/*
 * Registers a singleton bean for QuteRecorder.QuteContext whose instance is built by a provider
 * function keyed in ArcRecorder.syntheticBeanProviders. The container calls
 * get(CreationalContext), which goes to the active Singleton context. That context calls create
 * only when it holds no instance yet, and create delegates to createSynthetic. The bean has no
 * qualifier set, and equality follows the identifier string.
 */
package io.quarkus.qute.runtime;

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

public class QuteRecorder$QuteContext_OzSSXGfyttSZeVtD9RnrdQlzAK0_Synthetic_Bean
        implements InjectableBean, Supplier {
    private final Set types;

    public QuteRecorder$QuteContext_OzSSXGfyttSZeVtD9RnrdQlzAK0_Synthetic_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // The nested class is named with its binary name, the dollar form that Class.forName
            // needs. Initialize false keeps its static initializers from running here.
            this.types = Set.of(Class.forName("io.quarkus.qute.runtime.QuteRecorder$QuteContext", false, classLoader), Object.class);
        } catch (Throwable e) {
            // The throw form tells the compiler that this path ends, so the final field is
            // definitely assigned.
            throw rethrow(e);
        }
    }

    public Object createSynthetic(SyntheticCreationalContext syntheticCreationalContext) {
        // If the lookup yields null, apply throws a NullPointerException, which create then wraps.
        return ArcRecorder.syntheticBeanProviders.get("io_quarkus_qute_runtime_QuteRecorder$QuteContext_a4c5659db1920e9eac7e2dee4095d9a4a28919dd").apply(syntheticCreationalContext);
    }

    @Override
    public QuteRecorder.QuteContext create(CreationalContext creationalContext) {
        try {
            // Both maps passed in are empty. A result of the wrong type fails the cast with
            // ClassCastException, which the catch wraps.
            return (QuteRecorder.QuteContext) createSynthetic(new SyntheticCreationalContextImpl<>(creationalContext, Map.of(), Map.of()));
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Error creating synthetic bean [");
            sb.append("OzSSXGfyttSZeVtD9RnrdQlzAK0");
            sb.append("]: ");
            sb.append(e);
            // Errors are not caught. The message reads, for example, Error creating synthetic bean
            // [OzSSXGfyttSZeVtD9RnrdQlzAK0]: followed by the exception text, and the exception is
            // kept as the cause.
            throw new CreationException(sb.toString(), e);
        }
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public QuteRecorder.QuteContext get(CreationalContext creationalContext) {
        // The argument is ignored. A new CreationalContextImpl for this bean lets the Singleton
        // context create the object once and return the stored one afterwards.
        return (QuteRecorder.QuteContext) Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    @Override
    public String getIdentifier() {
        return "OzSSXGfyttSZeVtD9RnrdQlzAK0";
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
        return QuteRecorder.QuteContext.class;
    }

    @Override
    public Class getImplementationClass() {
        return QuteRecorder.QuteContext.class;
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
        // Equal to any InjectableBean that reports this identifier, whatever its class.
        return "OzSSXGfyttSZeVtD9RnrdQlzAK0".equals(((InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 890285305;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // T is inferred as RuntimeException at the call site, so a checked ClassNotFoundException
        // passes without a throws clause.
        throw (T) t;
    }
}
