/*
 * Starts the ArC container as one startup task. deploy names the step, then deploy_0 passes the
 * ShutdownContext held in the startup context to ArcRecorder.initContainer and stores the returned
 * container under proxykey49, where later tasks read it.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$initializeContainer643029769 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext)  {
        startupContext.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext startupContext, Object[] args)  {
        try {
        startupContext.putValue("proxykey49", new ArcRecorder().initContainer(((ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext")), null,
                    false, false));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
