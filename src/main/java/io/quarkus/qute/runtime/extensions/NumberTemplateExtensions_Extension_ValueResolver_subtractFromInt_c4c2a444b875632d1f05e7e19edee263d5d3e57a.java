/*
 * Handles a one-argument minus or "-" call on an Integer value by passing the base, the name used
 * and the argument to NumberTemplateExtensions.subtractFromInt. appliesTo checks only the base
 * type, the argument count and the name. resolve then evaluates the argument, checks its type and
 * completes the returned future with the result, NotFound or the failure.
 */
package io.quarkus.qute.runtime.extensions;

import io.quarkus.qute.EvalContext;
import io.quarkus.qute.EvaluatedParams;
import io.quarkus.qute.Results;
import io.quarkus.qute.TemplateExtension;
import io.quarkus.qute.ValueResolver;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

public class NumberTemplateExtensions_Extension_ValueResolver_subtractFromInt_c4c2a444b875632d1f05e7e19edee263d5d3e57a implements ValueResolver{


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
      if(!Integer.class.isAssignableFrom(_base.getClass())) {
        return false;
      }

      // Only the count is known here; the argument's type can be checked only after resolve
      // evaluates it.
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
        params.stage.whenComplete((args, t) -> {
            try {
                if (t != null) {
                    ret.completeExceptionally(t);
                } else {

                    // A non-Integer argument yields NotFound, so another resolver can still answer
                    // the call instead of it failing.
                    if (!params.parameterTypesMatch(false, new Class[]{java.lang.Integer.class})) {
                        // fallback to other resolvers
                        ret.complete(io.quarkus.qute.Results.NotFound.from(context));
                        return;
                    }
                    try {
                        // The casts rely on appliesTo having accepted the call; any exception
                        // here, a ClassCastException included, completes the future exceptionally.
                        ret.complete(NumberTemplateExtensions.subtractFromInt(
             (Integer) _base,
            name,          (java.lang.Integer) params.getResult(0)));
                    } catch (Throwable e) {
                        ret.completeExceptionally(e);
                    }
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        });
        return ret;
      }

      // Rethrows the throwable unchanged without declaring it
      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast makes the compiler treat any throwable as unchecked, and the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
      }
    }
