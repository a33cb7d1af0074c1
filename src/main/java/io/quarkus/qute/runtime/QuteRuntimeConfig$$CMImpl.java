/*
 * Implements the runtime config interface by reading five values from a SmallRye
 * ConfigMappingContext in the constructor and keeping them in fields that the accessors return.
 * Each read sits in its own try block, so a RuntimeException is handed to mc.problem, the field
 * keeps its Java default (false, 0 or null), and the remaining reads still run. Static maps expose
 * each kebab-case property name with its default text and an empty secret set. equals and hashCode
 * use all five values.
 */
package io.quarkus.qute.runtime;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

public class QuteRuntimeConfig$$CMImpl implements QuteRuntimeConfig {

    private Optional propertyNotFoundStrategy;
    private boolean removeStandaloneLines;
    private boolean strictRendering;
    private long timeout;
    private boolean useAsyncTimeout;
    private static final Map<String, String> PROPERTIES;
    private static final Set<String> SECRETS;

    public QuteRuntimeConfig$$CMImpl() {
    }

    public QuteRuntimeConfig$$CMImpl(final ConfigMappingContext mc) {
        // Set before any read so that camelCase names such as "strictRendering" resolve to
        // kebab-case keys like strict-rendering, the same form used in PROPERTIES.
        mc.applyNamingStrategy(ConfigMapping.NamingStrategy.KEBAB_CASE);
        // Method names are taken as written, with no get or is prefix handling.
        mc.applyBeanStyleGetters(false);
        try {
            this.propertyNotFoundStrategy = (Optional) ConfigMappingContext.ObjectCreator.optionalValue(mc, true, "propertyNotFoundStrategy", QuteRuntimeConfig.PropertyNotFoundStrategy.class, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.removeStandaloneLines = ConfigMappingContext.ObjectCreator.boolValue(mc, true, "removeStandaloneLines");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.strictRendering = ConfigMappingContext.ObjectCreator.boolValue(mc, true, "strictRendering");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // value returns a boxed Long that longValue unboxes. If either step throws, the catch
            // reports it and timeout stays 0.
            this.timeout = ConfigMappingContext.ObjectCreator.value(mc, true, "timeout", Long.class, null).longValue();
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            this.useAsyncTimeout = ConfigMappingContext.ObjectCreator.boolValue(mc, true, "useAsyncTimeout");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
    }

    @Override
    public Optional propertyNotFoundStrategy() {
        return this.propertyNotFoundStrategy;
    }

    @Override
    public boolean removeStandaloneLines() {
        return this.removeStandaloneLines;
    }

    @Override
    public boolean strictRendering() {
        return this.strictRendering;
    }

    @Override
    public long timeout() {
        return this.timeout;
    }

    @Override
    public boolean useAsyncTimeout() {
        return this.useAsyncTimeout;
    }

    public static Map<String, String> getProperties() {
        return PROPERTIES;
    }

    public static Set<String> getSecrets() {
        return SECRETS;
    }

    static {
        // Maps each property key to its default as a string, for example timeout to "10000".
        // property-not-found-strategy maps to null, so it has no default. Capacity 7 leaves room
        // for the five entries.
        Map<String, String> m = new HashMap<>(7);
        m.put("property-not-found-strategy", (String) null);
        m.put("remove-standalone-lines", "true");
        m.put("strict-rendering", "true");
        m.put("timeout", "10000");
        m.put("use-async-timeout", "true");
        PROPERTIES = m;
        SECRETS = Collections.emptySet();
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            QuteRuntimeConfig$$CMImpl impl = (QuteRuntimeConfig$$CMImpl) o;
            // Compares through the accessors. The Optional is compared with Objects.equals, so two
            // null fields from failed reads also count as equal.
            return Objects.equals(propertyNotFoundStrategy(), impl.propertyNotFoundStrategy()) && removeStandaloneLines() == impl.removeStandaloneLines() && strictRendering() == impl.strictRendering() && timeout() == impl.timeout() && useAsyncTimeout() == impl.useAsyncTimeout();
        }
        return false;
    }

    public int hashCode() {
        // Boxes the same five values that equals compares, so equal instances hash alike.
        return Objects.hash(this.propertyNotFoundStrategy, Boolean.valueOf(this.removeStandaloneLines), Boolean.valueOf(this.strictRendering), Long.valueOf(this.timeout), Boolean.valueOf(this.useAsyncTimeout));
    }
}
