/*
 * Integration tests that launch the packaged jar as a child process and check its exit code,
 * stdout and stderr. Each test gets a new temporary directory as the working directory. run puts
 * that directory first on PATH and applies the env map, so shell scripts written there by script
 * are found in place of an installed mvn or mvnw. The tests cover usage output, unknown input,
 * logging around startup and shutdown, an HTML report rendered from canned metrics, and the build
 * error paths.
 */
package io.quarkus.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the packaged program the way a user does: {@code java -jar target/quarkus-cli.jar ...}.
 */
class QuarkusCliIT {

    /**
     * Resolved against the test JVM's working directory, because every child process runs in the
     * temp directory instead.
     */
    static final Path JAR = Path.of("target", "quarkus-cli.jar").toAbsolutePath();

    /**
     * The tests copy these metrics into target/build-metrics.json through a script. The step id
     * with <Beans> checks HTML escaping, and the null producedItems checks a record that has no
     * items.
     */
    static final String METRICS = """
            {"buildTarget": "app-runner.jar", "duration": 1873,
             "records": [
              {"stepId": "ArcProcessor#generate<Beans>", "started": "10:15:30.540", "duration": 655, "thread": "build-3",
               "producedItems": [{"item": "GeneratedClassBuildItem", "count": 96}, {"item": "BeanBuildItem", "count": 4}]},
              {"stepId": "BannerProcessor#recordBanner", "started": "10:15:30.190", "duration": 5, "thread": "build-12",
               "producedItems": null}],
             "items": [{"class": "GeneratedClassBuildItem", "count": 96}, {"class": "BeanBuildItem", "count": 4}],
             "itemsCount": 100}
            """;

    /**
     * JUnit supplies a fresh directory for each test, so files and scripts from one test do not
     * reach another.
     */
    @TempDir
    Path dir;

    /**
     * JUnit creates a new instance for each test method, so entries last only within one test, and
     * a later put in the same test adds to the earlier ones.
     */
    final Map<String, String> env = new HashMap<>();

    record Result(int exitCode, String out, String err) {
    }

    Result run(String... args) throws IOException, InterruptedException {
        List<String> command = new ArrayList<>(List.of("java", "-jar", JAR.toString()));
        command.addAll(List.of(args));
        // Output goes to files rather than pipes, so the child cannot block on a full pipe while
        // waitFor waits; the files are read only after it exits.
        ProcessBuilder builder = new ProcessBuilder(command).directory(dir.toFile())
                .redirectOutput(dir.resolve("out.txt").toFile()).redirectError(dir.resolve("err.txt").toFile());
        builder.environment().put("PATH", dir + ":" + System.getenv("PATH"));
        // Applied after PATH is set, so an env entry named PATH would replace the prefixed value.
        builder.environment().putAll(env);
        int exitCode = builder.start().waitFor();
        return new Result(exitCode, Files.readString(dir.resolve("out.txt")), Files.readString(dir.resolve("err.txt")));
    }

    void script(String name, String body) throws IOException {
        Path script = Files.writeString(dir.resolve(name), "#!/bin/sh\n" + body + "\n");
        // setExecutable returns false when the permission could not be changed, and the test stops
        // here instead of failing later when the CLI runs the script.
        assertTrue(script.toFile().setExecutable(true));
    }

    @Test
    void usageListsTheCommands() throws Exception {
        // With no arguments the CLI prints usage and exits 0, the same text that --help gives.
        Result result = run();
        assertEquals(0, result.exitCode());
        assertTrue(result.out().startsWith("Usage: quarkus"), result.out());
        assertTrue(result.out().contains("build"), result.out());
        assertEquals("", result.err());
        assertEquals(result.out(), run("--help").out());
    }

    @Test
    void unknownOptionOrCommandPrintsErrorAndUsage() throws Exception {
        Result option = run("--bogus");
        // Exit code 2 is picocli's usage-error code; the message and the usage both go to stderr.
        assertEquals(2, option.exitCode());
        assertTrue(option.err().startsWith("Unknown option: '--bogus'"), option.err());
        assertTrue(option.err().contains("Usage: quarkus"), option.err());
        Result command = run("bogus");
        assertEquals(2, command.exitCode());
        assertTrue(command.err().contains("'bogus'"), command.err());
    }

    @Test
    void startsAndStopsCleanly() throws Exception {
        // At INFO level the startup and shutdown lines surround the usage text on stdout, and none
        // of them may be WARN or ERROR.
        env.put("QUARKUS_LOG_LEVEL", "INFO");
        Result result = run("--help");
        assertEquals(0, result.exitCode());
        assertTrue(result.out().contains("quarkus-cli 3.33.2 on JVM (powered by Quarkus 3.33.2) started in"), result.out());
        assertTrue(result.out().contains("Installed features: [cdi, picocli, qute]"), result.out());
        assertTrue(result.out().contains("Usage: quarkus"), result.out());
        assertTrue(result.out().contains("quarkus-cli stopped in"), result.out());
        assertFalse(result.out().contains("WARN") || result.out().contains("ERROR"), result.out());
        assertEquals("", result.err());

        // Added on top of the INFO setting still in env; with init-and-exit the app starts and
        // stops without running the command, so no usage appears.
        env.put("QUARKUS_INIT_AND_EXIT", "true");
        Result initOnly = run("--help");
        assertEquals(0, initOnly.exitCode(), initOnly.out());
        assertFalse(initOnly.out().contains("Usage: quarkus"), initOnly.out());
    }

    @Test
    void buildReportRendersTheMetrics() throws Exception {
        Files.writeString(dir.resolve("pom.xml"), "<project/>");
        Files.writeString(dir.resolve("metrics.json"), METRICS);
        // The script echoes its arguments so the Maven command line can be checked, then copies
        // the canned metrics to where the build command reads them. A mvnw in the project
        // directory is run instead of mvn, as the expected 'mvnw package' line shows.
        script("mvnw", "echo \"mvnw $@\"; mkdir -p target; cp metrics.json target/build-metrics.json");
        Result result = run("build", "--report", "-DskipTests");
        assertEquals(0, result.exitCode(), result.err());
        assertTrue(result.out().contains("mvnw package -Dquarkus.debug.dump-build-metrics=true -DskipTests"), result.out());
        // The last line on stdout is the relative path of the written report.
        assertTrue(result.out().endsWith(Path.of("target", "build-report.html") + "\n"), result.out());
        String html = Files.readString(dir.resolve("target/build-report.html"));
        // The step id must appear escaped, produced items render as name and count in parentheses,
        // and the items table renders as table cells, including the total of 100.
        for (String expected : List.of("app-runner.jar", "1873", "build-3", "build-12", "ArcProcessor#generate&lt;Beans&gt;",
                "10:15:30.540", "655", "GeneratedClassBuildItem (96)", "BeanBuildItem (4)", "BannerProcessor#recordBanner",
                "<td>BeanBuildItem</td><td>4</td>", "<td>100</td>")) {
            assertTrue(html.contains(expected), expected);
        }
        assertFalse(html.contains("<Beans>"));
    }

    @Test
    void buildErrors() throws Exception {
        // The empty temp directory has no pom.xml, so build fails with exit code 1 before any
        // Maven run.
        Result noPom = run("build");
        assertEquals(1, noPom.exitCode());
        assertTrue(noPom.err().startsWith("No pom.xml found in "), noPom.err());

        Files.writeString(dir.resolve("pom.xml"), "<project/>");
        // With no mvnw present, mvn is found on PATH; its exit code 3 becomes the CLI's exit code,
        // and no report is written.
        script("mvn", "echo \"mvn $@\"; exit 3");
        Result failed = run("build", "--report");
        assertEquals(3, failed.exitCode());
        assertTrue(failed.out().startsWith("mvn package -Dquarkus.debug.dump-build-metrics=true"), failed.out());
        assertFalse(Files.exists(dir.resolve("target/build-report.html")));

        // A lone '{' is not valid JSON, so reading the metrics fails and the CLI exits with 1.
        script("mvn", "mkdir -p target; echo '{' > target/build-metrics.json");
        Result unreadable = run("build", "--report");
        assertEquals(1, unreadable.exitCode());
        assertTrue(unreadable.err().startsWith("Unable to read " + Path.of("target", "build-metrics.json")), unreadable.err());

        // Removing target leaves no metrics file, which gives the same message and exit code as
        // the malformed case.
        script("mvn", "rm -rf target");
        Result missing = run("build", "--report");
        assertEquals(1, missing.exitCode());
        assertTrue(missing.err().startsWith("Unable to read " + Path.of("target", "build-metrics.json")), missing.err());
    }
}
