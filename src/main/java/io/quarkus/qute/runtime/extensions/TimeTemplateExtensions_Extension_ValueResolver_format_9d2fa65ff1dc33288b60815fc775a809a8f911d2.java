/*
 * Adds format(pattern, locale) to TemporalAccessor values in templates, delegating to
 * TimeTemplateExtensions.format with the value, the pattern string and the locale. appliesTo
 * requires a non-null TemporalAccessor base, exactly two parameters and the name format. resolve
 * evaluates both parameters asynchronously and returns a CompletableFuture that the callback
 * completes. An evaluation error fails it, a String followed by a Locale produces the formatted
 * result, and other types give NotFound.
 */
package io.quarkus.qute.runtime.extensions;

import io.quarkus.qute.EvalContext;
import io.quarkus.qute.EvaluatedParams;
import io.quarkus.qute.Results;
import io.quarkus.qute.TemplateExtension;
import io.quarkus.qute.ValueResolver;

import java.time.temporal.TemporalAccessor;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

/**
 * This class is generated.
 */
public class TimeTemplateExtensions_Extension_ValueResolver_format_9d2fa65ff1dc33288b60815fc775a809a8f911d2
        implements ValueResolver {

    @Override
    public int getPriority() {
        return TemplateExtension.DEFAULT_PRIORITY;
    }

    @Override
    public boolean appliesTo(EvalContext context) {
        Object base = context.getBase();
        // Must be checked before getClass() is called on base.
        if (base == null) {
            return false;
        } else if (!TemporalAccessor.class.isAssignableFrom(base.getClass())) {
            return false;
        } else if (context.getParams().size() != 2) {
            // Two parameters only, so this never overlaps the one- or three-parameter format
            // resolvers.
            return false;
        } else if (!"format".equals(context.getName())) {
            return false;
        }
        return true;
    }

    @Override
    public CompletionStage resolve(EvalContext context) {
        CompletableFuture ret = new CompletableFuture<>();
        Object base = context.getBase();
        EvaluatedParams evaluatedParams = EvaluatedParams.evaluate(context);
        evaluatedParams.stage.whenComplete((params, t) -> {
            try {
                if (t != null) {
                    ret.completeExceptionally(t);
                } else if (evaluatedParams.parameterTypesMatch(false, new Class[] { String.class, Locale.class })) {
                    try {
                        ret.complete(TimeTemplateExtensions.format(((TemporalAccessor) base),
                                ((String) evaluatedParams.getResult(0)), ((Locale) evaluatedParams.getResult(1))));
                    } catch (Throwable e) {
                        ret.completeExceptionally(e);
                    }
                } else {
                    ret.complete(Results.NotFound.from(context));
                }
            } catch (Throwable ex) {
                // sneakyThrow lets any Throwable escape the callback unchanged without a throws
                // clause.
                throw sneakyThrow(ex);
            }
        });
        return ret;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

}
