/*
 * Builds, once per class loader, a standalone SmallRye configuration from a fixed set of
 * converters and six build-time mappings, then keeps the resulting mapping objects in static
 * fields for other builders to reuse. Java runs static field initializers and static blocks in
 * source order, so every converter and ConfigClass field is already set when the last static block
 * reads them. That block registers the shared builder, the converters, the mappings, a fixed
 * config source builder and the prod profile, calls build, and reads each mapping back by type and
 * prefix. StaticInitConfigCustomizer reads these fields, and its first access to them starts this
 * initialization.
 */
package io.quarkus.runtime.generated;

import io.quarkus.jackson.runtime.JacksonBuildTimeConfig;
import io.quarkus.qute.runtime.QuteConfig;
import io.quarkus.runtime.ApplicationConfig;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.quarkus.runtime.configuration.CharsetConverter;
import io.quarkus.runtime.configuration.CidrAddressConverter;
import io.quarkus.runtime.configuration.ConverterSupport;
import io.quarkus.runtime.configuration.DurationConverter;
import io.quarkus.runtime.configuration.InetAddressConverter;
import io.quarkus.runtime.configuration.InetSocketAddressConverter;
import io.quarkus.runtime.configuration.LocaleConverter;
import io.quarkus.runtime.configuration.MemorySizeConverter;
import io.quarkus.runtime.configuration.PathConverter;
import io.quarkus.runtime.configuration.RegexConverter;
import io.quarkus.runtime.configuration.ZoneIdConverter;
import io.quarkus.runtime.logging.InheritableLevelConverter;
import io.quarkus.runtime.logging.LevelConverter;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.smallrye.config.ConfigMappings;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Builds the configuration shared by the generated config customizers: converters, config classes and the
 * build time mapping instances.
 */
public final class SharedConfig extends AbstractConfigBuilder {
    /**
     * Each converter is a single instance held in a static field, so this builder and
     * StaticInitConfigCustomizer register the very same objects rather than separate copies.
     */
    static Converter InetSocketAddressConverter = new InetSocketAddressConverter();
    static Converter CharsetConverter = new CharsetConverter();
    static Converter CidrAddressConverter = new CidrAddressConverter();
    static Converter InetAddressConverter = new InetAddressConverter();
    static Converter RegexConverter = new RegexConverter();
    static Converter PathConverter = new PathConverter();
    static Converter DurationConverter = new DurationConverter();
    static Converter MemorySizeConverter = new MemorySizeConverter();
    static Converter LocaleConverter = new LocaleConverter();
    static Converter ZoneIdConverter = new ZoneIdConverter();
    static Converter LevelConverter = new LevelConverter();
    static Converter InheritableLevelConverter = new InheritableLevelConverter();

    /**
     * configClass pairs a mapping class name with its property prefix; the same prefix is passed
     * to getConfigMapping after build, here quarkus.qute.
     */
    static ConfigMappings.ConfigClass QuteConfigClass = configClass("io.quarkus.qute.runtime.QuteConfig", "quarkus.qute");

    static {
        // ensureLoaded receives the mapping type and the related config types it uses, so the list
        // grows with the mapping, as in the logging blocks below.
        ensureLoaded("io.quarkus.qute.runtime.QuteConfig");
        ensureLoaded("io.quarkus.qute.runtime.debug.QuteDebugConfig");
        ensureLoaded("io.quarkus.qute.runtime.QuteDevModeConfig");
        ensureLoaded("io.quarkus.qute.runtime.QuteTestModeConfig");
    }

    static ConfigMappings.ConfigClass JacksonConfigClass = configClass("io.quarkus.jackson.runtime.JacksonBuildTimeConfig",
            "quarkus.jackson");

    static {
        ensureLoaded("io.quarkus.jackson.runtime.JacksonBuildTimeConfig");
    }

    /**
     * Shares the quarkus.qute prefix with QuteConfigClass, so both describe the same property
     * subtree; only QuteConfigClass is registered in this class's builder.
     */
    static ConfigMappings.ConfigClass QuteRuntimeConfigClass = configClass("io.quarkus.qute.runtime.QuteRuntimeConfig", "quarkus.qute");

    static {
        ensureLoaded("io.quarkus.qute.runtime.QuteRuntimeConfig");
    }

    static ConfigMappings.ConfigClass PicocliConfigClass = configClass("io.quarkus.picocli.runtime.PicocliConfiguration", "quarkus.picocli");

    static {
        ensureLoaded("io.quarkus.picocli.runtime.PicocliConfiguration");
    }

    /**
     * The prefix is the bare quarkus root, as for ConfigConfigClass and InitRuntimeConfigClass, so
     * these mappings read keys directly under quarkus instead of under a sub-name.
     */
    static ConfigMappings.ConfigClass LocalesConfigClass = configClass("io.quarkus.runtime.LocalesBuildTimeConfig", "quarkus");

    static {
        ensureLoaded("io.quarkus.runtime.LocalesBuildTimeConfig");
    }

    static ConfigMappings.ConfigClass ApplicationConfigClass = configClass("io.quarkus.runtime.ApplicationConfig", "quarkus.application");

    static {
        ensureLoaded("io.quarkus.runtime.ApplicationConfig");
    }

    static ConfigMappings.ConfigClass LiveReloadConfigClass = configClass("io.quarkus.runtime.LiveReloadConfig", "quarkus.live-reload");

    static {
        ensureLoaded("io.quarkus.runtime.LiveReloadConfig");
    }

    static ConfigMappings.ConfigClass LogBuildTimeConfigClass = configClass("io.quarkus.runtime.logging.LogBuildTimeConfig",
            "quarkus.log");

    static {
        ensureLoaded("io.quarkus.runtime.logging.LogBuildTimeConfig");
        // Nested types are named in binary form with a dollar sign, not the dotted source form.
        ensureLoaded("io.quarkus.runtime.logging.LogBuildTimeConfig$CategoryBuildTimeConfig");
    }

    static ConfigMappings.ConfigClass BannerRuntimeConfigClass = configClass("io.quarkus.runtime.BannerRuntimeConfig", "quarkus.banner");

    static {
        ensureLoaded("io.quarkus.runtime.BannerRuntimeConfig");
    }

    static ConfigMappings.ConfigClass ConfigConfigClass = configClass("io.quarkus.runtime.ConfigConfig", "quarkus");

    static {
        ensureLoaded("io.quarkus.runtime.ConfigConfig");
    }

    static ConfigMappings.ConfigClass LaunchConfigClass = configClass("io.quarkus.runtime.LaunchConfig", "quarkus.launch");

    static {
        ensureLoaded("io.quarkus.runtime.LaunchConfig");
    }

    static ConfigMappings.ConfigClass ThreadPoolConfigClass = configClass("io.quarkus.runtime.ThreadPoolConfig", "quarkus.thread-pool");

    static {
        ensureLoaded("io.quarkus.runtime.ThreadPoolConfig");
    }

    static ConfigMappings.ConfigClass ConsoleRuntimeConfigClass = configClass("io.quarkus.runtime.console.ConsoleRuntimeConfig",
            "quarkus.console");

    static {
        ensureLoaded("io.quarkus.runtime.console.ConsoleRuntimeConfig");
    }

    static ConfigMappings.ConfigClass InitRuntimeConfigClass = configClass("io.quarkus.runtime.init.InitRuntimeConfig", "quarkus");

    static {
        ensureLoaded("io.quarkus.runtime.init.InitRuntimeConfig");
    }

    static ConfigMappings.ConfigClass LogRuntimeConfigClass = configClass("io.quarkus.runtime.logging.LogRuntimeConfig", "quarkus.log");

    static {
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$CategoryConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$ConsoleConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$AsyncConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$FileConfig");
        // Two dollar signs name a type nested two levels deep: RotationConfig inside FileConfig
        // inside LogRuntimeConfig.
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$FileConfig$RotationConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$CleanupFilterConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$SocketConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$SyslogConfig");
    }

    static ConfigMappings.ConfigClass ShutdownConfigClass = configClass("io.quarkus.runtime.shutdown.ShutdownConfig", "quarkus.shutdown");

    static {
        ensureLoaded("io.quarkus.runtime.shutdown.ShutdownConfig");
    }

    /**
     * Assigned only in the last static block, after build, so these fields are set once
     * SharedConfig finishes class initialization; other classes that read them trigger that
     * initialization first.
     */
    static ApplicationConfig applicationMapping;
    static LiveReloadConfig liveReloadMapping;

    static LocalesBuildTimeConfig localesBuildTimeMapping;
    static LogBuildTimeConfig logBuildTimeMapping;

    static JacksonBuildTimeConfig jacksonBuildTimeMapping;

    static QuteConfig quteMapping;

    static {
        // A local builder that is dropped after build; only the mapping objects read from its
        // result outlive this block.
        SmallRyeConfigBuilder config = new SmallRyeConfigBuilder();

        // withSharedBuilder runs before any converter or mapping is added, so whatever it sets up
        // comes first on this builder.
        withSharedBuilder(config);

        /**
         * Converters registrations
         */
        withConverter(config, "java.net.InetSocketAddress", ConverterSupport.DEFAULT_QUARKUS_CONVERTER_PRIORITY, InetSocketAddressConverter);
        // All twelve converters use the same priority, DEFAULT_QUARKUS_CONVERTER_PRIORITY, and
        // each is keyed by the fully qualified name of the type it produces, for example
        // java.time.Duration for DurationConverter.
        withConverter(config, "java.nio.charset.Charset", ConverterSupport.DEFAULT_QUARKUS_CONVERTER_PRIORITY, CharsetConverter);
        withConverter(config, "io.smallrye.common.net.CidrAddress", ConverterSupport.DEFAULT_QUARKUS_CONVERTER_PRIORITY, CidrAddressConverter);
        withConverter(config, "java.net.InetAddress", ConverterSupport.DEFAULT_QUARKUS_CONVERTER_PRIORITY, InetAddressConverter);
        withConverter(config, "java.util.regex.Pattern", ConverterSupport.DEFAULT_QUARKUS_CONVERTER_PRIORITY, RegexConverter);
        withConverter(config, "java.nio.file.Path", ConverterSupport.DEFAULT_QUARKUS_CONVERTER_PRIORITY, PathConverter);
        withConverter(config, "java.time.Duration", ConverterSupport.DEFAULT_QUARKUS_CONVERTER_PRIORITY, DurationConverter);
        withConverter(config, "io.quarkus.runtime.configuration.MemorySize", ConverterSupport.DEFAULT_QUARKUS_CONVERTER_PRIORITY, MemorySizeConverter);
        withConverter(config, "java.util.Locale", ConverterSupport.DEFAULT_QUARKUS_CONVERTER_PRIORITY, LocaleConverter);
        withConverter(config, "java.time.ZoneId", ConverterSupport.DEFAULT_QUARKUS_CONVERTER_PRIORITY, ZoneIdConverter);
        withConverter(config, "java.util.logging.Level", ConverterSupport.DEFAULT_QUARKUS_CONVERTER_PRIORITY, LevelConverter);
        withConverter(config, "io.quarkus.runtime.logging.InheritableLevel", ConverterSupport.DEFAULT_QUARKUS_CONVERTER_PRIORITY, InheritableLevelConverter);

        /**
         * Configuration Mappings for Build Time
         */
        withMapping(config, ApplicationConfigClass);
        // Only six of the ConfigClass fields above are registered here, and getConfigMapping after
        // build returns only registered mappings, so a type added to the reads below also has to
        // be added to this list.
        withMapping(config, LiveReloadConfigClass);
        withMapping(config, LocalesConfigClass);
        withMapping(config, LogBuildTimeConfigClass);
        withMapping(config, JacksonConfigClass);
        withMapping(config, QuteConfigClass);

        // The fixed config source builder is added after the mappings and before the profile and
        // the build, so its values are in place when build creates the mapping objects.
        withBuilder(config, new BuildTimeRunTimeFixedConfigSourceBuilder());

        /**
         * Only the prod profile is active
         */
        List<String> profiles = new ArrayList<>();
        // With prod as the sole profile, a key such as %prod.quarkus.log.level takes precedence
        // over quarkus.log.level, and keys prefixed with any other profile are ignored.
        profiles.add("prod");
        withProfiles(config, profiles);

        // Values are converted and the mapping objects are created here, so a missing required
        // value or a conversion error fails SharedConfig's class initialization with
        // ExceptionInInitializerError, and later accesses to the class then fail with
        // NoClassDefFoundError.
        SmallRyeConfig sharedConfiguration = config.build();
        // Each lookup uses the type and prefix that configClass declared for it, for example
        // ApplicationConfig with quarkus.application, since mappings are looked up by both.
        applicationMapping = sharedConfiguration.getConfigMapping(ApplicationConfig.class, "quarkus.application");
        liveReloadMapping = sharedConfiguration.getConfigMapping(LiveReloadConfig.class, "quarkus.live-reload");
        localesBuildTimeMapping = sharedConfiguration.getConfigMapping(LocalesBuildTimeConfig.class, "quarkus");
        logBuildTimeMapping = sharedConfiguration.getConfigMapping(LogBuildTimeConfig.class, "quarkus.log");
        jacksonBuildTimeMapping = sharedConfiguration.getConfigMapping(JacksonBuildTimeConfig.class, "quarkus.jackson");
        quteMapping = sharedConfiguration.getConfigMapping(QuteConfig.class, "quarkus.qute");
    }

    /**
     * Adds nothing to the given builder: all of this class's work happens once in its static
     * initializers, not on each call.
     */
    @Override
    public void configBuilder(final SmallRyeConfigBuilder builder) {
    }
}
