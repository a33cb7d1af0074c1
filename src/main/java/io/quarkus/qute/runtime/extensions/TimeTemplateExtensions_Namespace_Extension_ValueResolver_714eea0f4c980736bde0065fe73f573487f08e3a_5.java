/*
 * Resolves "time" namespace expressions in Qute templates, answering only "format" calls with two,
 * three or four parameters by forwarding them to the matching TimeTemplateExtensions.format
 * overload. resolve first picks a branch by name and parameter count. It then evaluates every
 * parameter asynchronously and, once the values are ready, checks their runtime types before
 * making the call. A failure in evaluation or in the call completes the returned future
 * exceptionally, while a name, count or type mismatch completes it with a not-found result.
 */
package io.quarkus.qute.runtime.extensions;

import io.quarkus.qute.EvalContext;
import io.quarkus.qute.EvaluatedParams;
import io.quarkus.qute.NamespaceResolver;
import io.quarkus.qute.Results;
import io.quarkus.qute.TemplateExtension;

import java.time.ZoneId;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

/**
 * Namespace extension methods with priority = 5
 * <p>
 * ValueResolver for the "time" namespace, delegating to {@link TimeTemplateExtensions}.
 */
public class TimeTemplateExtensions_Namespace_Extension_ValueResolver_714eea0f4c980736bde0065fe73f573487f08e3a_5
        implements
            NamespaceResolver {

    public String getNamespace() {
        return "time";
    }

    public int getPriority() {
        return TemplateExtension.DEFAULT_PRIORITY;
    }

    public CompletionStage<Object> resolve(EvalContext context) {
        String name = context.getName();
        // The count comes from the unevaluated parameter expressions, so the branch is chosen
        // before any parameter is evaluated.
        int paramsCount = context.getParams().size();
        // time:format(Object, String)
        if ("format".equals(name) && paramsCount == 2) {
            // ret is returned at once and completed later from the callback, so the caller never
            // waits here for parameter evaluation.
            CompletableFuture<Object> ret = new CompletableFuture<>();
            EvaluatedParams params = EvaluatedParams.evaluate(context);
            params.stage.whenComplete((r, t) -> {
                // t is non-null when any parameter expression failed, and it is passed on
                // unchanged.
                if (t != null) {
                    ret.completeExceptionally(t);
                } else try {
                    // The check guards the casts below: for example, a non-String second value
                    // gives NotFound instead of a ClassCastException.
                    if (params.parameterTypesMatch(false, new Class[] { java.lang.Object.class, java.lang.String.class })) {
                        try {
                            ret.complete(TimeTemplateExtensions.format(params.getResult(0), (String) params.getResult(1)));
                        } catch (Throwable e) {
                            ret.completeExceptionally(e);
                        }
                    } else {
                        ret.complete(Results.NotFound.from(context));
                    }
                } catch (Throwable e) {
                    ret.completeExceptionally(e);
                }
            });
            return ret;
        }
        // time:format(Object, String, Locale)
        if ("format".equals(name) && paramsCount == 3) {
            CompletableFuture<Object> ret = new CompletableFuture<>();
            EvaluatedParams params = EvaluatedParams.evaluate(context);
            params.stage.whenComplete((r, t) -> {
                if (t != null) {
                    ret.completeExceptionally(t);
                } else try {
                    if (params.parameterTypesMatch(false, new Class[] { java.lang.Object.class, java.lang.String.class,
                            java.util.Locale.class })) {
                        try {
                            ret.complete(TimeTemplateExtensions.format(params.getResult(0), (String) params.getResult(1),
                                    (Locale) params.getResult(2)));
                        } catch (Throwable e) {
                            ret.completeExceptionally(e);
                        }
                    } else {
                        ret.complete(Results.NotFound.from(context));
                    }
                } catch (Throwable e) {
                    ret.completeExceptionally(e);
                }
            });
            return ret;
        }
        // time:format(Object, String, Locale, ZoneId)
        if ("format".equals(name) && paramsCount == 4) {
            CompletableFuture<Object> ret = new CompletableFuture<>();
            EvaluatedParams params = EvaluatedParams.evaluate(context);
            params.stage.whenComplete((r, t) -> {
                if (t != null) {
                    ret.completeExceptionally(t);
                } else try {
                    if (params.parameterTypesMatch(false, new Class[] { java.lang.Object.class, java.lang.String.class,
                            java.util.Locale.class, java.time.ZoneId.class })) {
                        try {
                            ret.complete(TimeTemplateExtensions.format(params.getResult(0), (String) params.getResult(1),
                                    (Locale) params.getResult(2), (ZoneId) params.getResult(3)));
                        } catch (Throwable e) {
                            ret.completeExceptionally(e);
                        }
                    } else {
                        ret.complete(Results.NotFound.from(context));
                    }
                } catch (Throwable e) {
                    ret.completeExceptionally(e);
                }
            });
            return ret;
        }
        // Any other name or count, such as format with one parameter, returns not-found directly
        // without evaluating anything.
        return Results.notFound(context);
    }

}
