/*
 * Resolves any parameterless name in the config namespace, such as config:foo, by passing the name
 * to ConfigTemplateExtensions.getConfigProperty and wrapping the result in an already completed
 * stage; calls that carry parameters are reported as not found.
 */
package io.quarkus.qute.runtime.extensions;

import io.quarkus.qute.CompletedStage;
import io.quarkus.qute.EvalContext;
import io.quarkus.qute.TemplateExtension;

public class ConfigTemplateExtensions_Namespace_Extension_ValueResolver_dfba7aade0868074c2861c98e2a9a92f3178a51b_5
        implements
        io.quarkus.qute.NamespaceResolver {

    @Override
    public String getNamespace() {
        return "config";
    }

    @Override
    public int getPriority() {
        return TemplateExtension.DEFAULT_PRIORITY;
    }

    @Override
    public java.util.concurrent.CompletionStage resolve(EvalContext context) {

        String name = context.getName();
        int paramsSize = context.getParams().size();

        // getConfigProperty(String)
        // config:*
        if (paramsSize == 0) {
            return CompletedStage.of(ConfigTemplateExtensions.getConfigProperty(name));
        }

        // Calls with parameters, such as config:property(key), fall through to here.
        return io.quarkus.qute.Results.notFound(context);
    }

}
