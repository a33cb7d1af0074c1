/*
 * Resolves the expression str:builder to the value of StringTemplateExtensions.builder(), wrapped
 * as an already completed stage, under namespace str with priority -1; other names fall through to
 * a not-found result.
 */
package io.quarkus.qute.runtime.extensions;

import io.quarkus.qute.CompletedStage;
import io.quarkus.qute.EvalContext;
import io.quarkus.qute.NamespaceResolver;
import io.quarkus.qute.Results;

import java.util.concurrent.CompletionStage;

/**
 * This class is generated.
 */
public class StringTemplateExtensions_Namespace_Extension_ValueResolver_3442496b96dd01591a8cd44b1eec1368ab728aba__1
        implements NamespaceResolver {

    @Override
    public String getNamespace() {
        return "str";
    }

    @Override
    public int getPriority() {
        return -1;
    }

    @Override
    public CompletionStage resolve(EvalContext context) {
        String name = context.getName();
        int paramSize = context.getParams().size();
        // The name and a zero argument count must both match, so str:builder(x) also ends in
        // not-found.
        if ("builder".equals(name) && paramSize == 0) {
            return CompletedStage.of(StringTemplateExtensions.builder());

        }
        return Results.notFound(context);
    }

}
