/*
 * Checks for changed build-time configuration by passing a list of values to
 * ConfigRecorder.handleConfigChange. deploy records the step name first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ConfigRecorder;

import java.util.ArrayList;

public class ConfigGenerationBuildStep$checkForBuildTimeConfigChange1532146938 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext)  {
        startupContext.setCurrentBuildStepName("ConfigGenerationBuildStep.checkForBuildTimeConfigChange");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext startupContext, Object[] args)  {
            // The values list is empty when handleConfigChange is called.
            java.util.List values = new ArrayList();
            new ConfigRecorder().handleConfigChange(values);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
