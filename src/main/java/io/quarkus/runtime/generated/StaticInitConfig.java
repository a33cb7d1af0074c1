package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.quarkus.runtime.configuration.StaticInitConfigBuilder;
import io.quarkus.runtime.configuration.SystemOnlySourcesConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilderCustomizer;

/**
 * Defines SmallRye Config Builder to create the initial Config for Static Init.
 */
public final class StaticInitConfig extends AbstractConfigBuilder implements SmallRyeConfigBuilderCustomizer {
    @Override
    public void configBuilder(final SmallRyeConfigBuilder builder) {
        withCustomizer(builder, new StaticInitConfigBuilder());

        /**
         * Customizer responsible to set Default Values and configure Runtime Values for Static Init.
         */
        withCustomizer(builder, new StaticInitConfigCustomizer());

        /**
         * Build time run time fixed config source
         */
        withBuilder(builder, new BuildTimeRunTimeFixedConfigSourceBuilder());

        /**
         * System-only config sources
         */
        withBuilder(builder, new SystemOnlySourcesConfigBuilder());
    }
}
