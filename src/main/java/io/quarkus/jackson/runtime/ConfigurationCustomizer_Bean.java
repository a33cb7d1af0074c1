/*
 * Describes a singleton bean for ConfigurationCustomizer, typed also as ObjectMapperCustomizer and
 * Comparable of ObjectMapperCustomizer. create instantiates the class with its no-argument
 * constructor and then injects two fields in order: jacksonBuildTimeConfig through a provider that
 * carries injection-point metadata, then jacksonSupport through the plain supplier.
 * get(CreationalContext) delegates to the active Singleton context with a context owned by this
 * bean.
 */
package io.quarkus.jackson.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.literal.InjectLiteral;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class ConfigurationCustomizer_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Supplier jacksonBuildTimeConfigSupplier;
    private final Supplier jacksonSupportSupplier;

    public ConfigurationCustomizer_Bean(Supplier jacksonBuildTimeConfigSupplier, Supplier jacksonSupportSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Class customizerClass = Class.forName("io.quarkus.jackson.ObjectMapperCustomizer", false, classLoader);
            this.types = Set.of(Class.forName("io.quarkus.jackson.runtime.ConfigurationCustomizer", false, classLoader), customizerClass,
                    new ParameterizedTypeImpl(Comparable.class, new Type[] { customizerClass }, null), Object.class);
            Class configClass = Class.forName("io.quarkus.jackson.runtime.JacksonBuildTimeConfig", false, classLoader);
            // Wraps the config supplier in a provider that also carries the injection point: the
            // target class, the default qualifiers, the Inject annotation and the
            // jacksonBuildTimeConfig field found by reflection; FixedValueSupplier hands back that
            // same provider each time.
            this.jacksonBuildTimeConfigSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this, jacksonBuildTimeConfigSupplier, configClass,
                    Qualifiers.IP_DEFAULT_QUALIFIERS, Set.of(InjectLiteral.INSTANCE), Reflections.findField(ConfigurationCustomizer.class, "jacksonBuildTimeConfig"), -1, false));
            // The jacksonSupport supplier is stored as given, without injection-point metadata.
            this.jacksonSupportSupplier = jacksonSupportSupplier;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public ConfigurationCustomizer create(CreationalContext context) {
        // The instance exists before its fields are set, so the constructor cannot rely on either
        // field.
        ConfigurationCustomizer instance = new ConfigurationCustomizer();
        try {
            Object provider = this.jacksonBuildTimeConfigSupplier.get();
            // Each reference is resolved in a child of the creation context so its dependents are
            // released with this customizer.
            instance.jacksonBuildTimeConfig = (JacksonBuildTimeConfig) ((InjectableReferenceProvider) provider).get(CreationalContextImpl.child((InjectableReferenceProvider) provider, context));
        } catch (RuntimeException e) {
            // A failure here stops creation before jacksonSupport is tried, and the message names
            // the field being injected.
            throw new RuntimeException("Error injecting io.quarkus.jackson.runtime.JacksonBuildTimeConfig io.quarkus.jackson.runtime.ConfigurationCustomizer.jacksonBuildTimeConfig", e);
        }
        try {
            Object provider = this.jacksonSupportSupplier.get();
            instance.jacksonSupport = (JacksonSupport) ((InjectableReferenceProvider) provider).get(CreationalContextImpl.child((InjectableReferenceProvider) provider, context));
        } catch (RuntimeException e) {
            // Wraps any runtime failure with a message naming the jacksonSupport field; checked
            // exceptions cannot occur in this block.
            throw new RuntimeException("Error injecting io.quarkus.jackson.runtime.JacksonSupport io.quarkus.jackson.runtime.ConfigurationCustomizer.jacksonSupport", e);
        }
        return instance;
    }

    public Object get() {
        return this;
    }

    public ConfigurationCustomizer get(CreationalContext context) {
        // The caller's context is ignored; the Singleton context receives a new
        // CreationalContextImpl owned by this bean.
        return (ConfigurationCustomizer) Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public String getIdentifier() {
        return "jcWMwRKAZbXLN6lZ21FeueWFCU8";
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return ConfigurationCustomizer.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof InjectableBean)) {
            return false;
        }
        // Two beans are equal when their identifiers match, whatever their class.
        return "jcWMwRKAZbXLN6lZ21FeueWFCU8".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return 349994231;
    }

    public String toString() {
        return Beans.toString(this);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
