/*
 * Supplies one shared object that stands for the BossEventLoopGroup annotation at run time. The
 * EventLoopGroup bean uses it in its qualifier set.
 */
package io.quarkus.netty;

import io.quarkus.arc.AbstractAnnotationLiteral;

/**
 * ARC generated annotation literal for interface {@link io.quarkus.netty.BossEventLoopGroup}.
 *
 */
@SuppressWarnings("all")
public class BossEventLoopGroup_ArcAnnotationLiteral extends
        AbstractAnnotationLiteral implements io.quarkus.netty.BossEventLoopGroup {

    public static final BossEventLoopGroup_ArcAnnotationLiteral INSTANCE = new BossEventLoopGroup_ArcAnnotationLiteral();

    public Class<? extends java.lang.annotation.Annotation> annotationType() {
        return io.quarkus.netty.BossEventLoopGroup.class;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The annotation has no members, so any instance of its type equals this one.
        return obj instanceof io.quarkus.netty.BossEventLoopGroup;
    }

    public int hashCode() {
        // Zero follows the annotation hash rule for a type with no members and keeps hashCode
        // consistent with equals.
        return 0;
    }

    public String toString() {
        return "@io.quarkus.netty.BossEventLoopGroup()";
    }
}
