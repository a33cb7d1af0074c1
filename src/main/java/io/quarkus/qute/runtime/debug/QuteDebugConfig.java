/*
 * Declares a configuration group holding one boolean switch, enabled, which defaults to true when
 * unset.
 */
package io.quarkus.qute.runtime.debug;

import io.quarkus.runtime.annotations.ConfigGroup;
import io.smallrye.config.WithDefault;

@ConfigGroup
public interface QuteDebugConfig {

    @WithDefault("true")
    boolean enabled();

}
