/*
 * Supplies one shared object that stands for the MainEventLoopGroup annotation at run time, for
 * code that needs the qualifier as a value.
 */
package io.quarkus.netty;

import io.quarkus.arc.AbstractAnnotationLiteral;

/**
 * ARC generated annotation literal for interface {@link io.quarkus.netty.MainEventLoopGroup}.
 *
 */
@SuppressWarnings("all")
public class MainEventLoopGroup_ArcAnnotationLiteral extends
        AbstractAnnotationLiteral implements io.quarkus.netty.MainEventLoopGroup {

    public static final MainEventLoopGroup_ArcAnnotationLiteral INSTANCE = new MainEventLoopGroup_ArcAnnotationLiteral();

    public Class<? extends java.lang.annotation.Annotation> annotationType() {
        return io.quarkus.netty.MainEventLoopGroup.class;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // With no members to compare, any instance of the annotation type counts as equal.
        return obj instanceof io.quarkus.netty.MainEventLoopGroup;
    }

    public int hashCode() {
        // Zero follows the annotation hash rule for a type without members, so it agrees with
        // equals.
        return 0;
    }

    public String toString() {
        return "@io.quarkus.netty.MainEventLoopGroup()";
    }
}
