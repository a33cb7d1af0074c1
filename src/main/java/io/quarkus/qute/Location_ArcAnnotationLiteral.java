/*
 * Holds one string so a Location annotation can be created and compared at runtime. Equality and
 * hashing follow the Annotation contract, so a literal equals any Location, literal or not, that
 * has the same value.
 */
package io.quarkus.qute;

import io.quarkus.arc.AbstractAnnotationLiteral;

/**
 * ARC generated annotation literal for interface {@link io.quarkus.qute.Location}.
 *
 */
@SuppressWarnings("all")
public class Location_ArcAnnotationLiteral extends
        AbstractAnnotationLiteral implements io.quarkus.qute.Location {

    private final java.lang.String value;

    public Location_ArcAnnotationLiteral(java.lang.String value) {
        this.value = value;
    }

    public java.lang.String value() {
        return value;
    }

    public Class<? extends java.lang.annotation.Annotation> annotationType() {
        return io.quarkus.qute.Location.class;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof io.quarkus.qute.Location)) {
            return false;
        }
        io.quarkus.qute.Location other = (io.quarkus.qute.Location) obj;
        // value must be non-null, as annotation members always are, because both equals and
        // hashCode dereference it.
        if (!value.equals(other.value())) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashCode = 0;
        // Follows the Annotation hash rule: 127 times the member name's hash, XOR the member
        // value's hash, summed over all members, of which there is only one here.
        hashCode += (127 * "value".hashCode()) ^ value.hashCode();
        return hashCode;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("@io.quarkus.qute.Location").append('(');
        builder.append("value=").append(value);
        builder.append(')');
        return builder.toString();
    }
}
