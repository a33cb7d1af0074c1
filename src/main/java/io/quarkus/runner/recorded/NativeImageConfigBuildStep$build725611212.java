/*
 * Replays recorded startup work for the native image configuration build step. deploy names the
 * current build step on the StartupContext and then calls deploy_0. deploy_0 creates a
 * NativeImageRuntimePropertiesRecorder and passes it six property name and value pairs through
 * setInStaticInit: two Netty allocator settings, the common ForkJoinPool thread factory, the
 * logging manager, a logging minimum level and the logging provider.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.NativeImageRuntimePropertiesRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class NativeImageConfigBuildStep$build725611212 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext)  {
        // Set before deploy_0 runs, so the context carries this step's name while the recorded
        // calls execute.
        startupContext.setCurrentBuildStepName("NativeImageConfigBuildStep.build");
        // The recorded calls take no arguments, so the array is empty and deploy_0 never reads it.
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext startupContext, Object[] args)  {
            NativeImageRuntimePropertiesRecorder nativeImageRuntimePropertiesRecorder = new NativeImageRuntimePropertiesRecorder();
            nativeImageRuntimePropertiesRecorder.setInStaticInit("io.netty.allocator.disableCacheFinalizersForFastThreadLocalThreads", "true");
            nativeImageRuntimePropertiesRecorder.setInStaticInit("io.netty.allocator.maxOrder", "3");
            nativeImageRuntimePropertiesRecorder.setInStaticInit("java.util.concurrent.ForkJoinPool.common.threadFactory", "io.quarkus.bootstrap.forkjoin.QuarkusForkJoinWorkerThreadFactory");
            nativeImageRuntimePropertiesRecorder.setInStaticInit("java.util.logging.manager", "org.jboss.logmanager.LogManager");
            nativeImageRuntimePropertiesRecorder.setInStaticInit("logging.initial-configurator.min-level", "500");
            nativeImageRuntimePropertiesRecorder.setInStaticInit("org.jboss.logging.provider", "jboss");
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
