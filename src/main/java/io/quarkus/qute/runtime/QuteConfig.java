package io.quarkus.qute.runtime;

import io.quarkus.qute.runtime.debug.QuteDebugConfig;
import io.quarkus.runtime.annotations.ConfigDocMapKey;
import io.quarkus.runtime.annotations.ConfigPhase;
import io.quarkus.runtime.annotations.ConfigRoot;
import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithDefault;

import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.regex.Pattern;

@ConfigRoot(phase = ConfigPhase.BUILD_AND_RUN_TIME_FIXED)
@ConfigMapping(prefix = "quarkus.qute")
public interface QuteConfig {

    /**
     * A list of suffixes used to look up variants for a template.
     * <p>
     * If no variant is specified in a template name then a template with the same name and one of the suffixes is looked up,
     * in order.
     */
    @WithDefault("qute.html,qute.txt,html,txt")
    List<String> suffixes();

    /**
     * Content types associated with a file suffix.
     */
    @ConfigDocMapKey("file-suffix")
    Map<String, String> contentTypes();

    /**
     * Expressions that are excluded from the type-check.
     *
     * @return the list of expression exclusion patterns
     */
    Optional<List<String>> typeCheckExcludes();

    /**
     * Template files matching this regular expression are excluded. By default, files starting with a dot are excluded.
     */
    @WithDefault("^\\..*|.*\\/\\..*$")
    Pattern templatePathExclude();

    /**
     * The prefix of iteration metadata keys.
     */
    @WithDefault("<alias_>")
    String iterationMetadataPrefix();

    /**
     * Content types for which the rendered output is escaped.
     */
    @WithDefault("text/html,text/xml,application/xml,application/xhtml+xml")
    List<String> escapeContentTypes();

    /**
     * The default charset of templates.
     */
    @WithDefault("UTF-8")
    Charset defaultCharset();

    /**
     * The strategy for handling templates with duplicit template ids.
     */
    @WithDefault("PRIORITIZE")
    DuplicitTemplatesStrategy duplicitTemplatesStrategy();

    /**
     * @return the dev mode config
     */
    QuteDevModeConfig devMode();

    /**
     * @return the test mode config
     */
    QuteTestModeConfig testMode();

    /**
     * @return the debug mode config
     */
    QuteDebugConfig debug();

    public enum DuplicitTemplatesStrategy {

        PRIORITIZE,
        FAIL
    }

}
