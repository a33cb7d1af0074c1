package io.quarkus.runner;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;

import jakarta.inject.Singleton;

import java.util.Set;
import java.util.stream.Collectors;

/**
 * Starts the application once in the test JVM, the way Quarkus.run does, and hands out its container.
 */
public final class RunningApplication {

    private static ApplicationImpl application;

    /** Identifiers of the singletons that exist right after the start, before any test looks a bean up. */
    static Set<String> startedSingletons;

    /**
     * Synchronized with the null check so the application starts only once, even when tests run in
     * parallel.
     */
    public static synchronized ArcContainer container() {
        if (application == null) {
            application = new ApplicationImpl();
            application.start(new String[] { "build", "--report" });
            // The snapshot is taken before any test lookup can create more singletons.
            startedSingletons = Arc.container().getActiveContext(Singleton.class).getState().getContextualInstances()
                    .keySet().stream().map(bean -> ((InjectableBean<?>) bean).getIdentifier()).collect(Collectors.toSet());
        }
        return Arc.container();
    }
}
