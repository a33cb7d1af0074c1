/*
 * Passes the container stored under proxykey49 to ArcRecorder.initBeanContainer with an empty
 * listener list and stores the result under proxykey51. This task must therefore run after the one
 * that fills proxykey49.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

public class ArcProcessor$notifyBeanContainerListeners1304312071 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext)  {
        startupContext.setCurrentBuildStepName("ArcProcessor.notifyBeanContainerListeners");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext startupContext, Object[] args)  {
        try {
        // The cast throws ClassCastException if proxykey49 holds anything other than an
        // ArcContainer. The try/catch lets that failure, or any checked one, leave deploy_0
        // unchanged through rethrow.
        startupContext.putValue("proxykey51", new ArcRecorder().initBeanContainer(((ArcContainer) startupContext.getValue("proxykey49")), new ArrayList()));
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
