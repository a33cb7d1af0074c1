/*
 * Reads the quarkus.thread-pool config mapping, builds an ExecutorRecorder around it and calls
 * setupRunTime with the ShutdownContext, launch mode NORMAL and two nulls. The result is stored
 * under proxykey20. The executor and synthetic-bean tasks read that key, so this task must run
 * before them.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext)  {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext startupContext, Object[] args)  {
            RuntimeValue runtimeConfigProxy = new RuntimeValue(
    ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool"));
            ExecutorRecorder executorRecorder = new ExecutorRecorder(runtimeConfigProxy);
            // LaunchMode.valueOf throws IllegalArgumentException if the string matches no constant
            // name exactly, so the literal must stay an exact constant name.
            startupContext.putValue("proxykey20", executorRecorder.setupRunTime(((ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext")), LaunchMode.valueOf(
    "NORMAL"), null, null));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
