/*
 * Holds a single test-mode flag read from a ConfigMappingContext. A failed read is passed to
 * mc.problem and leaves the flag false. A static map lists the flag's key with default "true", and
 * the secret set is empty. equals and hashCode depend only on this flag.
 */
package io.quarkus.qute.runtime;

import io.smallrye.config.ConfigMappingContext;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class QuteTestModeConfig$$CMImpl implements QuteTestModeConfig {

    private boolean recordRenderedResults;
    private static final Map<String, String> PROPERTIES;
    private static final Set<String> SECRETS;

    public QuteTestModeConfig$$CMImpl() {
    }

    /**
     * No naming strategy or getter style is applied here, unlike the runtime config constructor.
     */
    public QuteTestModeConfig$$CMImpl(final ConfigMappingContext mc) {
        try {
            this.recordRenderedResults = ConfigMappingContext.ObjectCreator.boolValue(mc, true, "recordRenderedResults");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
    }

    @Override
    public boolean recordRenderedResults() {
        return this.recordRenderedResults;
    }

    public static Map<String, String> getProperties() {
        return PROPERTIES;
    }

    public static Set<String> getSecrets() {
        return SECRETS;
    }

    static {
        // One entry, record-rendered-results with default "true". Capacity 2 leaves room for it.
        Map<String, String> m = new HashMap<>(2);
        m.put("record-rendered-results", "true");
        PROPERTIES = m;
        SECRETS = Collections.emptySet();
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            QuteTestModeConfig$$CMImpl impl = (QuteTestModeConfig$$CMImpl) o;
            return recordRenderedResults() == impl.recordRenderedResults();
        }
        return false;
    }

    public int hashCode() {
        return Objects.hash(Boolean.valueOf(this.recordRenderedResults));
    }
}
