/*
 * Reads the quarkus.shutdown config mapping, builds a ShutdownRecorder around it and installs one
 * shutdown listener, the value stored under proxykey7, with the flag false. The config is read
 * when deploy_0 runs, and the cast to SmallRyeConfig fails if the active Config is another
 * implementation.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;

import org.eclipse.microprofile.config.ConfigProvider;

public class ShutdownListenerBuildStep$setupShutdown1533204416 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext)  {
        startupContext.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext startupContext, Object[] args)  {
            RuntimeValue runtimeConfigProxy = new RuntimeValue(
    ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown"));
            ShutdownRecorder shutdownRecorder = new ShutdownRecorder(runtimeConfigProxy);
            // The capacity of 1 matches the single listener added next. The list is raw, so the
            // listener is added as a plain Object without a type check.
            java.util.List listeners = new ArrayList(
    1);
                    listeners.add(startupContext.getValue("proxykey7"));
            shutdownRecorder.setListeners(listeners,false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
