/*
 * Runs one startup step: deploy records the step name on the shared StartupContext. deploy_0 then
 * reads the object stored under the value-registry key and wraps it in a RuntimeValue for a
 * ValueRegistryRecorder. The recorder's result is stored under proxykey27, where later steps can
 * read it.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ValueRegistryRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ValueRegistryProcessor$valueRegistry295811999
        implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("ValueRegistryProcessor.valueRegistry");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] args) {
        java.lang.Object valueRegistry = context.getValue(
                "io.quarkus.value.registry.ValueRegistry");
        RuntimeValue runtimeValue = new RuntimeValue(valueRegistry);
        ValueRegistryRecorder valueRegistryRecorder = new ValueRegistryRecorder(runtimeValue);

        context.putValue("proxykey27", valueRegistryRecorder.valueRegistry());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
