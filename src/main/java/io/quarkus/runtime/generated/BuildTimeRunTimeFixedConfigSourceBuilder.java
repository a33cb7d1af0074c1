package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.ConfigBuilder;
import io.quarkus.runtime.configuration.DisableableConfigSource;
import io.smallrye.config.DefaultValuesConfigSource;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.microprofile.config.spi.ConfigSource;

/**
 * Build time configuration.
 * <p>
 * This class was generated. Do not edit.
 */
public final class BuildTimeRunTimeFixedConfigSourceBuilder implements ConfigBuilder {

    static final ConfigSource source;

    static {
        Map<String, String> defVals = new HashMap<>();
        defVals.put("quarkus.analytics.disabled", "true");
        defVals.put("quarkus.analytics.timeout", "3000");
        defVals.put("quarkus.application.name", "quarkus-cli");
        defVals.put("quarkus.application.ui-header", "{applicationName} (powered by Quarkus)");
        defVals.put("quarkus.application.version", "3.33.2");
        defVals.put("quarkus.jackson.accept-case-insensitive-enums", "false");
        defVals.put("quarkus.jackson.fail-on-empty-beans", "true");
        defVals.put("quarkus.jackson.fail-on-unknown-properties", "false");
        defVals.put("quarkus.jackson.timezone", "UTC");
        defVals.put("quarkus.jackson.write-dates-as-timestamps", "false");
        defVals.put("quarkus.jackson.write-durations-as-timestamps", "true");
        defVals.put("quarkus.live-reload.connect-timeout", "30s");
        defVals.put("quarkus.live-reload.enabled", "true");
        defVals.put("quarkus.live-reload.instrumentation", "false");
        defVals.put("quarkus.live-reload.retry-interval", "2s");
        defVals.put("quarkus.live-reload.retry-max-attempts", "10");
        defVals.put("quarkus.locales", "en-");
        defVals.put("quarkus.log.category.*.min-level", "inherit");
        defVals.put("quarkus.log.decorate-stacktraces", "true");
        defVals.put("quarkus.log.metrics.enabled", "false");
        defVals.put("quarkus.log.min-level", "DEBUG");
        defVals.put("quarkus.qute.debug.enabled", "true");
        defVals.put("quarkus.qute.default-charset", "UTF-8");
        defVals.put("quarkus.qute.duplicit-templates-strategy", "PRIORITIZE");
        defVals.put("quarkus.qute.escape-content-types", "text/html,text/xml,application/xml,application/xhtml+xml");
        defVals.put("quarkus.qute.iteration-metadata-prefix", "<alias_>");
        defVals.put("quarkus.qute.suffixes", "qute.html,qute.txt,html,txt");
        defVals.put("quarkus.qute.template-path-exclude", "^\\..*|.*\\/\\..*$");
        defVals.put("quarkus.qute.test-mode.record-rendered-results", "true");

        source = new DisableableConfigSource(
                new DefaultValuesConfigSource(defVals, "BuildTime RunTime Fixed", Integer.MAX_VALUE));
    }

    @Override
    public SmallRyeConfigBuilder configBuilder(final SmallRyeConfigBuilder builder) {
        return builder.withSources(source);
    }
}
