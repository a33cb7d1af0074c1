/*
 * Supplies the single run-time value of the TopCommand annotation, the marker on QuarkusCli. Its
 * private constructor makes INSTANCE the only way to obtain it.
 */
package io.quarkus.picocli.runtime.annotations;

import io.quarkus.arc.AbstractAnnotationLiteral;

/**
 * ARC generated annotation literal for interface {@link io.quarkus.picocli.runtime.annotations.TopCommand}.
 *
 */
@SuppressWarnings("all")
public class TopCommand_ArcAnnotationLiteral extends
        AbstractAnnotationLiteral implements io.quarkus.picocli.runtime.annotations.TopCommand {

    public static final TopCommand_ArcAnnotationLiteral INSTANCE = new TopCommand_ArcAnnotationLiteral();

    private TopCommand_ArcAnnotationLiteral() {
    }

    public Class<? extends java.lang.annotation.Annotation> annotationType() {
        return io.quarkus.picocli.runtime.annotations.TopCommand.class;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The annotation has no members, so equality reduces to an instanceof check on the
        // annotation type.
        return obj instanceof io.quarkus.picocli.runtime.annotations.TopCommand;
    }

    public int hashCode() {
        // Zero follows the annotation hash rule for an annotation without members and matches the
        // equals rule above.
        return 0;
    }

    public String toString() {
        return "@io.quarkus.picocli.runtime.annotations.TopCommand()";
    }
}
