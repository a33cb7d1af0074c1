/*
 * Sets up blocking-operation control by passing a detector list to
 * BlockingOperationRecorder.control. deploy records the step name in the startup context, then
 * runs deploy_0 with an empty argument array.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext)  {
        startupContext.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext startupContext, Object[] args)  {
            BlockingOperationRecorder blockingOperationRecorder = new BlockingOperationRecorder();
            // The list is created empty, and nothing is added before control receives it.
            java.util.List detectors = new ArrayList();
            blockingOperationRecorder.control(detectors);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
