/*
 * Answers only the parameterless size property on List bases and returns the size as an already
 * completed stage. Any other name, or any call with parameters, is reported as not found.
 */
package io.quarkus.qute.generated;

import io.quarkus.qute.CompletedStage;
import io.quarkus.qute.EvalContext;
import io.quarkus.qute.Results;
import io.quarkus.qute.ValueResolver;
import io.quarkus.qute.ValueResolvers;

import java.util.List;
import java.util.concurrent.CompletionStage;

/**
 * Value resolver exposing the {@code size} property of lists.
 */
public class List_ValueResolver implements ValueResolver {

    public int getPriority() {
        return 10;
    }

    public boolean appliesTo(EvalContext context) {
        return ValueResolvers.matchClass(context, List.class);
    }

    public CompletionStage resolve(EvalContext context) {
        Object base = context.getBase();
        String name = context.getName();
        if (ValueResolvers.hasNoParams(context)) {
            switch (name) {
                case "size":
                    // The cast assumes the base is a List, as appliesTo checks. For a
                    // three-element list this completes with 3.
                    return CompletedStage.of(((List<?>) base).size());
                default:
                    break;
            }
        }
        return Results.notFound(context);
    }
}
