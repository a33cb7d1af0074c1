/*
 * Validates config properties at runtime by handing an empty set to
 * ConfigRecorder.validateConfigProperties. deploy first records its step name in the startup
 * context.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ConfigRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashSet;

public class ConfigBuildStep$validateRuntimeConfigProperty1282080724 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext)  {
        startupContext.setCurrentBuildStepName("ConfigBuildStep.validateRuntimeConfigProperty");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext startupContext, Object[] args)  {
            ConfigRecorder configRecorder = new ConfigRecorder();
            // No property names are added, so validation receives an empty set.
            java.util.Set properties = new HashSet();
            configRecorder.validateConfigProperties(properties);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
