/*
 * Registers a singleton bean of type String[] with the CommandLineArguments qualifier. Its value
 * is returned by a provider function from ArcRecorder.syntheticBeanProviders.
 * get(CreationalContext) routes through the active Singleton context, which calls create when it
 * holds no instance yet. create wraps any Exception from createSynthetic in a CreationException.
 * Both bean types are class literals, so the constructor loads nothing by name and needs no try
 * block.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.annotations.CommandLineArguments_ArcAnnotationLiteral;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class Object_nGQSPoU0mrMYWLu586fbJU5BNwI_Synthetic_Bean
        implements InjectableBean, Supplier {
    private final Set types;
    private final Set qualifiers;

    public Object_nGQSPoU0mrMYWLu586fbJU5BNwI_Synthetic_Bean() {
        // Injection points match on String[] or Object; getBeanClass still reports Object.
        this.types = Set.of(String[].class, Object.class);
        // Only injection points that carry the CommandLineArguments qualifier resolve to this
        // bean.
        this.qualifiers = Set.of(CommandLineArguments_ArcAnnotationLiteral.INSTANCE, Any.Literal.INSTANCE);
    }

    public Object createSynthetic(SyntheticCreationalContext syntheticCreationalContext) {
        // If the lookup yields null, apply throws a NullPointerException, which create then wraps.
        return ArcRecorder.syntheticBeanProviders.get("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a").apply(syntheticCreationalContext);
    }

    @Override
    public String[] create(CreationalContext creationalContext) {
        try {
            // The provider's result is cast to String[]; a value of any other type fails here with
            // a ClassCastException, and the catch below wraps it.
            return (String[]) createSynthetic(new SyntheticCreationalContextImpl<>(creationalContext, Map.of(), Map.of()));
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Error creating synthetic bean [");
            sb.append("nGQSPoU0mrMYWLu586fbJU5BNwI");
            sb.append("]: ");
            sb.append(e);
            // Errors pass through unwrapped. The message reads, for example, Error creating
            // synthetic bean [nGQSPoU0mrMYWLu586fbJU5BNwI]: followed by the caught exception's
            // text, and the exception is kept as the cause.
            throw new CreationException(sb.toString(), e);
        }
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public String[] get(CreationalContext creationalContext) {
        // The passed context is ignored; a new CreationalContextImpl for this bean lets the
        // Singleton context create the array once and then return it.
        return (String[]) Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    @Override
    public String getIdentifier() {
        return "nGQSPoU0mrMYWLu586fbJU5BNwI";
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
        return Object.class;
    }

    @Override
    public Class getImplementationClass() {
        return Object.class;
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
        // Any InjectableBean that reports this identifier counts as equal, whatever its class.
        return "nGQSPoU0mrMYWLu586fbJU5BNwI".equals(((InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -1769711213;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }
}
