/*
 * Registers two synthetic beans from values that earlier tasks put in the startup context: the
 * Jackson supplier under proxykey18 and the Qute context under proxykey34. Each is wrapped by
 * ArcRecorder.createFunction and stored under proxykey37 and proxykey42. Both are then read back
 * into a bean map that initStaticSupplierBeans receives along with an empty runtime-values map.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext)  {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext startupContext, Object[] args)  {
            ArcRecorder arcRecorder = new ArcRecorder();
            // Both Supplier casts throw ClassCastException if an earlier task stored a value of
            // another type. A null passes the cast.
            startupContext.putValue(
    "proxykey37", arcRecorder.createFunction((Supplier) startupContext.getValue("proxykey18")));
            startupContext.putValue(
    "proxykey42", arcRecorder.createFunction((Supplier) startupContext.getValue("proxykey34")));
            Map beans = new HashMap();
                    beans.put("io_quarkus_qute_runtime_QuteRecorder$QuteContext_a4c5659db1920e9eac7e2dee4095d9a4a28919dd", startupContext.getValue("proxykey42"));
                    beans.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", startupContext.getValue("proxykey37"));
            Map runtimeValues = new HashMap();
            arcRecorder.initStaticSupplierBeans(beans,runtimeValues);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
