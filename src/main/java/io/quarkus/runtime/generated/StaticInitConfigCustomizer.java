/*
 * Supplies the static-init configuration builder with fixed default properties, an empty
 * runtime-values map, the shared converters, a properties-file source and the mapping objects that
 * SharedConfig already built. configBuilder reads SharedConfig's static fields, so its first call
 * forces SharedConfig to initialize and build its own configuration before any mapping instance is
 * handed on. The converters are the same objects SharedConfig registers, with the same priority
 * and the same target type names.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.quarkus.runtime.configuration.ConverterSupport;
import io.smallrye.config.PropertiesLocationConfigSourceFactory;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilderCustomizer;

import java.util.HashMap;
import java.util.Map;

public final class StaticInitConfigCustomizer extends AbstractConfigBuilder implements SmallRyeConfigBuilderCustomizer {
    /**
     * Default values for the static init.
     */
    static Map defaults = new HashMap(10);

    static {
        // Each quoted category gets a pair of keys under the same filter name, target-level and
        // if-starts-with; the quotes keep the dots inside a category name part of a single key
        // segment.
        defaults.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".target-level",
                "TRACE");
        defaults.put(
                "quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".target-level",
                "WARN");
        defaults.put("quarkus.log.console.darken", "0");
        defaults.put(
                "quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".if-starts-with",
                "Can not find io.netty.resolver.dns.macos.MacOSDnsServerAddressStreamProvider in the classpath");
        // One string containing commas; read as a list, it yields three entries: direct buffer
        // constructor, jdk.internal.misc.Unsafe and sun.misc.Unsafe.
        defaults.put(
                "quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".if-starts-with",
                "direct buffer constructor,jdk.internal.misc.Unsafe,sun.misc.Unsafe");
        defaults.put("quarkus.log.filter.\"org.jboss.threads\".if-starts-with",
                "JBoss Threads version");
        // Matches the single prod profile that SharedConfig activates, so both configurations
        // resolve profile-specific keys the same way.
        defaults.put("quarkus.profile", "prod");
    }

    /**
     * Runtime values for the static init.
     */
    static Map runtimeValues = new HashMap(1);

    @Override
    public void configBuilder(final SmallRyeConfigBuilder builder) {
        // Defaults and runtime values go in first; runtimeValues is never filled in this class, so
        // the second call receives an empty map.
        withDefaultValues(builder, defaults);
        withRuntimeValues(builder, runtimeValues);

        /**
         * Converters registrations
         */
        withConverter(builder, "java.net.InetSocketAddress", ConverterSupport.DEFAULT_QUARKUS_CONVERTER_PRIORITY, SharedConfig.InetSocketAddressConverter);
        // Type names and priority mirror SharedConfig's registrations one for one, so both
        // configurations convert the same types with the same converter objects.
        withConverter(builder, "java.nio.charset.Charset", ConverterSupport.DEFAULT_QUARKUS_CONVERTER_PRIORITY, SharedConfig.CharsetConverter);
        withConverter(builder, "io.smallrye.common.net.CidrAddress", ConverterSupport.DEFAULT_QUARKUS_CONVERTER_PRIORITY, SharedConfig.CidrAddressConverter);
        withConverter(builder, "java.net.InetAddress", ConverterSupport.DEFAULT_QUARKUS_CONVERTER_PRIORITY, SharedConfig.InetAddressConverter);
        withConverter(builder, "java.util.regex.Pattern", ConverterSupport.DEFAULT_QUARKUS_CONVERTER_PRIORITY, SharedConfig.RegexConverter);
        withConverter(builder, "java.nio.file.Path", ConverterSupport.DEFAULT_QUARKUS_CONVERTER_PRIORITY, SharedConfig.PathConverter);
        withConverter(builder, "java.time.Duration", ConverterSupport.DEFAULT_QUARKUS_CONVERTER_PRIORITY, SharedConfig.DurationConverter);
        withConverter(builder, "io.quarkus.runtime.configuration.MemorySize", ConverterSupport.DEFAULT_QUARKUS_CONVERTER_PRIORITY, SharedConfig.MemorySizeConverter);
        withConverter(builder, "java.util.Locale", ConverterSupport.DEFAULT_QUARKUS_CONVERTER_PRIORITY, SharedConfig.LocaleConverter);
        withConverter(builder, "java.time.ZoneId", ConverterSupport.DEFAULT_QUARKUS_CONVERTER_PRIORITY, SharedConfig.ZoneIdConverter);
        withConverter(builder, "java.util.logging.Level", ConverterSupport.DEFAULT_QUARKUS_CONVERTER_PRIORITY, SharedConfig.LevelConverter);
        withConverter(builder, "io.quarkus.runtime.logging.InheritableLevel", ConverterSupport.DEFAULT_QUARKUS_CONVERTER_PRIORITY, SharedConfig.InheritableLevelConverter);

        /**
         * Application properties source
         */
        withSource(builder, new PropertiesLocationConfigSourceFactory());

        /**
         * Configuration Mappings values shared
         */
        withMappingInstance(builder, SharedConfig.ApplicationConfigClass, SharedConfig.applicationMapping);
        // Each ConfigClass is paired with the object SharedConfig built for the same type and
        // prefix, in the same six pairs that SharedConfig registers with withMapping.
        withMappingInstance(builder, SharedConfig.LiveReloadConfigClass, SharedConfig.liveReloadMapping);
        withMappingInstance(builder, SharedConfig.LocalesConfigClass, SharedConfig.localesBuildTimeMapping);
        withMappingInstance(builder, SharedConfig.LogBuildTimeConfigClass, SharedConfig.logBuildTimeMapping);
        withMappingInstance(builder, SharedConfig.JacksonConfigClass, SharedConfig.jacksonBuildTimeMapping);
        withMappingInstance(builder, SharedConfig.QuteConfigClass, SharedConfig.quteMapping);
    }
}
