/*
 * Registers with the ArC container a singleton bean of type io.netty EventLoopGroup that carries
 * the BossEventLoopGroup qualifier. Its instance comes from a provider function looked up by key
 * in ArcRecorder.syntheticBeanProviders. The container asks get(CreationalContext) for the
 * instance. That call goes through the active Singleton context, which calls create when it holds
 * no instance yet, and create in turn calls createSynthetic. Equality rests on the fixed
 * identifier string, not on object identity.
 */
package io.netty.channel;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.netty.BossEventLoopGroup_ArcAnnotationLiteral;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class EventLoopGroup_a3b9G5N0ykJYNK_I4Ykk8EyknTI_Synthetic_Bean
        implements InjectableBean, Supplier {
    private final Set types;
    private final Set qualifiers;

    public EventLoopGroup_a3b9G5N0ykJYNK_I4Ykk8EyknTI_Synthetic_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Loading by name with initialize set to false resolves the type in the thread's
            // context class loader without running its static initializers; a failure here leaves
            // through rethrow.
            this.types = Set.of(Class.forName("io.netty.channel.EventLoopGroup", false, classLoader), Object.class);
            // Injection points must carry the BossEventLoopGroup qualifier to match this bean; Any
            // is the qualifier every bean carries.
            this.qualifiers = Set.of(BossEventLoopGroup_ArcAnnotationLiteral.INSTANCE, Any.Literal.INSTANCE);
        } catch (Throwable e) {
            // Written as a throw so the compiler sees that the constructor never completes
            // normally here, which keeps the final fields definitely assigned.
            throw rethrow(e);
        }
    }

    public Object createSynthetic(SyntheticCreationalContext syntheticCreationalContext) {
        // If the lookup yields null, apply throws a NullPointerException, which create then wraps.
        return ArcRecorder.syntheticBeanProviders.get("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3").apply(syntheticCreationalContext);
    }

    @Override
    public EventLoopGroup create(CreationalContext creationalContext) {
        try {
            return (EventLoopGroup) createSynthetic(new SyntheticCreationalContextImpl<>(creationalContext, Map.of(), Map.of()));
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Error creating synthetic bean [");
            sb.append("a3b9G5N0ykJYNK_I4Ykk8EyknTI");
            sb.append("]: ");
            sb.append(e);
            // Only Exception subclasses are wrapped, so Errors pass through unchanged. The message
            // reads, for example, Error creating synthetic bean [a3b9G5N0ykJYNK_I4Ykk8EyknTI]:
            // java.lang.NullPointerException, and the original exception is kept as the cause.
            throw new CreationException(sb.toString(), e);
        }
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public EventLoopGroup get(CreationalContext creationalContext) {
        // The passed context is not used. A fresh CreationalContextImpl bound to this bean goes to
        // the Singleton context, so repeated calls return the one stored instance.
        return (EventLoopGroup) Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    @Override
    public String getIdentifier() {
        return "a3b9G5N0ykJYNK_I4Ykk8EyknTI";
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Set getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return EventLoopGroup.class;
    }

    @Override
    public Class getImplementationClass() {
        return EventLoopGroup.class;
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
        return "a3b9G5N0ykJYNK_I4Ykk8EyknTI".equals(((InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 2052515966;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The unchecked cast lets a checked Throwable such as ClassNotFoundException leave the
        // constructor without a throws clause, because T is inferred as RuntimeException at the
        // call site.
        throw (T) t;
    }
}
