/*
 * Registers the executor stored under proxykey20 with ArcRecorder.initExecutor. The thread-pool
 * task that fills proxykey20 must run first, and the stored value must be an ExecutorService or
 * the cast fails.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

public class ArcProcessor$setupExecutor1831044820 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext)  {
        startupContext.setCurrentBuildStepName("ArcProcessor.setupExecutor");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext startupContext, Object[] args)  {
        new ArcRecorder().initExecutor((ExecutorService) startupContext.getValue("proxykey20"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
