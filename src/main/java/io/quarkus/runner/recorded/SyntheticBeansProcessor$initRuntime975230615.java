/*
 * Registers five synthetic beans from values that earlier tasks left in the startup context.
 * deploy_0 wraps each value with ArcRecorder.createFunction and stores the wrapper under a new
 * key. It then maps bean ids to those wrappers and passes the map, with an empty runtime-values
 * map, to initRuntimeSupplierBeans. The values under proxykey20, proxykey22, proxykey23 and
 * proxykey27 must already be in the context.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext)  {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext startupContext, Object[] args)  {
            ArcRecorder arcRecorder = new ArcRecorder();
            startupContext.putValue(
    "proxykey39", arcRecorder.createFunction((Supplier) startupContext.getValue("proxykey27")));
            // The raw command-line arguments are read under their fixed context key and become the
            // java_lang_Object bean.
            startupContext.putValue(
    "proxykey40", arcRecorder.createFunction((Supplier) startupContext.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args")));
            startupContext.putValue(
    "proxykey41", arcRecorder.createFunction((Supplier) startupContext.getValue("proxykey22")));
            startupContext.putValue(
    "proxykey43", arcRecorder.createFunction((Supplier) startupContext.getValue("proxykey23")));
            // Unlike the other four, proxykey20 is passed without a Supplier cast. This call is
            // therefore not tied to Supplier, and a wrong type is not caught on this line.
            startupContext.putValue(
    "proxykey44", arcRecorder.createFunction(startupContext.getValue("proxykey20")));
            // Each bean id is read back from the context under the key stored just above, not from
            // a local variable. For example, proxykey22 is wrapped as proxykey41, which backs the
            // first EventLoopGroup bean.
            Map beans = new HashMap();
                    beans.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", startupContext.getValue("proxykey41"));
                    beans.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", startupContext.getValue("proxykey43"));
                    beans.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", startupContext.getValue("proxykey40"));
                    beans.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", startupContext.getValue("proxykey44"));
                    beans.put("io_quarkus_value_registry_ValueRegistry_70832a9fe79dea83f84eed026d6a333ef3afc854", startupContext.getValue("proxykey39"));
            Map runtimeValues = new HashMap();
            arcRecorder.initRuntimeSupplierBeans(beans,runtimeValues);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
