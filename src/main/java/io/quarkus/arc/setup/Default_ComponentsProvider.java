package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.CurrentContextFactory;
import io.quarkus.arc.generator.Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances;
import io.quarkus.arc.generator.Default_jakarta_enterprise_context_RequestScoped_ContextInstances;
import io.quarkus.arc.impl.FixedValueSupplier;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.RequestScoped;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Collects the generated beans, observers, qualifiers and context instance factories into {@link Components}.
 */
public class Default_ComponentsProvider implements ComponentsProvider {
    @Override
    public Components getComponents(
            final CurrentContextFactory factory
    ) {
            final Map bindings = new HashMap<>();
            Default_ComponentsProvider_addBeans0.addBeans0(bindings);
            Default_ComponentsProvider_addBeans0.addBeans1(bindings);
            final Collection beans = bindings.values();
            final ArrayList observersValues = new ArrayList<>();
            Default_ComponentsProvider_addObservers0.addObservers0(bindings, observersValues);
            final ArrayList interceptorsValues = new ArrayList<>();
            final HashSet transitiveInterceptorBindingsValues = new HashSet<>();
            transitiveInterceptorBindingsValues.add("jakarta.enterprise.context.control.ActivateRequestContext");
        transitiveInterceptorBindingsValues.add("io.quarkus.arc.Lock");
        transitiveInterceptorBindingsValues.add("io.quarkus.arc.runtime.ConfigStaticInitCheck");
            final HashMap priorTransitiveInterceptorBindingsValues = new HashMap<>();
            final FixedValueSupplier transitiveInterceptorBindings = new FixedValueSupplier<>(Set.of());
            final HashSet allKnownQualifiersValues = new HashSet<>();
            allKnownQualifiersValues.add("jakarta.enterprise.inject.Any");
        allKnownQualifiersValues.add("jakarta.enterprise.context.BeforeDestroyed");
        allKnownQualifiersValues.add("io.quarkus.netty.MainEventLoopGroup");
        allKnownQualifiersValues.add("jakarta.enterprise.inject.Default");
        allKnownQualifiersValues.add("io.quarkus.picocli.runtime.annotations.TopCommand");
        allKnownQualifiersValues.add("io.quarkus.arc.log.LoggerName");
        allKnownQualifiersValues.add("jakarta.enterprise.inject.Decorated");
        allKnownQualifiersValues.add("io.quarkus.qute.Location");
        allKnownQualifiersValues.add("io.quarkus.runtime.annotations.CommandLineArguments");
        allKnownQualifiersValues.add("io.quarkus.arc.All");
        allKnownQualifiersValues.add("jakarta.enterprise.inject.Intercepted");
        allKnownQualifiersValues.add("io.quarkus.netty.BossEventLoopGroup");
        allKnownQualifiersValues.add("org.eclipse.microprofile.config.inject.ConfigProperty");
        allKnownQualifiersValues.add("jakarta.enterprise.context.Initialized");
        allKnownQualifiersValues.add("io.quarkus.qute.i18n.Localized");
        allKnownQualifiersValues.add("org.eclipse.microprofile.config.inject.ConfigProperties");
        allKnownQualifiersValues.add("jakarta.enterprise.context.Destroyed");
        allKnownQualifiersValues.add("io.quarkus.arc.impl.Identified");
        allKnownQualifiersValues.add("io.smallrye.common.annotation.Identifier");
        allKnownQualifiersValues.add("jakarta.inject.Named");
    final Map qualifierNonbindingMembers = new HashMap<>();
        final Collection qualifierNonbindingMembersValues0 = new HashSet<>();
        qualifierNonbindingMembersValues0.add("value");
        qualifierNonbindingMembers.put("io.quarkus.qute.Location", qualifierNonbindingMembersValues0);
    final Map customContexts = new HashMap<>();
        customContexts.put(ApplicationScoped.class, new Supplier() {
            @Override
            public Object get() {
                return new Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances();
            }
        });
        customContexts.put(RequestScoped.class, new Supplier() {
            @Override
            public Object get() {
                return new Default_jakarta_enterprise_context_RequestScoped_ContextInstances();
            }
        });
    return new Components(beans,observersValues,interceptorsValues,transitiveInterceptorBindingsValues,priorTransitiveInterceptorBindingsValues,transitiveInterceptorBindings,qualifierNonbindingMembers,allKnownQualifiersValues,customContexts);
        }

}
