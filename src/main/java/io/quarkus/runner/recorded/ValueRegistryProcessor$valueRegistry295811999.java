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
        java.lang.Object param0 = context.getValue(
                "io.quarkus.value.registry.ValueRegistry");
        RuntimeValue param1 = new RuntimeValue(param0);
        ValueRegistryRecorder bean2 = new ValueRegistryRecorder(param1);

        context.putValue("proxykey27", bean2.valueRegistry());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
