/*
 * Handles long.plus(int) and long + int in templates. appliesTo accepts a non-null Long base with
 * one parameter named plus or +. resolve evaluates that argument asynchronously, requires it to be
 * an Integer, and completes the returned future with NumberTemplateExtensions.addToLong on the
 * base, the name and the argument.
 */
package io.quarkus.qute.runtime.extensions;

import io.quarkus.qute.EvalContext;
import io.quarkus.qute.TemplateExtension;

public class NumberTemplateExtensions_Extension_ValueResolver_addToLong_b00a071e584486616d898c53585494d0942de97d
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
        // Long is final, so this matches Long bases only.
        if (Long.class.isAssignableFrom(base.getClass()) == false) {
            return false;
        }

        // Exactly one operand is required; zero or two parameters are not handled here.
        if (context.getParams().size() != 1) {
            return false;
        }

        String name = context.getName();
        if ("plus".equals(name) == false) {
            if ("+".equals(name) == false) {
                return false;
            }
        }
        return true;
    }

    @SuppressWarnings("all")
    @Override
    public java.util.concurrent.CompletionStage resolve(EvalContext context) {

        java.util.concurrent.CompletableFuture<Object> ret = new java.util.concurrent.CompletableFuture<>();
        Object base = context.getBase();
        String name = context.getName();
        io.quarkus.qute.EvaluatedParams evaluatedParams = io.quarkus.qute.EvaluatedParams.evaluate(context);
        // Completion happens inside this callback, so the future stays pending until the argument
        // is evaluated.
        evaluatedParams.stage.whenComplete((baseObject, baseError) -> {
            if (baseError != null) {
                ret.completeExceptionally(baseError);
            } else {
                try {
                    // Only an Integer argument passes; a Long argument completes with NotFound
                    // from this resolver.
                    if (!evaluatedParams.parameterTypesMatch(false, new Class[] { Integer.class })) {
                        ret.complete(io.quarkus.qute.Results.NotFound.from(context));
                        return;
                    }
                    ret.complete(NumberTemplateExtensions.addToLong(
                            (Long) base,
                            name,
                            (Integer) evaluatedParams.getResult(0)));
                } catch (Throwable e) {
                    ret.completeExceptionally(e);
                }
            }
        });
        return ret;
    }

}
