/*
 * Holds the one optional noRestartTemplates setting of QuteDevModeConfig as a Pattern read through
 * a ConfigMappingContext. Static tables list the property names and the secret names. Equality and
 * hashing rest on that single value.
 */
package io.quarkus.qute.runtime;

import io.smallrye.config.ConfigMappingContext;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.regex.Pattern;

public class QuteDevModeConfig$$CMImpl implements
        QuteDevModeConfig {

    private Optional noRestartTemplates;
    public Optional noRestartTemplates() {
        return noRestartTemplates;
    }

    /**
     * Leaves the field null, so the accessor returns null rather than an empty Optional.
     */
    public QuteDevModeConfig$$CMImpl() {}

    public QuteDevModeConfig$$CMImpl(final ConfigMappingContext mc) {
        try {
            // Fetches the value named noRestartTemplates as a Pattern wrapped in an Optional.
            noRestartTemplates = (Optional) ConfigMappingContext.ObjectCreator.optionalValue(mc, true, "noRestartTemplates", Pattern.class, null);
        } catch (RuntimeException e) {
            // The failure is reported to the context instead of thrown, so construction finishes
            // and the field stays null.
            mc.problem(e);
        }
    }

    private static final Map<String, String> PROPERTIES;
    private static final Set<String> SECRETS;

    static {
        PROPERTIES = new HashMap<String, String>(2);
        // The key is the dashed form of the accessor name, and its value is null.
        PROPERTIES.put("no-restart-templates", (String) null);
        // No property is treated as secret.
        SECRETS = Collections.emptySet();
    }

    public static Map<String, String> getProperties() {
        return PROPERTIES;
    }

    public static Set<String> getSecrets() {
        return SECRETS;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        QuteDevModeConfig$$CMImpl that = (QuteDevModeConfig$$CMImpl) o;
        // Uses the accessor, while hashCode reads the field directly; both give the same value, so
        // equal objects hash alike.
        return Objects.equals(noRestartTemplates(), that.noRestartTemplates());
    }

    @java.lang.Override
    public int hashCode() {
        return Objects.hash(
                noRestartTemplates
        );
    }

}
