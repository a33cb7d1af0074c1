/*
 * Reads the InitRuntimeConfig mapping and asks InitializationTaskRecorder whether startup should
 * exit early, via exitIfNeeded. deploy records the step name before calling deploy_0.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.init.InitRuntimeConfig;
import io.quarkus.runtime.init.InitializationTaskRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class InitializationTaskProcessor$startApplicationInitializer180820092 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext)  {
        startupContext.setCurrentBuildStepName("InitializationTaskProcessor.startApplicationInitializer");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext startupContext, Object[] args)  {
            // The mapping is read at the root prefix quarkus, not at a sub-prefix, and it is
            // wrapped in RuntimeValue for the recorder.
            RuntimeValue runtimeConfigProxy = new RuntimeValue(
    ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(InitRuntimeConfig.class, "quarkus"));
            new InitializationTaskRecorder(runtimeConfigProxy).exitIfNeeded();
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
