/*
 * Resolves take with a single argument on a List base: the argument is evaluated first,
 * type-checked against int, and then passed with the list to CollectionTemplateExtensions.take,
 * all inside a callback that completes the future resolve hands back.
 */
package io.quarkus.qute.runtime.extensions;

import io.quarkus.qute.EvalContext;
import io.quarkus.qute.EvaluatedParams;
import io.quarkus.qute.Results;
import io.quarkus.qute.TemplateExtension;
import io.quarkus.qute.ValueResolver;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

public class CollectionTemplateExtensions_Extension_ValueResolver_take_61a55da54cd4263e9dff1c28f2ed031026e30ccf implements ValueResolver {

    @Override
    public int getPriority() {
        return TemplateExtension.DEFAULT_PRIORITY;
    }

    @Override
    public boolean appliesTo(EvalContext context) {
        Object base = context.getBase();
        if (base == null) {
            return false;
        }
        if (!List.class.isAssignableFrom(base.getClass())) {
            return false;
        }
        // Exactly one argument; take without one, or with two, is not matched.
        if (context.getParams().size() != 1) {
            return false;
        }
        if (!"take".equals(context.getName())) {
            return false;
        }
        return true;
    }

    @Override
    public CompletionStage resolve(EvalContext context) {
        CompletableFuture result = new CompletableFuture();

        Object base = context.getBase();
        EvaluatedParams params = EvaluatedParams.evaluate(context);
        params.stage.whenComplete((baseAndParams, t) -> {
            if (t != null) {
                result.completeExceptionally(t);
                return;
            }

            // Validate parameter types
            try {
                // An argument that is not an int completes result with
                // Results.NotFound.from(context) and take is not called.
                if (!params.parameterTypesMatch(false, new Class[] { int.class })) {
                    result.complete(Results.NotFound.from(context));
                    return;
                }
                result.complete(CollectionTemplateExtensions.take((List) base, (Integer) params.getResult(0)));
            } catch (Throwable throwable) {
                // Any throw, such as from the Integer cast or from take, is routed into result,
                // since whenComplete would otherwise swallow it in a stage nobody holds.
                result.completeExceptionally(throwable);
            }
        });
        return result;
    }

}
