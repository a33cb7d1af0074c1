/*
 * Resolves orEmpty, with no arguments, on any Collection base rather than only a List, and
 * delegates to CollectionTemplateExtensions.orEmpty.
 */
package io.quarkus.qute.runtime.extensions;

import io.quarkus.qute.CompletedStage;
import io.quarkus.qute.EvalContext;
import io.quarkus.qute.TemplateExtension;
import io.quarkus.qute.ValueResolver;

import java.util.Collection;
import java.util.concurrent.CompletionStage;

public class CollectionTemplateExtensions_Extension_ValueResolver_orEmpty_49cd7d5d995da0ed2a0b410e1718aafcfdfbec2b implements ValueResolver {

    @Override
    public int getPriority() {
        return TemplateExtension.DEFAULT_PRIORITY;
    }

    @Override
    public boolean appliesTo(EvalContext context) {
        Object base = context.getBase();
        // appliesTo turns down a null base, so orEmpty is reached here only with a non-null
        // collection, never with null.
        if (base == null) {
            return false;
        }
        // Collection rather than List, so a Set base such as a HashSet also matches.
        if (!Collection.class.isAssignableFrom(base.getClass())) {
            return false;
        }
        if (context.getParams().size() != 0) {
            return false;
        }
        if (!"orEmpty".equals(context.getName())) {
            return false;
        }
        return true;
    }

    @Override
    public CompletionStage resolve(EvalContext context) {
        Object result = CollectionTemplateExtensions.orEmpty((Collection) context.getBase());
        return CompletedStage.of(result);
    }

}
