/*
 * Reports deprecated mapping properties by handing a map to ConfigRecorder.deprecatedProperties.
 * deploy records the step name before delegating to deploy_0.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ConfigRecorder;

import java.util.HashMap;

public class ConfigGenerationBuildStep$reportDeprecatedMappingProperties145829896 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext)  {
        startupContext.setCurrentBuildStepName("ConfigGenerationBuildStep.reportDeprecatedMappingProperties");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext startupContext, Object[] args)  {
            // The map is created empty and passed on without entries.
            java.util.Map deprecatedProperties = new HashMap();
            new ConfigRecorder().deprecatedProperties(deprecatedProperties);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
