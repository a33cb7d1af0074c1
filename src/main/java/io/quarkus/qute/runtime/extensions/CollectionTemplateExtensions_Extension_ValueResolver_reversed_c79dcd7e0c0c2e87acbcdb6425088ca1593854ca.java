/*
 * Resolves reversed on a List base when no arguments are given, delegating to
 * CollectionTemplateExtensions.reversed and returning its value through CompletedStage.of without
 * waiting on anything.
 */
package io.quarkus.qute.runtime.extensions;

import io.quarkus.qute.CompletedStage;
import io.quarkus.qute.EvalContext;
import io.quarkus.qute.TemplateExtension;
import io.quarkus.qute.ValueResolver;

import java.util.List;
import java.util.concurrent.CompletionStage;

public class CollectionTemplateExtensions_Extension_ValueResolver_reversed_c79dcd7e0c0c2e87acbcdb6425088ca1593854ca implements ValueResolver {

    @Override
    public int getPriority() {
        return TemplateExtension.DEFAULT_PRIORITY;
    }

    @Override
    public boolean appliesTo(EvalContext context) {
        Object base = context.getBase();
        // Null is rejected before getClass is called.
        if (base == null) {
            return false;
        }
        // isAssignableFrom on the runtime class accepts any List implementation, so a Set or other
        // Collection base is not matched.
        if (!List.class.isAssignableFrom(base.getClass())) {
            return false;
        }
        if (context.getParams().size() != 0) {
            return false;
        }
        if (!"reversed".equals(context.getName())) {
            return false;
        }
        return true;
    }

    @Override
    public CompletionStage resolve(EvalContext context) {
        Object result = CollectionTemplateExtensions.reversed((List) context.getBase());
        return CompletedStage.of(result);
    }

}
