/*
 * Wires startup and shutdown lifecycle events through ArcRecorder.handleLifecycleEvents. It uses
 * the ShutdownContext from the startup context and the NORMAL launch mode.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class LifecycleEventsBuildStep$startupEvent1144526294 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext)  {
        startupContext.setCurrentBuildStepName("LifecycleEventsBuildStep.startupEvent");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext startupContext, Object[] args)  {
        // The launch mode is parsed from the name NORMAL on each call, and the boolean flag is
        // passed as false.
        new ArcRecorder().handleLifecycleEvents(((ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext")), LaunchMode.valueOf(
    "NORMAL"), false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
