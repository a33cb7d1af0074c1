package io.quarkus.runtime.generated;

import io.quarkus.runtime.ValueRegistryConfigSource;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.configuration.RuntimeConfigBuilder;
import io.quarkus.value.registry.ValueRegistry;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

/**
 * Creates the configuration of the static init and of the runtime init.
 * This class was generated. Do not edit.
 */
public final class Config {

    static {
        SmallRyeConfigBuilder builder = ConfigUtils.emptyConfigBuilder();
        new StaticInitConfig().configBuilder(builder);
        SmallRyeConfig config = builder.build();
        QuarkusConfigFactory.setConfig(config);
    }

    public static void ensureInitialized() {
    }

    public static void createRunTimeConfig(final ValueRegistry valueRegistry) {
        SmallRyeConfigBuilder builder = ConfigUtils.emptyConfigBuilder();
        new RuntimeConfigBuilder().configBuilder(builder);
        new RunTimeConfigCustomizer().configBuilder(builder);
        ValueRegistryConfigSource.customizer(valueRegistry).configBuilder(builder);
        new BuildTimeRunTimeFixedConfigSourceBuilder().configBuilder(builder);
        SmallRyeConfig config = builder.build();
        QuarkusConfigFactory.setConfig(config);
    }
}
