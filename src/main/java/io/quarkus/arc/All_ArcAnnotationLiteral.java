/*
 * Provides one shared instance of the All annotation as a runtime object, for code that needs an
 * annotation value such as a qualifier set.
 */
package io.quarkus.arc;

/**
 * ARC generated annotation literal for interface {@link io.quarkus.arc.All}.
 *
 */
@SuppressWarnings("all")
public class All_ArcAnnotationLiteral extends
        AbstractAnnotationLiteral implements io.quarkus.arc.All {

    public static final All_ArcAnnotationLiteral INSTANCE = new All_ArcAnnotationLiteral();

    public Class<? extends java.lang.annotation.Annotation> annotationType() {
        return io.quarkus.arc.All.class;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // All has no members, so any instance of it is equal to this one.
        return obj instanceof io.quarkus.arc.All;
    }

    public int hashCode() {
        // With no members the annotation hash, which is built from member hashes, is always 0.
        return 0;
    }

    public String toString() {
        return "@io.quarkus.arc.All()";
    }
}
