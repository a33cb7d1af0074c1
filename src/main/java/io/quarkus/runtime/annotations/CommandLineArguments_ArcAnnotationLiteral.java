/*
 * Supplies one shared object that stands for the CommandLineArguments annotation at run time. The
 * String[] bean uses it as its qualifier.
 */
package io.quarkus.runtime.annotations;

import io.quarkus.arc.AbstractAnnotationLiteral;

/**
 * ARC generated annotation literal for interface {@link io.quarkus.runtime.annotations.CommandLineArguments}.
 *
 */
@SuppressWarnings("all")
public class CommandLineArguments_ArcAnnotationLiteral extends
        AbstractAnnotationLiteral implements io.quarkus.runtime.annotations.CommandLineArguments {

    public static final CommandLineArguments_ArcAnnotationLiteral INSTANCE = new CommandLineArguments_ArcAnnotationLiteral();

    public Class<? extends java.lang.annotation.Annotation> annotationType() {
        return io.quarkus.runtime.annotations.CommandLineArguments.class;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Without members, any instance of the annotation type equals this one.
        return obj instanceof io.quarkus.runtime.annotations.CommandLineArguments;
    }

    public int hashCode() {
        // Zero follows the annotation hash rule for a type with no members and agrees with equals.
        return 0;
    }

    public String toString() {
        return "@io.quarkus.runtime.annotations.CommandLineArguments()";
    }
}
