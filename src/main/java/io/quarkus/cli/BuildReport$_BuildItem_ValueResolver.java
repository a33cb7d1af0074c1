/*
 * Lets Qute templates read the clazz and count accessors of a BuildReport.BuildItem record.
 * appliesTo accepts only bases of that class, and resolve answers each name with a stage that is
 * already complete.
 */
package io.quarkus.cli;

import io.quarkus.qute.CompletedStage;
import io.quarkus.qute.EvalContext;
import io.quarkus.qute.Results;
import io.quarkus.qute.ValueResolver;
import io.quarkus.qute.ValueResolvers;

import java.util.concurrent.CompletionStage;

/**
 * Value resolver exposing the members of {@link BuildReport.BuildItem}.
 */
public class BuildReport$_BuildItem_ValueResolver implements ValueResolver {

    public int getPriority() {
        return 10;
    }

    public boolean appliesTo(EvalContext context) {
        return ValueResolvers.matchClass(context, BuildReport.BuildItem.class);
    }

    public CompletionStage resolve(EvalContext context) {
        Object base = context.getBase();
        String name = context.getName();
        // Only bare property access is served. For example, item.count on BuildItem("Foo", 3)
        // yields 3. A call with parameters, or any other name, falls through to notFound, so the
        // engine can try other resolvers.
        if (ValueResolvers.hasNoParams(context)) {
            switch (name) {
                case "clazz":
                    return CompletedStage.of(((BuildReport.BuildItem) base).clazz());
                case "count":
                    return CompletedStage.of(((BuildReport.BuildItem) base).count());
                default:
                    break;
            }
        }
        return Results.notFound(context);
    }
}
