/*
 * Assembles the container's full set of components into one Components object. getComponents fills
 * a string-keyed map of bean objects through addBeans0 and then addBeans1, and afterwards builds
 * observers from that same map with addObservers0, so the map is the state the helpers share. A
 * bean that depends on another receives the already-registered bean, cast to Supplier, as a
 * constructor argument, so each dependency has to be put before the beans that use it. The method
 * also lists interceptor-binding and qualifier annotation names, one qualifier's nonbinding
 * member, and per-scope factories for context instance holders, then passes all nine values to the
 * Components constructor.
 */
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
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Collects the generated beans, observers, qualifiers and context instance factories into {@link Components}.
 */
public class Default_ComponentsProvider implements ComponentsProvider {
    /**
     * Each call builds new maps, sets and bean objects from scratch, so two calls return
     * Components that share no bean instances.
     */
    @Override
    public Components getComponents(
            final CurrentContextFactory factory
    ) {
            // Keys are opaque bean identifiers, and each value is a bean object; a repeated key
            // would replace the earlier bean because HashMap.put overwrites.
            final Map bindings = new HashMap<>();
            // addBeans0 must run before addBeans1 and before addObservers0, because later steps
            // look up beans by key and a missing key yields null from get.
            addBeans0(bindings);
            addBeans1(bindings);
            // values() is a live view of the HashMap, not a copy, so any bean put into bindings
            // after this line would still show up in beans.
            final Collection beans = bindings.values();
            final ArrayList observersValues = new ArrayList<>();
            // Runs only after both addBeans calls so every bean an observer looks up is already in
            // the map.
            addObservers0(bindings, observersValues);
            // Left empty, so Components receives no interceptor beans from this provider.
            final ArrayList interceptorsValues = new ArrayList<>();
            final HashSet transitiveInterceptorBindingsValues = new HashSet<>();
            // Interceptor bindings are stored as fully qualified annotation names rather than
            // Class objects.
            transitiveInterceptorBindingsValues.add("jakarta.enterprise.context.control.ActivateRequestContext");
        transitiveInterceptorBindingsValues.add("io.quarkus.arc.Lock");
        transitiveInterceptorBindingsValues.add("io.quarkus.arc.runtime.ConfigStaticInitCheck");
            final HashMap priorTransitiveInterceptorBindingsValues = new HashMap<>();
            // Wraps an empty immutable set, so whatever reads this supplier always gets the same
            // empty set.
            final FixedValueSupplier transitiveInterceptorBindings = new FixedValueSupplier<>(Set.of());
            // Every qualifier annotation the container knows about, keyed by fully qualified name;
            // a HashSet means duplicates collapse and order is not kept.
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
    // Maps a qualifier's name to the member names ignored when comparing qualifier instances.
    final Map qualifierNonbindingMembers = new HashMap<>();
        // For io.quarkus.qute.Location, the member value is ignored, so two Location qualifiers
        // differing only in value compare as equal.
        final Collection qualifierNonbindingMembersValues0 = new HashSet<>();
        qualifierNonbindingMembersValues0.add("value");
        qualifierNonbindingMembers.put("io.quarkus.qute.Location", qualifierNonbindingMembersValues0);
    // Keys are scope annotation classes; each value is a Supplier that creates that scope's
    // context instance holder.
    final Map customContexts = new HashMap<>();
        customContexts.put(ApplicationScoped.class, new Supplier() {
            @Override
            public Object get() {
                // get() returns a fresh holder on every call, so each caller that invokes the
                // supplier gets its own instance rather than a shared one.
                return new Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances();
            }
        });
        customContexts.put(RequestScoped.class, new Supplier() {
            @Override
            public Object get() {
                return new Default_jakarta_enterprise_context_RequestScoped_ContextInstances();
            }
        });
    // The argument order must match the Components constructor exactly, since several arguments
    // are raw collections and a swap would still compile.
    return new Components(beans,observersValues,interceptorsValues,transitiveInterceptorBindingsValues,priorTransitiveInterceptorBindingsValues,transitiveInterceptorBindings,qualifierNonbindingMembers,allKnownQualifiersValues,customContexts);
        }

    /**
     * Registers beans in dependency order: each constructor that takes Suppliers reads keys
     * already put earlier in this method, and a key not yet present would pass null instead of the
     * bean.
     */
    private static void addBeans0(
            Map bindings
    ) {
        bindings.put("5pjiGQNqKHSnVAGqd2Azxof6LvY", new io.quarkus.picocli.runtime.PicocliConfiguration_5pjiGQNqKHSnVAGqd2Azxof6LvY_Synthetic_Bean());
        bindings.put("7CdlftOjU7bn-NS0rAbXVTF2YfA", new io.quarkus.jackson.runtime.JacksonSupport_7CdlftOjU7bn_NS0rAbXVTF2YfA_Synthetic_Bean());
        bindings.put("OzSSXGfyttSZeVtD9RnrdQlzAK0", new io.quarkus.qute.runtime.QuteRecorder$QuteContext_OzSSXGfyttSZeVtD9RnrdQlzAK0_Synthetic_Bean());
        bindings.put("QS_HLtfWOML5ehzHnperOoQtAeE", new io.quarkus.picocli.runtime.PicocliCommandLineProducer_Bean());
        bindings.put("_gC3WMTGUKP_WWMm7elqIUDEA1o", new io.quarkus.arc.runtime.LaunchModeProducer_Bean());
        bindings.put("a62PwRYL60-QJDWO-KNbuvZXEyk", new io.quarkus.qute.runtime.QuteRuntimeConfig_a62PwRYL60_QJDWO_KNbuvZXEyk_Synthetic_Bean());
        // Reads the key put two lines above, so the producer-method bean can reach its declaring
        // bean; moving this above that put would hand it null.
        bindings.put("aXyZ9ShMJAfk_4WkzrAQenonsPM", new io.quarkus.arc.runtime.LaunchModeProducer_ProducerMethod_mode_mROrQzyj6otAOV2ZW1VOaKeunQA_Bean(
            (java.util.function.Supplier) bindings.get("_gC3WMTGUKP_WWMm7elqIUDEA1o")
        ));
        bindings.put("dIOoVX2bXE8BFwBfo7Gn6HTF6sM", new io.quarkus.jackson.runtime.JacksonBuildTimeConfig_dIOoVX2bXE8BFwBfo7Gn6HTF6sM_Synthetic_Bean());
        bindings.put("hgtjiRE_VbWZjt-phzFfB02a69U", new io.quarkus.runtime.LocalesBuildTimeConfig_hgtjiRE_VbWZjt_phzFfB02a69U_Synthetic_Bean());
        bindings.put("uu0bNbYha1vgt7EJ7dxTF2IHr8Q", new io.quarkus.picocli.runtime.PicocliCommandLineProducer_ProducerMethod_picocliFactory_Trcth8yjeePSy7zeNYVu2WLtbog_Bean(
            (java.util.function.Supplier) bindings.get("QS_HLtfWOML5ehzHnperOoQtAeE")
        ));
        bindings.put("vU_KdvSzEduBsR_LkN8dF6LgU_0", new io.quarkus.qute.runtime.QuteConfig_vU_KdvSzEduBsR_LkN8dF6LgU_0_Synthetic_Bean());
        // Depends on the key put on the line just before it, which shows why the order here cannot
        // be changed freely.
        bindings.put("YBbow-CTndltOLvZikhrazhFZH4", new io.quarkus.qute.runtime.ContentTypes_Bean(
            (java.util.function.Supplier) bindings.get("vU_KdvSzEduBsR_LkN8dF6LgU_0")
        ));
        // Takes six Suppliers whose keys were all put earlier in this method. For example, the
        // second argument's key was put just three lines above and the fourth was put just before
        // this line.
        bindings.put("c3cenFwrKykFWi_m_t25WYKmraA", new io.quarkus.qute.runtime.EngineProducer_Bean(
            (java.util.function.Supplier) bindings.get("OzSSXGfyttSZeVtD9RnrdQlzAK0")
        ,
            (java.util.function.Supplier) bindings.get("vU_KdvSzEduBsR_LkN8dF6LgU_0")
        ,
            (java.util.function.Supplier) bindings.get("a62PwRYL60-QJDWO-KNbuvZXEyk")
        ,
            (java.util.function.Supplier) bindings.get("YBbow-CTndltOLvZikhrazhFZH4")
        ,
            (java.util.function.Supplier) bindings.get("aXyZ9ShMJAfk_4WkzrAQenonsPM")
        ,
            (java.util.function.Supplier) bindings.get("hgtjiRE_VbWZjt-phzFfB02a69U")
        ));
        // Combines one bean with the producer-method bean registered earlier, whose own dependency
        // was put before it, forming a three-step chain that must stay in this order.
        bindings.put("jBBdr-TWsCftj7PB-J_gb7jITh8", new io.quarkus.picocli.runtime.DefaultPicocliCommandLineFactory_Bean(
            (java.util.function.Supplier) bindings.get("5pjiGQNqKHSnVAGqd2Azxof6LvY")
        ,
            (java.util.function.Supplier) bindings.get("uu0bNbYha1vgt7EJ7dxTF2IHr8Q")
        ));
        // Wraps the bean put just before it, so this producer method's bean always comes after its
        // declaring bean.
        bindings.put("9MWzc8HR2ZbF0Bt-y2a4HYbiqJA", new io.quarkus.qute.runtime.EngineProducer_ProducerMethod_getEngine_wpCsd7XdxyujxdlHymJgAOKveLw_Bean(
            (java.util.function.Supplier) bindings.get("c3cenFwrKykFWi_m_t25WYKmraA")
        ));
        bindings.put("YSGLiyBZfk0zbamrWaShtT_rXNg", new io.quarkus.picocli.runtime.PicocliCommandLineProducer_ProducerMethod_picocliCommandLine_khVRGvi_eaW5dhdY_YKZYLyj_sA_Bean(
            (java.util.function.Supplier) bindings.get("QS_HLtfWOML5ehzHnperOoQtAeE")
        ,
            (java.util.function.Supplier) bindings.get("jBBdr-TWsCftj7PB-J_gb7jITh8")
        ));
        bindings.put("8bMErVHgSawapF2GbNnT9DOkSWM", new io.quarkus.qute.runtime.TemplateProducer_Bean(
            (java.util.function.Supplier) bindings.get("9MWzc8HR2ZbF0Bt-y2a4HYbiqJA")
        ,
            (java.util.function.Supplier) bindings.get("OzSSXGfyttSZeVtD9RnrdQlzAK0")
        ,
            (java.util.function.Supplier) bindings.get("YBbow-CTndltOLvZikhrazhFZH4")
        ,
            (java.util.function.Supplier) bindings.get("aXyZ9ShMJAfk_4WkzrAQenonsPM")
        ));
        // Takes no dependencies, yet two observers in addObservers0 look up its key, so it must
        // stay in bindings.
        bindings.put("-u6cgssHA7nCg7cbrkiXE18ig04", new io.quarkus.qute.i18n.MessageBundles_Bean());
        bindings.put("FyEy9JW2SD-gQRNyDzFSem6CwdQ", new io.quarkus.qute.runtime.TemplateProducer_ProducerMethod_getTemplate_LyF4kCErkS3YZD6b0CByxjym6ss_Bean(
            (java.util.function.Supplier) bindings.get("8bMErVHgSawapF2GbNnT9DOkSWM")
        ));
        bindings.put("KoSorlWEfMnsQG-rPOFi1g8F84M", new io.quarkus.picocli.runtime.PicocliRunner_Bean(
            (java.util.function.Supplier) bindings.get("YSGLiyBZfk0zbamrWaShtT_rXNg")
        ));
        bindings.put("LtRJcnjcldOO7rviEAp_bX0O0Xw", new io.quarkus.qute.runtime.TemplateProducer_ProducerMethod_getDefaultTemplate_j6Bp4w1_EL9PLvdWZCIeuzbHjrY_Bean(
            (java.util.function.Supplier) bindings.get("8bMErVHgSawapF2GbNnT9DOkSWM")
        ));
        // Uses the same producer-method bean as the factory registered above, so both share one
        // Supplier object from the map.
        bindings.put("O3eMtW43p2IxbqT_13Vqf9HRChU", new io.quarkus.cli.QuarkusCli_Bean(
            (java.util.function.Supplier) bindings.get("uu0bNbYha1vgt7EJ7dxTF2IHr8Q")
        ));
        bindings.put("UvUXV-rn6achslW_qrinoD0PkYY", new io.quarkus.qute.runtime.cache.MissingCacheConfigurator_Bean());
        bindings.put("Ux0zDH8EoQEPxDg3JajLCEXpvp8", new io.quarkus.cli.Main_Bean());
        bindings.put("Vjm2hphPTUShgv9MdpQ7IxocVcI", new io.quarkus.value.registry.ValueRegistry_Vjm2hphPTUShgv9MdpQ7IxocVcI_Synthetic_Bean());
        bindings.put("WxzLIHPHdOBXTdptDUEqyye3xzs", new io.quarkus.arc.runtime.ConfigStaticInitValues_Bean());
        bindings.put("a3b9G5N0ykJYNK_I4Ykk8EyknTI", new io.netty.channel.EventLoopGroup_a3b9G5N0ykJYNK_I4Ykk8EyknTI_Synthetic_Bean());
        // The two dependencies were put much earlier in this method, at the start, so this bean
        // can sit anywhere after them.
        bindings.put("jcWMwRKAZbXLN6lZ21FeueWFCU8", new io.quarkus.jackson.runtime.ConfigurationCustomizer_Bean(
            (java.util.function.Supplier) bindings.get("dIOoVX2bXE8BFwBfo7Gn6HTF6sM")
        ,
            (java.util.function.Supplier) bindings.get("7CdlftOjU7bn-NS0rAbXVTF2YfA")
        ));
        bindings.put("kvHDo4zTYet60nqf5jJO26V0iuE", new io.netty.channel.EventLoopGroup_kvHDo4zTYet60nqf5jJO26V0iuE_Synthetic_Bean());
        bindings.put("nGQSPoU0mrMYWLu586fbJU5BNwI", new io.quarkus.arc.generator.Object_nGQSPoU0mrMYWLu586fbJU5BNwI_Synthetic_Bean());
    }
    /**
     * A second registration batch. Its beans take no Suppliers, so it relies only on running after
     * addBeans0 and before addObservers0.
     */
    private static void addBeans1(
            Map bindings
    ) {
        bindings.put("vNW1kPsra8rlm9ht4beAKd9l8FI", new io.quarkus.arc.impl.DefaultAsyncObserverExceptionHandler_Bean());
        bindings.put("zpdIxr8fWPFoe1ADOl0-NRSWDjQ", new io.quarkus.qute.i18n.MessageTemplateLocator_Bean());
    }

    /**
     * Each observer gets its declaring bean as a Supplier looked up from bindings. A key that is
     * absent yields null, and a value that is not a Supplier would throw ClassCastException at the
     * cast.
     */
    private static void addObservers0(
            Map bindings,
            List observersValues
    ) {
        // This observer and the next take the same bean entry, so both receive the same Supplier
        // object.
        observersValues.add(new io.quarkus.qute.i18n.MessageBundles_Observer_preloadMessageTemplates_Gj5mzElPoa3xppVdbVnt_9iyCX0(
            (java.util.function.Supplier) bindings.get("-u6cgssHA7nCg7cbrkiXE18ig04")
        ));
        observersValues.add(new io.quarkus.qute.i18n.MessageBundles_Observer_setupNamespaceResolvers_MY71VQNwNEEg1RjCiDvonxE_i2Y(
            (java.util.function.Supplier) bindings.get("-u6cgssHA7nCg7cbrkiXE18ig04")
        ));
        observersValues.add(new io.quarkus.arc.runtime.ConfigStaticInitValues_Observer_onStart_fdhd3Q2CPu5KfpwUMYn5Ol6axJU(
            (java.util.function.Supplier) bindings.get("WxzLIHPHdOBXTdptDUEqyye3xzs")
        ));
        observersValues.add(new io.quarkus.qute.runtime.cache.MissingCacheConfigurator_Observer_configureEngine_i4MMCm9DmaMARLvZLoEbpVgWV_E(
            (java.util.function.Supplier) bindings.get("UvUXV-rn6achslW_qrinoD0PkYY")
        ));
        // Takes no Supplier argument, unlike the observers that look up a declaring bean in
        // bindings.
        observersValues.add(new io.quarkus.value.registry.ValueRegistry_Observer_Synthetic_i8SkhdhAV_w_PxAJmk32fKwyL0I());
        // Takes the same bean entry that EngineProducer_Bean was stored under in addBeans0, so the
        // observer and the other beans that depend on it use one Supplier object.
        observersValues.add(new io.quarkus.qute.runtime.EngineProducer_Observer_onShutdown_ksJeSkT1_7z97OYV_zT2A7ZMp_Q(
            (java.util.function.Supplier) bindings.get("c3cenFwrKykFWi_m_t25WYKmraA")
        ));
        observersValues.add(new io.quarkus.qute.runtime.EngineProducer_Observer_Synthetic_qm_fNCtz8i4NDPW0VBqtlYwjBZo());
    }
}
