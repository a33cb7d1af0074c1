/*
 * Handles map.get(key) for any java.util.Map base. appliesTo requires a non-null Map, a single
 * parameter and the name get. resolve evaluates the key asynchronously before completing the
 * returned future with MapTemplateExtensions.get on the map and key.
 */
package io.quarkus.qute.runtime.extensions;

import io.quarkus.qute.EvalContext;
import io.quarkus.qute.TemplateExtension;

import java.util.Map;

public class MapTemplateExtensions_Extension_ValueResolver_get_bc0571c57a00283edd7750dce31b35b7894dab35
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
        // This is a runtime-class check, so any Map implementation qualifies, while null bases are
        // rejected just above.
        if (Map.class.isAssignableFrom(base.getClass()) == false) {
            return false;
        }

        // Exactly one argument is required; map.get() with none is not handled here.
        if (context.getParams().size() != 1) {
            return false;
        }

        if ("get".equals(context.getName()) == false) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("all")
    @Override
    public java.util.concurrent.CompletionStage resolve(EvalContext context) {

        java.util.concurrent.CompletableFuture<Object> ret = new java.util.concurrent.CompletableFuture<>();
        // The base is read before evaluation starts and is captured by the callback below.
        Object base = context.getBase();
        io.quarkus.qute.EvaluatedParams evaluatedParams = io.quarkus.qute.EvaluatedParams.evaluate(context);
        evaluatedParams.stage.whenComplete((baseObject, baseError) -> {
            if (baseError != null) {
                ret.completeExceptionally(baseError);
            } else {
                try {
                    // A type mismatch yields NotFound; evaluation errors and exceptions from get
                    // fail the future.
                    if (!evaluatedParams.parameterTypesMatch(false, new Class[] { Object.class })) {
                        ret.complete(io.quarkus.qute.Results.NotFound.from(context));
                        return;
                    }
                    ret.complete(MapTemplateExtensions.get(
                            (Map) base,
                            evaluatedParams.getResult(0)));
                } catch (Throwable e) {
                    ret.completeExceptionally(e);
                }
            }
        });
        return ret;
    }

}
