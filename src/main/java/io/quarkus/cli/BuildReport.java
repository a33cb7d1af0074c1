/*
 * Turns the build-metrics.json in a target directory into a build-report.html file beside it.
 * generate parses the JSON with Jackson into BuildStepRecord and BuildItem records plus an ordered
 * set of thread names. It then renders them with the Qute template named buildReport, taken from
 * the Arc container, so the container must be running. It returns the path of the written file.
 */
package io.quarkus.cli;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.Arc;
import io.quarkus.qute.Engine;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Renders the {@code build-metrics.json} of a Quarkus build as {@code build-report.html}.
 */
public class BuildReport {

    public static Path generate(Path targetDir) throws IOException {
        // A missing or unreadable file surfaces here as an IOException for the caller to handle.
        JsonNode metrics = new ObjectMapper().readTree(Files.readAllBytes(targetDir.resolve("build-metrics.json")));
        List<BuildStepRecord> records = new ArrayList<>();
        // The LinkedHashSet keeps each thread once, in first-seen order: records on threads a, b,
        // a give [a, b].
        Set<String> threads = new LinkedHashSet<>();
        // path returns a missing node instead of null. An absent array therefore iterates nothing,
        // and absent fields read as empty text or as zero.
        for (JsonNode r : metrics.path("records")) {
            List<BuildItem> producedItems = new ArrayList<>();
            for (JsonNode p : r.path("producedItems")) {
                producedItems.add(new BuildItem(p.path("item").asText(), p.path("count").asInt()));
            }
            records.add(new BuildStepRecord(r.path("stepId").asText(), r.path("started").asText(),
                    r.path("duration").asLong(), r.path("thread").asText(), producedItems));
            threads.add(r.path("thread").asText());
        }
        List<BuildItem> items = new ArrayList<>();
        for (JsonNode i : metrics.path("items")) {
            // Top-level items are keyed by class, while the produced items above use the key item.
            items.add(new BuildItem(i.path("class").asText(), i.path("count").asInt()));
        }
        String html = Arc.container().instance(Engine.class).get().getTemplate("buildReport")
                .data("buildTarget", metrics.path("buildTarget").asText())
                .data("duration", metrics.path("duration").asLong())
                .data("threads", threads)
                .data("records", records)
                .data("items", items)
                .data("itemsCount", metrics.path("itemsCount").asInt())
                .render();
        // Overwrites any earlier report and returns the path that the caller prints.
        return Files.writeString(targetDir.resolve("build-report.html"), html);
    }

    public record BuildStepRecord(String stepId, String started, long duration, String thread, List<BuildItem> producedItems) {
    }

    public record BuildItem(String clazz, int count) {
    }
}
