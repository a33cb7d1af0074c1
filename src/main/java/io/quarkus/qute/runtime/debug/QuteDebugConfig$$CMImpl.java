/*
 * Implements QuteDebugConfig by reading the "enabled" property from a ConfigMappingContext, with a
 * default of true. Static tables record each property's default and an empty set of secret names.
 * Equality and hashing depend only on the enabled value.
 */
package io.quarkus.qute.runtime.debug;

import io.smallrye.config.ConfigMappingContext;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class QuteDebugConfig$$CMImpl implements QuteDebugConfig {

    private boolean enabled;

    /**
     * Maps each property name to its default as a string; getProperties returns this same mutable
     * map.
     */
    private static final Map<String, String> PROPERTIES;
    private static final Set<String> SECRETS;
    static {
        PROPERTIES  = new HashMap<>(2);
        SECRETS = Collections.emptySet();
        PROPERTIES.put("enabled", "true");
    }

    /**
     * This constructor leaves enabled at the Java default of false, not the configured default of
     * true.
     */
    public QuteDebugConfig$$CMImpl(){
    }

    public QuteDebugConfig$$CMImpl( final ConfigMappingContext mc){
        try {
            this.enabled = ConfigMappingContext.ObjectCreator.boolValue(mc, true, "enabled");
        } catch(RuntimeException e) {
            // A conversion failure is reported to the mapping context instead of thrown, and
            // enabled stays false.
            mc.problem(e);
        }
    }

    public boolean enabled() {
        return enabled;
    }

    public static Map<String,String> getProperties(){
        return PROPERTIES;
    }

    public static Set<String> getSecrets(){
        return SECRETS;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        QuteDebugConfig$$CMImpl that = (QuteDebugConfig$$CMImpl) obj;
        return  enabled() == that.enabled();
    }

    @Override
    public int hashCode() {
        return Objects.hash( this.enabled);
    }
}
