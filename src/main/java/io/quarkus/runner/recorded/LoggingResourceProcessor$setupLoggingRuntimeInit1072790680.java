/*
 * Initializes runtime logging. It reads the log runtime, console runtime and log build-time config
 * mappings from SmallRye config and builds a LoggingSetupRecorder from them. It then calls
 * initializeLogging and stores the result in the startup context under proxykey7. The banner
 * supplier comes from proxykey5, so the banner task must already have run.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.DiscoveredLogComponents;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogRuntimeConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Optional;

import org.eclipse.microprofile.config.ConfigProvider;

public class LoggingResourceProcessor$setupLoggingRuntimeInit1072790680 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext)  {
        startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext startupContext, Object[] args)  {
            SmallRyeConfig config = (SmallRyeConfig) ConfigProvider.getConfig();
            RuntimeValue logRuntimeConfigProxy = new RuntimeValue(
    config.getConfigMapping(LogRuntimeConfig.class, "quarkus.log"));
            RuntimeValue consoleRuntimeConfigProxy = new RuntimeValue(
    config.getConfigMapping(ConsoleRuntimeConfig.class, "quarkus.console"));
            // The build-time log config is passed as the mapping itself, while the two runtime
            // configs are wrapped in RuntimeValue. LogBuildTimeConfig and LogRuntimeConfig share
            // the prefix quarkus.log.
            LoggingSetupRecorder loggingSetupRecorder = new LoggingSetupRecorder(
    config.getConfigMapping(LogBuildTimeConfig.class, "quarkus.log"), logRuntimeConfigProxy, consoleRuntimeConfigProxy);
            java.util.Map categoryMinLevelDefaults = new HashMap();
            // Every collection argument here is empty, including the discovered components and
            // category defaults. The cast from proxykey5 needs a RuntimeValue stored there
            // earlier, and the returned value goes under proxykey7.
            startupContext.putValue("proxykey7", loggingSetupRecorder.initializeLogging(DiscoveredLogComponents.ofEmpty(),
    categoryMinLevelDefaults, false, new RuntimeValue(Optional.empty()),
    new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(),
    new ArrayList(), new ArrayList(), (RuntimeValue) startupContext.getValue("proxykey5"),
    LaunchMode.valueOf("NORMAL"), true));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
