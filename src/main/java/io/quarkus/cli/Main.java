package io.quarkus.cli;

import io.quarkus.runtime.Quarkus;
import io.quarkus.runtime.annotations.QuarkusMain;

/**
 * The start of the {@code quarkus} command: runs the Quarkus application with {@link QuarkusCli}.
 */
@QuarkusMain
public class Main {

    public static void main(String... args) {
        Quarkus.run(QuarkusCli.class, args);
    }
}
