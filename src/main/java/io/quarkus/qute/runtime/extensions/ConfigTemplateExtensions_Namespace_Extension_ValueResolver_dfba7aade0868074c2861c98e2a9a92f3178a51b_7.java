/*
 * Resolves template expressions in the config namespace, namely config:boolean(key) and
 * config:integer(key), by choosing a branch from the expression name and parameter count. Each
 * branch evaluates the parameters asynchronously, checks that the single argument is a String,
 * then passes it to the matching static ConfigTemplateExtensions method and completes a returned
 * future with the value. Any other name or arity, and a non-String argument, yield a not-found
 * result.
 */
package io.quarkus.qute.runtime.extensions;

import io.quarkus.qute.EvalContext;

public class ConfigTemplateExtensions_Namespace_Extension_ValueResolver_dfba7aade0868074c2861c98e2a9a92f3178a51b_7
        implements
        io.quarkus.qute.NamespaceResolver {

    @Override
    public String getNamespace() {
        return "config";
    }

    @Override
    public int getPriority() {
        return 7;
    }

    @Override
    public java.util.concurrent.CompletionStage resolve(EvalContext context) {

        String name = context.getName();
        // The count takes part in branch selection, so config:boolean() with zero parameters or
        // two parameters skips both branches.
        int paramsSize = context.getParams().size();

        // booleanProperty(String)
        // config:boolean(stringKey)
        if ("boolean".equals(name) && paramsSize == 1) {
            java.util.concurrent.CompletableFuture<Object> ret = new java.util.concurrent.CompletableFuture<>();
            io.quarkus.qute.EvaluatedParams evaluatedParams = io.quarkus.qute.EvaluatedParams.evaluate(context);
            // Errors from evaluating the parameter propagate to ret unchanged; only a successful
            // evaluation reaches the type check and lookup.
            evaluatedParams.stage.whenComplete((baseObject, baseError) -> {
                if (baseError != null) {
                    ret.completeExceptionally(baseError);
                } else {
                    try {
                        // A non-String argument, such as an Integer, produces NotFound instead of
                        // a ClassCastException from the cast below.
                        if (!evaluatedParams.parameterTypesMatch(false, new Class[] { String.class })) {
                            ret.complete(io.quarkus.qute.Results.NotFound.from(context));
                            return;
                        }
                        ret.complete(ConfigTemplateExtensions.booleanProperty(
                                (String) evaluatedParams.getResult(0)));
                    } catch (Throwable e) {
                        // Without this catch an exception would only fail the discarded stage from
                        // whenComplete, leaving ret never completed.
                        ret.completeExceptionally(e);
                    }
                }
            });
            return ret;
        }

        // integerProperty(String)
        // config:integer(stringKey)
        if ("integer".equals(name) && paramsSize == 1) {
            // Same evaluate, check and complete sequence as the boolean branch, differing only in
            // the property method called.
            java.util.concurrent.CompletableFuture<Object> ret = new java.util.concurrent.CompletableFuture<>();
            io.quarkus.qute.EvaluatedParams evaluatedParams = io.quarkus.qute.EvaluatedParams.evaluate(context);
            evaluatedParams.stage.whenComplete((baseObject, baseError) -> {
                if (baseError != null) {
                    ret.completeExceptionally(baseError);
                } else {
                    try {
                        if (!evaluatedParams.parameterTypesMatch(false, new Class[] { String.class })) {
                            ret.complete(io.quarkus.qute.Results.NotFound.from(context));
                            return;
                        }
                        ret.complete(ConfigTemplateExtensions.integerProperty(
                                (String) evaluatedParams.getResult(0)));
                    } catch (Throwable e) {
                        ret.completeExceptionally(e);
                    }
                }
            });
            return ret;
        }

        return io.quarkus.qute.Results.notFound(context);
    }

}
