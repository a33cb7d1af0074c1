/*
 * Lets Qute templates call fmt or format on a String with a Locale and further arguments, by
 * handing them to StringTemplateExtensions.fmtInstance. appliesTo screens the call by base type,
 * name and argument count; resolve then evaluates the arguments asynchronously, checks their types
 * and completes the returned future with the formatted result, NotFound, or the failure.
 */
package io.quarkus.qute.runtime.extensions;

import io.quarkus.qute.EvalContext;
import io.quarkus.qute.EvaluatedParams;
import io.quarkus.qute.Results;
import io.quarkus.qute.ValueResolver;

import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

public class StringTemplateExtensions_Extension_ValueResolver_fmtInstance_0e0c8527d491c736ae8021d28078331a20315a36 implements ValueResolver{


    @Override
    public int getPriority() {
      return 3;
    }


    @Override
    public boolean appliesTo(EvalContext context) {

      Object _base = context.getBase();
      if(_base == null) {
        return false;
      }
      if(!String.class.isAssignableFrom(_base.getClass())) {
        return false;
      }

      // A call with no arguments, such as str.fmt, is rejected here, since the Locale is expected
      // as the first argument.
      if(1  > context.getParams().size()){
        return false;
      }

      String methodName = context.getName();
            if (!("fmt".equals(methodName) || "format".equals(methodName))) {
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
        // The callback runs once every argument has been evaluated; t is set when evaluation
        // failed, and that failure is passed on unchanged.
        params.stage.whenComplete((args, t) -> {
            try {
                if (t != null) {
                    ret.completeExceptionally(t);
                } else {

                    // The first argument must be a Locale and the rest are taken as varargs, so
                    // str.fmt(locale, 1, 2) matches while str.fmt(1, 2) does not.
                    if (!params.parameterTypesMatch(true, new Class[]{java.util.Locale.class, java.lang.Object[].class})) {
                        // fallback to other resolvers
                        ret.complete(io.quarkus.qute.Results.NotFound.from(context));
                        return;
                    }
                    try {
                        // The name is passed on, so the extension sees whether fmt or format was
                        // used.
                        ret.complete(StringTemplateExtensions.fmtInstance(
             (String) _base,
            name,          (java.util.Locale) params.getResult(0), (java.lang.Object[]) params.getVarargsResults(2, java.lang.Object.class)));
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
        // The cast to T is erased at runtime, so it never fails and the original throwable is
        // thrown as it is.
        throw (T) thrown;
      }
    }
