/*
 * Resolves calls in the str namespace; only join is handled, and every other name, or a call with
 * no arguments, ends in NotFound. resolve chooses a branch from the name and argument count and
 * starts evaluating the arguments. In the callback it checks them against a String separator
 * followed by Object varargs before calling StringTemplateExtensions.join. The result, NotFound or
 * any failure completes the future that resolve returns.
 */
package io.quarkus.qute.runtime.extensions;

import io.quarkus.qute.EvalContext;
import io.quarkus.qute.EvaluatedParams;
import io.quarkus.qute.NamespaceResolver;
import io.quarkus.qute.Results;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

public class StringTemplateExtensions_Namespace_Extension_ValueResolver_3442496b96dd01591a8cd44b1eec1368ab728aba_0 implements NamespaceResolver{


  @Override
  public String getNamespace() {
    return "str";
  }


  @Override
  public int getPriority() {
      // Priority 0 is fixed here, not taken from TemplateExtension.DEFAULT_PRIORITY.
      return 0;
    }


  @Override
  public CompletionStage resolve(EvalContext context) {

    String methodName = context.getName();

      // The count is read before evaluation, so a branch can be chosen without evaluating any
      // argument.
      int numParams = context.getParams().size();


        // Example: join with exactly two arguments, a separator and one item, takes this branch;
        // with three arguments it falls to the next one.
        if("join".equals(methodName) && numParams == 2) {

          final CompletableFuture ret = new CompletableFuture();

            io.quarkus.qute.EvaluatedParams params = io.quarkus.qute.EvaluatedParams.evaluate(context);

          params.stage.whenComplete((args, t) -> {
                if (t != null) {
                    ret.completeExceptionally(t);
                    return;
                }

          try {
            // Varargs matching: the first argument must be a String, and the rest fill the
            // Object[] parameter.
            if (params.parameterTypesMatch(true, new Class[]{java.lang.String.class, java.lang.Object[].class})) {
                  try {

                    ret.complete(StringTemplateExtensions.join((String) params.getResult(0), (java.lang.Object[]) params.getVarargsResults(2, java.lang.Object.class)));
                  } catch (Throwable te) {
                    ret.completeExceptionally(te);
                  }
                  return;
            }

            if (params.parameterTypesMatch(true, new Class[]{java.lang.String.class, java.lang.Object[].class})) {
              try {
                  ret.complete(StringTemplateExtensions.join((String) params.getResult(0), (java.lang.Object[]) params.getVarargsResults(2, java.lang.Object.class)));
                  }
                  catch(Throwable te){
                  ret.completeExceptionally(te);
                }
                return;
            }

            // No suitable method found
            ret.complete(io.quarkus.qute.Results.NotFound.from(context));
          } catch(Throwable undeclared) {
                throw rethrow(undeclared);
          }
          });
          return ret;
        }

        // Join calls with one argument, or with three or more, reach this branch; a two-argument
        // join has already returned above.
        if( numParams >= 1) {

        if ("join".equals(methodName)) {

          final CompletableFuture ret = new CompletableFuture();

        io.quarkus.qute.EvaluatedParams params = io.quarkus.qute.EvaluatedParams.evaluate(context);

        params.stage.whenComplete((args, t) -> {
            if (t != null) {
                ret.completeExceptionally(t);
                return;
            }


          try {
                // If the first argument is not a String, the check fails and NotFound is returned
                // from the callback.
                if (params.parameterTypesMatch(true, new Class[]{java.lang.String.class, java.lang.Object[].class})) {
            try {

                  ret.complete(StringTemplateExtensions.join((String) params.getResult(0), (java.lang.Object[]) params.getVarargsResults(2, java.lang.Object.class)));
            } catch (Throwable te) {
                ret.completeExceptionally(te);
            }
            return;
        }

        // No suitable method found
              ret.complete(io.quarkus.qute.Results.NotFound.from(context));
        } catch(Throwable undeclared) {
            throw rethrow(undeclared);
        }
        });
        return ret;
        }
        }

    // Reached for any name other than join and for calls with no arguments.
    return Results.notFound(context);
  }

  // Rethrows the throwable unchanged without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
