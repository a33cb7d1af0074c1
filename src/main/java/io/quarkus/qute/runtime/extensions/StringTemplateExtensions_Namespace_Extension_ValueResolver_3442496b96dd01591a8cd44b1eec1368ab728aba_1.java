/*
 * Resolves the str:concat template call by evaluating its parameters asynchronously and handing
 * them, as an Object[], to StringTemplateExtensions.concat. resolve picks a branch from the call
 * name and parameter count, starts EvaluatedParams.evaluate, and returns a CompletableFuture that
 * the completion callback fills in later. The callback fails that future when evaluation failed,
 * completes it with the concat result when the evaluated types fit, and otherwise completes it
 * with a NotFound result instead of an error. Calls with any other name return a NotFound stage at
 * once.
 */
package io.quarkus.qute.runtime.extensions;

import io.quarkus.qute.EvalContext;
import io.quarkus.qute.EvaluatedParams;
import io.quarkus.qute.NamespaceResolver;
import io.quarkus.qute.Results;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

/**
 * This class is generated.
 */
public class StringTemplateExtensions_Namespace_Extension_ValueResolver_3442496b96dd01591a8cd44b1eec1368ab728aba_1
        implements NamespaceResolver {

    @Override
    public String getNamespace() {
        return "str";
    }

    @Override
    public int getPriority() {
        // Every resolver here uses namespace "str"; the priorities 3, 2, 1, -2 and -10 tell them
        // apart.
        return 1;
    }

    @Override
    public CompletionStage resolve(EvalContext context) {
        String name = context.getName();
        // Counts the parameter expressions before any of them is evaluated, so the branch is
        // chosen without waiting for values.
        int paramSize = context.getParams().size();
        if ("concat".equals(name) && paramSize == 1) {
            CompletableFuture ret = new CompletableFuture<>();
            EvaluatedParams evaluatedParams = EvaluatedParams.evaluate(context);
            evaluatedParams.stage.whenComplete((params, t) -> {
                try {
                    if (t != null) {
                        ret.completeExceptionally(t);
                    } else if (evaluatedParams.parameterTypesMatch(true, new Class[] { Object[].class })) {
                        try {
                            ret.complete(StringTemplateExtensions
                                    .concat((Object[]) evaluatedParams.getVarargsResults(1, Object.class)));
                        } catch (Throwable e) {
                            ret.completeExceptionally(e);
                        }
                    } else if (evaluatedParams.parameterTypesMatch(true, new Class[] { Object[].class })) {
                        try {
                            ret.complete(StringTemplateExtensions
                                    .concat((Object[]) evaluatedParams.getVarargsResults(1, Object.class)));
                        } catch (Throwable e) {
                            ret.completeExceptionally(e);
                        }
                    } else {
                        // A type mismatch completes with NotFound as a normal value, so a caller
                        // can tell no match from a failure.
                        ret.complete(Results.NotFound.from(context));
                    }
                } catch (Throwable ex) {
                    // sneakyThrow rethrows a checked Throwable unchanged without a throws clause,
                    // because T is inferred as RuntimeException at this call.
                    throw sneakyThrow(ex);
                }
            });
            return ret;

        } else if (paramSize >= 0 && "concat".equals(name)) {
            CompletableFuture ret = new CompletableFuture<>();
            EvaluatedParams evaluatedParams = EvaluatedParams.evaluate(context);
            evaluatedParams.stage.whenComplete((params, t) -> {
                try {
                    if (t != null) {
                        ret.completeExceptionally(t);
                    } else if (evaluatedParams.parameterTypesMatch(true, new Class[] { Object[].class })) {
                        try {
                            ret.complete(StringTemplateExtensions
                                    .concat((Object[]) evaluatedParams.getVarargsResults(1, Object.class)));
                        } catch (Throwable e) {
                            ret.completeExceptionally(e);
                        }
                    } else {
                        ret.complete(Results.NotFound.from(context));
                    }
                } catch (Throwable ex) {
                    throw sneakyThrow(ex);
                }
            });
            return ret;

        }
        // Reached only for names other than concat.
        return Results.notFound(context);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

}
