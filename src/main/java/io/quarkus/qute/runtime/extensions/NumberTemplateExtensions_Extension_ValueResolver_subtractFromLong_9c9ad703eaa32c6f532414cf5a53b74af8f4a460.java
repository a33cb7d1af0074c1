/*
 * Handles a one-argument minus or "-" call on a Long value whose argument evaluates to a Long,
 * calling NumberTemplateExtensions.subtractFromLong with the base, the name used and the argument.
 * Its appliesTo test is the same as the one in the resolver that takes an Integer argument. The
 * two are told apart only in resolve, where a mismatched argument type returns NotFound.
 */
package io.quarkus.qute.runtime.extensions;

import io.quarkus.qute.EvalContext;
import io.quarkus.qute.EvaluatedParams;
import io.quarkus.qute.Results;
import io.quarkus.qute.TemplateExtension;
import io.quarkus.qute.ValueResolver;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

public class NumberTemplateExtensions_Extension_ValueResolver_subtractFromLong_9c9ad703eaa32c6f532414cf5a53b74af8f4a460 implements ValueResolver{


    @Override
    public int getPriority() {
      return TemplateExtension.DEFAULT_PRIORITY;
    }


    @Override
    public boolean appliesTo(EvalContext context) {

      Object _base = context.getBase();
      if(_base == null) {
        return false;
      }
      // Long is final, so only a Long base passes; an Integer base goes to the Integer resolver.
      if(!Long.class.isAssignableFrom(_base.getClass())) {
        return false;
      }

      if(context.getParams().size() != 1){
        return false;
      }

      String methodName = context.getName();
            if (!("minus".equals(methodName) || "-".equals(methodName))) {
                return false;
            }

      return true;
    }

      @Override
      public CompletionStage resolve(EvalContext context) {

        final CompletableFuture ret = new CompletableFuture();

        final Object _base = context.getBase(); 
        final String name = context.getName();
        io.quarkus.qute.EvaluatedParams params = io.quarkus.qute.EvaluatedParams.evaluate(context);
        // The callback runs once all parameters are evaluated; a failed evaluation arrives as t
        // and is forwarded to the returned future.
        params.stage.whenComplete((args, t) -> {
            try {
                if (t != null) {
                    ret.completeExceptionally(t);
                } else {

                    // Example: for a Long base and an Integer argument this check fails and
                    // NotFound is returned, leaving the call to the Integer-argument resolver.
                    if (!params.parameterTypesMatch(false, new Class[]{java.lang.Long.class})) {
                        // fallback to other resolvers
                        ret.complete(io.quarkus.qute.Results.NotFound.from(context));
                        return;
                    }
                    try {
                        ret.complete(NumberTemplateExtensions.subtractFromLong(
             (Long) _base,
            name,          (java.lang.Long) params.getResult(0)));
                    } catch (Throwable e) {
                        ret.completeExceptionally(e);
                    }
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        });
        // The future is returned before the callback may have run, so callers must wait on it
        // rather than assume a result.
        return ret;
      }

      // Rethrows the throwable unchanged without declaring it
      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    }
