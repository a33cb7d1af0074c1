/*
 * Holds the resolved values of the quarkus.qute configuration and fills them from a
 * ConfigMappingContext. The context constructor sets kebab-case naming and plain getters first, so
 * a member such as defaultCharset is read from the key default-charset. Each member is read in its
 * own try block; a failure is handed to mc.problem and leaves that field null, so the remaining
 * members are still read and every problem is collected. PROPERTIES lists the property keys with
 * their defaults, SECRETS is empty, and equals and hashCode cover all eleven values.
 */
package io.quarkus.qute.runtime;

import io.quarkus.qute.runtime.debug.QuteDebugConfig;
import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.regex.Pattern;

public class QuteConfig$$CMImpl implements
        QuteConfig {

    private Map contentTypes;
    public Map contentTypes() {
        return contentTypes;
    }

    private QuteDebugConfig debug;
    public QuteDebugConfig debug() {
        return debug;
    }

    private Charset defaultCharset;
    public Charset defaultCharset() {
        return defaultCharset;
    }

    private QuteDevModeConfig devMode;
    public QuteDevModeConfig devMode() {
        return devMode;
    }

    private io.quarkus.qute.runtime.QuteConfig.DuplicitTemplatesStrategy duplicitTemplatesStrategy;
    public io.quarkus.qute.runtime.QuteConfig.DuplicitTemplatesStrategy duplicitTemplatesStrategy() {
        return duplicitTemplatesStrategy;
    }

    private List escapeContentTypes;
    public List escapeContentTypes() {
        return escapeContentTypes;
    }

    private String iterationMetadataPrefix;
    public String iterationMetadataPrefix() {
        return iterationMetadataPrefix;
    }

    private List suffixes;
    public List suffixes() {
        return suffixes;
    }

    private Pattern templatePathExclude;
    public Pattern templatePathExclude() {
        return templatePathExclude;
    }

    private QuteTestModeConfig testMode;
    public QuteTestModeConfig testMode() {
        return testMode;
    }

    private Optional typeCheckExcludes;
    public Optional typeCheckExcludes() {
        return typeCheckExcludes;
    }

    /**
     * Leaves every field null; only the context constructor fills them.
     */
    public QuteConfig$$CMImpl() {}

    public QuteConfig$$CMImpl(final ConfigMappingContext mc) {
        // Both settings must precede the reads below, since they decide which property names are
        // looked up.
        mc.applyNamingStrategy(ConfigMapping.NamingStrategy.KEBAB_CASE);
        mc.applyBeanStyleGetters(false);
        try {
            // Reads a map of String keys to String values, matching the content-types.* entry in
            // PROPERTIES, where the wildcard stands for any map key.
            contentTypes = (Map) ConfigMappingContext.ObjectCreator.values(mc, true, "contentTypes", String.class, null, false, String.class, null, null, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // Nested groups are built by their own ObjectCreator and read their keys under the
            // group prefix, for example debug.enabled for the debug group.
            debug = mc.new ObjectCreator<QuteDebugConfig>("debug", true).group(QuteDebugConfig.class).get();
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // Converts the text value to a Charset; PROPERTIES gives UTF-8 as the default.
            defaultCharset = ConfigMappingContext.ObjectCreator.value(mc, true, "defaultCharset", Charset.class, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            devMode = mc.new ObjectCreator<QuteDevModeConfig>("devMode", true).group(QuteDevModeConfig.class).get();
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            duplicitTemplatesStrategy = ConfigMappingContext.ObjectCreator.value(mc, true, "duplicitTemplatesStrategy", io.quarkus.qute.runtime.QuteConfig.DuplicitTemplatesStrategy.class, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // PROPERTIES lists both the comma-separated default and an indexed [*] form for this
            // list, and the same holds for suffixes below.
            escapeContentTypes = ConfigMappingContext.ObjectCreator.values(mc, true, "escapeContentTypes", String.class, null, List.class);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            iterationMetadataPrefix = ConfigMappingContext.ObjectCreator.stringValue(mc, true, "iterationMetadataPrefix");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            suffixes = ConfigMappingContext.ObjectCreator.values(mc, true, "suffixes", String.class, null, List.class);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // Compiles the value to a Pattern; a value that is not a valid regular expression ends
            // up in mc.problem and leaves the field null.
            templatePathExclude = ConfigMappingContext.ObjectCreator.value(mc, true, "templatePathExclude", Pattern.class, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            testMode = mc.new ObjectCreator<QuteTestModeConfig>("testMode", true).group(QuteTestModeConfig.class).get();
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // Optional because PROPERTIES gives no default for type-check-excludes.
            typeCheckExcludes = (Optional) ConfigMappingContext.ObjectCreator.optionalValues(mc, true, "typeCheckExcludes", String.class, null, List.class);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
    }

    private static final Map<String, String> PROPERTIES;
    private static final Set<String> SECRETS;

    static {
        PROPERTIES = new HashMap<String, String>(19);
        // A null value marks a key with no default; each key is written in kebab case, relative to
        // the mapping prefix.
        PROPERTIES.put("content-types.*", (String) null);
        PROPERTIES.put("debug.enabled", "true");
        PROPERTIES.put("default-charset", "UTF-8");
        PROPERTIES.put("dev-mode.no-restart-templates", (String) null);
        PROPERTIES.put("duplicit-templates-strategy", "PRIORITIZE");
        PROPERTIES.put("escape-content-types", "text/html,text/xml,application/xml,application/xhtml+xml");
        PROPERTIES.put("escape-content-types[*]", (String) null);
        PROPERTIES.put("iteration-metadata-prefix", "<alias_>");
        PROPERTIES.put("suffixes", "qute.html,qute.txt,html,txt");
        PROPERTIES.put("suffixes[*]", (String) null);
        // As a Java string literal this is the regex ^\..*|.*\/\..*$, which matches a path that
        // starts with a dot or has a segment after a slash that starts with one: .hidden and
        // a/.git match, a/b.html does not.
        PROPERTIES.put("template-path-exclude", "^\\..*|.*\\/\\..*$");
        PROPERTIES.put("test-mode.record-rendered-results", "true");
        PROPERTIES.put("type-check-excludes", (String) null);
        PROPERTIES.put("type-check-excludes[*]", (String) null);
        // No property of this mapping is treated as secret.
        SECRETS = Collections.emptySet();
    }

    /**
     * Returns the shared map itself, not a copy.
     */
    public static Map<String, String> getProperties() {
        return PROPERTIES;
    }

    /**
     * Returns the same empty set on every call.
     */
    public static Set<String> getSecrets() {
        return SECRETS;
    }

    /**
     * Requires the exact same class, so another QuteConfig implementation is never equal; values
     * are compared through the accessors, which return the fields directly.
     */
    @java.lang.Override
    public boolean equals(final java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        QuteConfig$$CMImpl that = (QuteConfig$$CMImpl) o;
        return Objects.equals(contentTypes(), that.contentTypes())
                && Objects.equals(debug(), that.debug())
                && Objects.equals(defaultCharset(), that.defaultCharset())
                && Objects.equals(devMode(), that.devMode())
                && Objects.equals(duplicitTemplatesStrategy(), that.duplicitTemplatesStrategy())
                && Objects.equals(escapeContentTypes(), that.escapeContentTypes())
                && Objects.equals(iterationMetadataPrefix(), that.iterationMetadataPrefix())
                && Objects.equals(suffixes(), that.suffixes())
                && Objects.equals(templatePathExclude(), that.templatePathExclude())
                && Objects.equals(testMode(), that.testMode())
                && Objects.equals(typeCheckExcludes(), that.typeCheckExcludes());
    }

    /**
     * Hashes the fields in the same order and set that equals compares, so equal objects get equal
     * hashes.
     */
    @java.lang.Override
    public int hashCode() {
        return Objects.hash(
                contentTypes,
                debug,
                defaultCharset,
                devMode,
                duplicitTemplatesStrategy,
                escapeContentTypes,
                iterationMetadataPrefix,
                suffixes,
                templatePathExclude,
                testMode,
                typeCheckExcludes
        );
    }

}
