/*
 * Defines the quarkus command line with picocli and runs it as the Quarkus application. run builds
 * a CommandLine from this object and the injected factory, then executes the arguments. With no
 * subcommand, call prints the usage text. The build subcommand runs Maven package in the working
 * directory and, when asked, renders a report from the metrics that Maven wrote. The exit code
 * from picocli or Maven is returned from run.
 */
package io.quarkus.cli;

import io.quarkus.picocli.runtime.annotations.TopCommand;
import io.quarkus.runtime.QuarkusApplication;

import jakarta.inject.Inject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import picocli.CommandLine;

/**
 * The top command {@code quarkus}.
 */
@TopCommand
@CommandLine.Command(name = "quarkus", mixinStandardHelpOptions = true, scope = CommandLine.ScopeType.INHERIT,
        version = "quarkus-cli 3.33.2", description = "Quarkus command line tool")
public class QuarkusCli implements QuarkusApplication, Callable<Integer> {

    private final CommandLine.IFactory factory;

    @CommandLine.Spec
    CommandLine.Model.CommandSpec spec;

    @Inject
    public QuarkusCli(CommandLine.IFactory factory) {
        this.factory = factory;
    }

    @Override
    public int run(String... args) {
        // Unknown options are kept as positional parameters. For example, -DskipTests lands in the
        // build subcommand's params list and is passed on to Maven.
        return new CommandLine(this, factory).setUnmatchedOptionsArePositionalParams(true).execute(args);
    }

    @Override
    public Integer call() {
        spec.commandLine().usage(spec.commandLine().getOut());
        return CommandLine.ExitCode.OK;
    }

    @CommandLine.Command(name = "build", description = "Build the project in the current directory with Maven")
    int build(
            @CommandLine.Option(names = "--report", description = "Write target/build-report.html from the build metrics") boolean report,
            @CommandLine.Parameters(paramLabel = "PARAMS", description = "Additional parameters passed to Maven") List<String> params)
            throws IOException, InterruptedException {
        // Paths resolve against the working directory, so the command must run from the project
        // root.
        if (!Files.exists(Path.of("pom.xml"))) {
            spec.commandLine().getErr().println("No pom.xml found in " + Path.of("").toAbsolutePath());
            return CommandLine.ExitCode.SOFTWARE;
        }
        List<String> command = new ArrayList<>();
        // The project's own wrapper is used when present; otherwise mvn is looked up on the PATH.
        command.add(Files.exists(Path.of("mvnw")) ? "./mvnw" : "mvn");
        command.add("package");
        if (report) {
            // This property makes Maven's build write the target/build-metrics.json that
            // BuildReport reads.
            command.add("-Dquarkus.debug.dump-build-metrics=true");
        }
        // The null check lets a build run without extra parameters.
        if (params != null) {
            command.addAll(params);
        }
        // inheritIO sends Maven's output straight to this terminal, and waitFor blocks until Maven
        // exits.
        int exitCode = new ProcessBuilder(command).inheritIO().start().waitFor();
        // A failed build returns Maven's own exit code; without --report, a successful build
        // returns 0 and writes no report.
        if (exitCode != 0 || !report) {
            return exitCode;
        }
        try {
            spec.commandLine().getOut().println(BuildReport.generate(Path.of("target")));
        } catch (IOException e) {
            spec.commandLine().getErr().println("Unable to read " + Path.of("target", "build-metrics.json") + ": " + e);
            return CommandLine.ExitCode.SOFTWARE;
        }
        return CommandLine.ExitCode.OK;
    }
}
