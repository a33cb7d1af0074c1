/*
 * Treats any zero-parameter name on a Map base as a lookup. resolve passes the map and the
 * expression's name, e.g. "foo" for map.foo, to MapTemplateExtensions.map and returns the result
 * in an already completed stage.
 */
package io.quarkus.qute.runtime.extensions;

import io.quarkus.qute.CompletedStage;
import io.quarkus.qute.EvalContext;
import io.quarkus.qute.TemplateExtension;

import java.util.Map;

public class MapTemplateExtensions_Extension_ValueResolver_map_2916869ff3e33525b6b33460e43bcf5d56e2e69c
        implements
        io.quarkus.qute.ValueResolver {

    @SuppressWarnings("all")
    @Override
    public int getPriority() {

        return TemplateExtension.DEFAULT_PRIORITY;
    }

    @SuppressWarnings("all")
    @Override
    public boolean appliesTo(EvalContext context) {
        Object base = context.getBase();
        if (base == null) {
            return false;
        }
        if (Map.class.isAssignableFrom(base.getClass()) == false) {
            return false;
        }

        // There is no name check, so every parameterless property of a non-null Map reaches this
        // resolver.
        if (context.getParams().size() != 0) {
            return false;
        }

        return true;
    }

    @SuppressWarnings("all")
    @Override
    public java.util.concurrent.CompletionStage resolve(EvalContext context) {

        // Runs synchronously, since no parameters need evaluating.
        Object base = context.getBase();
        String name = context.getName();
        Object ret = MapTemplateExtensions.map(
                (Map) base,
                name);
        return CompletedStage.of(ret);
    }

}
