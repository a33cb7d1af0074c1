/*
 * Lets Qute templates read the five accessors of a BuildReport.BuildStepRecord. appliesTo accepts
 * only bases of that record class, and resolve maps each property name to its accessor's value in
 * a stage that is already complete.
 */
package io.quarkus.cli;

import io.quarkus.qute.CompletedStage;
import io.quarkus.qute.EvalContext;
import io.quarkus.qute.Results;
import io.quarkus.qute.ValueResolver;
import io.quarkus.qute.ValueResolvers;

import java.util.concurrent.CompletionStage;

/**
 * Value resolver exposing the members of {@link BuildReport.BuildStepRecord}.
 */
public class BuildReport$_BuildStepRecord_ValueResolver implements ValueResolver {

    public int getPriority() {
        return 10;
    }

    public boolean appliesTo(EvalContext context) {
        return ValueResolvers.matchClass(context, BuildReport.BuildStepRecord.class);
    }

    public CompletionStage resolve(EvalContext context) {
        Object base = context.getBase();
        String name = context.getName();
        // Parameterless access only: stepId on a record built with stepId "s1" yields "s1", while
        // stepId(x) or an unknown name such as foo reaches notFound below.
        if (ValueResolvers.hasNoParams(context)) {
            switch (name) {
                case "stepId":
                    return CompletedStage.of(((BuildReport.BuildStepRecord) base).stepId());
                case "started":
                    return CompletedStage.of(((BuildReport.BuildStepRecord) base).started());
                case "duration":
                    return CompletedStage.of(((BuildReport.BuildStepRecord) base).duration());
                case "thread":
                    return CompletedStage.of(((BuildReport.BuildStepRecord) base).thread());
                case "producedItems":
                    // The list itself is returned. Its elements are BuildItem records, so a
                    // template reading them goes through the BuildItem resolver.
                    return CompletedStage.of(((BuildReport.BuildStepRecord) base).producedItems());
                default:
                    break;
            }
        }
        // A notFound result, rather than an exception, lets lower-priority resolvers try the same
        // name.
        return Results.notFound(context);
    }
}
