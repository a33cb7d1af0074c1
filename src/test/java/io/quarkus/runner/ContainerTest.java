/*
 * Verifies the Arc container of the running application: the beans the CLI relies on resolve and
 * are created, and two beans already exist as singletons right after startup. The container comes
 * from RunningApplication, which starts the application once with the arguments build --report, so
 * the command-line-arguments bean holds exactly those. Beans are looked up by type, some with a
 * qualifier given as a generated annotation literal, and each check reads one known value or the
 * type of the result.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.channel.EventLoopGroup;
import io.netty.channel.MultithreadEventLoopGroup;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.runtime.ConfigStaticInitValues;
import io.quarkus.cli.Main;
import io.quarkus.cli.QuarkusCli;
import io.quarkus.jackson.ObjectMapperCustomizer;
import io.quarkus.jackson.runtime.JacksonBuildTimeConfig;
import io.quarkus.netty.BossEventLoopGroup_ArcAnnotationLiteral;
import io.quarkus.netty.MainEventLoopGroup_ArcAnnotationLiteral;
import io.quarkus.picocli.runtime.PicocliCommandLineFactory;
import io.quarkus.picocli.runtime.PicocliConfiguration;
import io.quarkus.picocli.runtime.PicocliRunner;
import io.quarkus.picocli.runtime.annotations.TopCommand_ArcAnnotationLiteral;
import io.quarkus.qute.Engine;
import io.quarkus.qute.Location_ArcAnnotationLiteral;
import io.quarkus.qute.Template;
import io.quarkus.qute.runtime.ContentTypes;
import io.quarkus.qute.runtime.EngineProducer;
import io.quarkus.qute.runtime.QuteConfig;
import io.quarkus.qute.runtime.QuteRuntimeConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.QuarkusApplication;
import io.quarkus.runtime.annotations.CommandLineArguments_ArcAnnotationLiteral;
import io.quarkus.value.registry.ValueRegistry;

import org.junit.jupiter.api.Test;

import picocli.CommandLine;

class ContainerTest {

    /**
     * Only the first call to container() starts the application; later calls return the same
     * container.
     */
    final ArcContainer container = RunningApplication.container();

    @Test
    void everyRegisteredBeanResolvesAndIsCreated() {
        // The Engine comes back as a ClientProxy, and getTemplate goes through that proxy to the
        // underlying bean.
        Engine engine = container.instance(Engine.class).get();
        assertInstanceOf(ClientProxy.class, engine);
        assertNotNull(engine.getTemplate("buildReport"));
        // The Location qualifier selects the template by its file name, the same template
        // getTemplate found by its base name.
        assertNotNull(container.instance(Template.class, new Location_ArcAnnotationLiteral("buildReport.html")).get());

        CommandLine.IFactory factory = container.instance(CommandLine.IFactory.class).get();
        // Two lookups return the same instance, so the factory is one shared bean.
        assertSame(factory, container.instance(CommandLine.IFactory.class).get());
        CommandLine commandLine = container.instance(CommandLine.class).get();
        // The command line is built around QuarkusCli, with build as a subcommand.
        assertEquals("quarkus", commandLine.getCommandName());
        assertInstanceOf(QuarkusCli.class, commandLine.getCommand());
        assertTrue(commandLine.getSubcommands().containsKey("build"));
        assertNotNull(container.instance(PicocliCommandLineFactory.class).get());
        assertInstanceOf(PicocliRunner.class, container.instance(QuarkusApplication.class).get());
        // The TopCommand qualifier selects the same command class as the command line's own
        // command.
        assertInstanceOf(QuarkusCli.class, container.instance(Object.class, TopCommand_ArcAnnotationLiteral.INSTANCE).get());
        assertNotNull(container.instance(Main.class).get());

        EventLoopGroup boss = container.instance(EventLoopGroup.class, BossEventLoopGroup_ArcAnnotationLiteral.INSTANCE).get();
        EventLoopGroup main = container.instance(EventLoopGroup.class, MainEventLoopGroup_ArcAnnotationLiteral.INSTANCE).get();
        // The boss and main groups are distinct beans, and the boss group runs on a single
        // executor.
        assertNotSame(boss, main);
        assertEquals(1, ((MultithreadEventLoopGroup) boss).executorCount());

        // Holds the arguments RunningApplication started the application with.
        assertArrayEquals(new String[] { "build", "--report" },
                container.instance(String[].class, CommandLineArguments_ArcAnnotationLiteral.INSTANCE).get());
        assertEquals(LaunchMode.NORMAL, container.instance(LaunchMode.class).get());
        assertNotNull(container.instance(ValueRegistry.class).get());
        // The content type of buildReport.html is text/html.
        assertEquals("text/html", container.instance(ContentTypes.class).get().getContentType("buildReport.html"));
        assertNotNull(container.instance(ObjectMapperCustomizer.class).get());

        // Each configuration bean is checked by reading one value whose expected setting is known.
        assertEquals("UTF-8", container.instance(QuteConfig.class).get().defaultCharset().name());
        assertNotNull(container.instance(QuteRuntimeConfig.class).get());
        assertTrue(container.instance(JacksonBuildTimeConfig.class).get().writeDurationsAsTimestamps());
        assertTrue(container.instance(PicocliConfiguration.class).get().topCommand().isEmpty());
        assertNotNull(container.instance(LocalesBuildTimeConfig.class).get());
    }

    @Test
    void startupObserversCreateTheirBeans() {
        // startedSingletons was taken right after startup, before any lookup, so these beans were
        // created during startup and not by the lookups in this test.
        assertTrue(RunningApplication.startedSingletons.contains(container.instance(EngineProducer.class).getBean().getIdentifier()));
        assertTrue(RunningApplication.startedSingletons.contains(container.instance(ConfigStaticInitValues.class).getBean().getIdentifier()));
    }
}
