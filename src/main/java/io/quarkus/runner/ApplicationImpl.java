/*
 * Starts the quarkus-cli application in two phases that share one StartupContext. The static
 * initializer sets system properties and the launch mode, initializes config, creates
 * STARTUP_CONTEXT and deploys a fixed list of static-init steps. doStart then repeats the
 * properties, builds runtime config and deploys the runtime steps in order against that same
 * context, marking execution as running and starting the console only after all of them succeed. A
 * StepTiming.printStepTime call follows each step. Both phases close the context on failure, and
 * doStop unsets the execution mode and closes it on shutdown.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.bootstrap.logging.QuarkusDelayedHandler;
import io.quarkus.bootstrap.naming.DisabledInitialContextManager;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.dev.appstate.ApplicationStateNotification;
import io.quarkus.netty.runtime.MachineIdGenerator;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.ExecutionModeManager;
import io.quarkus.runtime.JVMUnsafeWarningsControl;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.PreventFurtherStepsException;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.util.StepTiming;
import io.quarkus.value.registry.ValueRegistry;

import java.util.logging.ConsoleHandler;
import java.util.logging.Handler;

import org.jboss.logging.Logger;

public class ApplicationImpl extends Application {

    /**
     * Assigned in the static initializer; it is null until that runs.
     */
    static Logger LOG;

    /**
     * Created in the static initializer and reused by doStart and doStop, so both depend on class
     * initialization having completed.
     */
    public static StartupContext STARTUP_CONTEXT;

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected final void doStart(String[] args) {
        final StartupContext startupContext = STARTUP_CONTEXT;
        final ValueRegistry valueRegistry = getValueRegistry();
        // The registry is put into the context under its fully qualified class name before any
        // runtime step runs.
        startupContext.putValue("io.quarkus.value.registry.ValueRegistry", valueRegistry);

        // These repeat the values set during static init so that they also hold at runtime start;
        // the two lists must stay in step.
        System.setProperty("io.netty.allocator.disableCacheFinalizersForFastThreadLocalThreads", "true");
        System.setProperty("io.netty.allocator.maxOrder", "3");
        System.setProperty("java.util.concurrent.ForkJoinPool.common.threadFactory", "io.quarkus.bootstrap.forkjoin.QuarkusForkJoinWorkerThreadFactory");
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        System.setProperty("logging.initial-configurator.min-level", "500");
        System.setProperty("org.jboss.logging.provider", "jboss");
        // The machine id is computed fresh on every start rather than during static init.
        System.setProperty("io.netty.machineId", new MachineIdGenerator().get());
        io.quarkus.runtime.NativeImageRuntimePropertiesRecorder.doRuntime();

        ExecutionModeManager.runtimeInit();
        Timing.mainStarted();

        // The arguments are stored on the context before any runtime step is deployed.
        startupContext.setCommandLineArguments(args);
        StepTiming.configureEnabled();
        // Steps run strictly in the listed order, each receiving the same context, so reordering
        // them changes what each one can find in it.
        try {
            StepTiming.configureStart();
            // Runtime config is built before the first step, so every later step sees it.
            io.quarkus.runtime.generated.Config.createRunTimeConfig(valueRegistry);
            new io.quarkus.runner.recorded.BannerProcessor$recordBanner921118789().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new io.quarkus.runner.recorded.LoggingResourceProcessor$setupLoggingRuntimeInit1072790680().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new io.quarkus.runner.recorded.ValueRegistryProcessor$valueRegistry295811999().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new io.quarkus.runner.recorded.NettyProcessor$registerEventLoopBeans705363396().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new io.quarkus.runner.recorded.JacksonProcessor$clearCachesOnShutdown1226024990().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new io.quarkus.runner.recorded.ThreadPoolSetup$createExecutor2117483448().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new io.quarkus.runner.recorded.ArcProcessor$setupExecutor1831044820().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new io.quarkus.runner.recorded.ShutdownListenerBuildStep$setupShutdown1533204416().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new io.quarkus.runner.recorded.ConfigGenerationBuildStep$unknownConfigFiles604069353().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new io.quarkus.runner.recorded.ConfigGenerationBuildStep$reportDeprecatedMappingProperties145829896().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new io.quarkus.runner.recorded.ConfigGenerationBuildStep$releaseConfigOnShutdown561040398().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new io.quarkus.runner.recorded.ConfigGenerationBuildStep$checkForBuildTimeConfigChange1532146938().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new io.quarkus.runner.recorded.SyntheticBeansProcessor$initRuntime975230615().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new io.quarkus.runner.recorded.InitializationTaskProcessor$startApplicationInitializer180820092().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new io.quarkus.runner.recorded.ConfigBuildStep$validateRuntimeConfigProperty1282080724().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new io.quarkus.runner.recorded.LifecycleEventsBuildStep$startupEvent1144526294().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            // Execution is marked running only after every step has deployed without throwing.
            ExecutionModeManager.running();
            Timing.printStartupTime("quarkus-cli", "3.33.2", "3.33.2", "cdi, picocli, qute", ConfigUtils.getProfiles(), false, false);
            io.quarkus.dev.console.QuarkusConsole.start();
        } catch (PreventFurtherStepsException e) {
            startupContext.close();
            throw e;
        } catch (Throwable t) {
            // If the delayed log handler was never activated, a ConsoleHandler writing to
            // System.err is attached so the failure still shows before the wrapped exception is
            // thrown.
            QuarkusDelayedHandler delayedLogWriter = InitialConfigurator.DELAYED_HANDLER;
            if (!delayedLogWriter.isActivated()) {
                delayedLogWriter.setHandlers(new Handler[] { new ConsoleHandler() });
            }
            startupContext.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    @Override
    protected final void doStop() {
        // The execution mode is unset before the shared context is closed.
        ExecutionModeManager.unset();
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "quarkus-cli";
    }

    // Rethrows any throwable without wrapping it or declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable escapes unwrapped, and the RuntimeException
        // return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }

    private static final String __QUARKUS_ANALYTICS_QUARKUS_VERSION = "__quarkus_analytics__quarkus.version=3.33.2";
    static {
        // Properties and the launch mode are set before Config.ensureInitialized and before the
        // logger is created, so both see these values.
        try {
            DisabledInitialContextManager.register();
            JVMUnsafeWarningsControl.disableUnsafeRelatedWarnings();
            System.setProperty("io.netty.allocator.disableCacheFinalizersForFastThreadLocalThreads", "true");
            System.setProperty("io.netty.allocator.maxOrder", "3");
            System.setProperty("java.util.concurrent.ForkJoinPool.common.threadFactory", "io.quarkus.bootstrap.forkjoin.QuarkusForkJoinWorkerThreadFactory");
            System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
            System.setProperty("logging.initial-configurator.min-level", "500");
            System.setProperty("org.jboss.logging.provider", "jboss");
            LaunchMode.set(LaunchMode.NORMAL);
            // Step timing is set up here for static init and again in doStart for the runtime
            // phase.
            StepTiming.configureEnabled();
            ExecutionModeManager.staticInit();
            Timing.staticInitStarted(false);
            io.quarkus.runtime.generated.Config.ensureInitialized();
            // The logger is fetched only after java.util.logging.manager has been set above, since
            // that property is read when the JDK LogManager first initializes.
            LOG = Logger.getLogger("io.quarkus.application");
            STARTUP_CONTEXT = new StartupContext();
            try {
                StepTiming.configureStart();
                new io.quarkus.runner.recorded.NativeImageConfigBuildStep$build725611212().deploy(STARTUP_CONTEXT);
                StepTiming.printStepTime(STARTUP_CONTEXT);
                new io.quarkus.runner.recorded.BlockingOperationControlBuildStep$blockingOP558072755().deploy(STARTUP_CONTEXT);
                StepTiming.printStepTime(STARTUP_CONTEXT);
                new io.quarkus.runner.recorded.LoggingResourceProcessor$setupLoggingStaticInit2062061316().deploy(STARTUP_CONTEXT);
                StepTiming.printStepTime(STARTUP_CONTEXT);
                new io.quarkus.runner.recorded.JacksonProcessor$jacksonSupport1304410591().deploy(STARTUP_CONTEXT);
                StepTiming.printStepTime(STARTUP_CONTEXT);
                new io.quarkus.runner.recorded.QuteProcessor$initialize1942259851().deploy(STARTUP_CONTEXT);
                StepTiming.printStepTime(STARTUP_CONTEXT);
                new io.quarkus.runner.recorded.SyntheticBeansProcessor$initStatic1190120725().deploy(STARTUP_CONTEXT);
                StepTiming.printStepTime(STARTUP_CONTEXT);
                new io.quarkus.runner.recorded.ConfigBuildStep$validateStaticInitConfigProperty682828288().deploy(STARTUP_CONTEXT);
                StepTiming.printStepTime(STARTUP_CONTEXT);
                new io.quarkus.runner.recorded.ArcProcessor$initializeContainer643029769().deploy(STARTUP_CONTEXT);
                StepTiming.printStepTime(STARTUP_CONTEXT);
                new io.quarkus.runner.recorded.ArcProcessor$notifyBeanContainerListeners1304312071().deploy(STARTUP_CONTEXT);
                StepTiming.printStepTime(STARTUP_CONTEXT);
                new io.quarkus.runner.recorded.QuteProcessor$initializeGeneratedClasses1960914558().deploy(STARTUP_CONTEXT);
                StepTiming.printStepTime(STARTUP_CONTEXT);
            } catch (Throwable t) {
                ApplicationStateNotification.notifyStartupFailed(t);
                STARTUP_CONTEXT.close();
                throw new RuntimeException("Failed to start quarkus", t);
            }

        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
}
