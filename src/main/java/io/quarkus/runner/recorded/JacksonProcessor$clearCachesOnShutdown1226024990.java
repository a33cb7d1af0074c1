/*
 * Registers Jackson cache clearing for shutdown by passing the stored ShutdownContext to
 * JacksonRecorder.clearCachesOnShutdown.
 */
package io.quarkus.runner.recorded;

import io.quarkus.jackson.runtime.JacksonRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class JacksonProcessor$clearCachesOnShutdown1226024990 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext)  {
        startupContext.setCurrentBuildStepName("JacksonProcessor.clearCachesOnShutdown");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext startupContext, Object[] args)  {
            // The ShutdownContext is found under its class name, so an entry must already exist
            // under that key.
            new JacksonRecorder().clearCachesOnShutdown(((ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
