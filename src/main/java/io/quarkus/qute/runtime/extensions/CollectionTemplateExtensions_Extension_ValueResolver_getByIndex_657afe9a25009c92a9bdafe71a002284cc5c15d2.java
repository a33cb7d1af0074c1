/*
 * Resolves members named by digits alone on a List base by passing the list and the name, still a
 * String, to CollectionTemplateExtensions.getByIndex. appliesTo checks base type, argument count
 * and name before resolve casts.
 */
package io.quarkus.qute.runtime.extensions;

import io.quarkus.qute.CompletedStage;
import io.quarkus.qute.EvalContext;
import io.quarkus.qute.TemplateExtension;
import io.quarkus.qute.ValueResolver;

import java.util.List;
import java.util.concurrent.CompletionStage;
import java.util.regex.Pattern;

public class CollectionTemplateExtensions_Extension_ValueResolver_getByIndex_657afe9a25009c92a9bdafe71a002284cc5c15d2 implements ValueResolver {

    /**
     * Built once per instance and reused by every appliesTo call; matches() needs the whole name
     * to be one to ten ASCII digits, so 0 and 42 pass while -1, 1a and an eleven-digit name fail.
     */
    private final Pattern pattern = Pattern.compile("\\d{1,10}");

    @Override
    public int getPriority() {
        return TemplateExtension.DEFAULT_PRIORITY;
    }

    @Override
    public boolean appliesTo(EvalContext context) {
        Object base = context.getBase();
        if (base == null) {
            return false;
        }
        if (!List.class.isAssignableFrom(base.getClass())) {
            return false;
        }
        if (context.getParams().size() != 0) {
            return false;
        }
        String name = context.getName();
        if (!pattern.matcher(name).matches()) {
            return false;
        }
        return true;
    }

    @Override
    public CompletionStage resolve(EvalContext context) {
        Object result = CollectionTemplateExtensions.getByIndex((List) context.getBase(), context.getName());
        return CompletedStage.of(result);
    }

}
