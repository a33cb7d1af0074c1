package io.quarkus.arc.setup;

import java.util.List;
import java.util.Map;

public final class Default_ComponentsProvider_addObservers0 {

    static void addObservers0(
            Map bindings,
            List observersValues
    ) {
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
        observersValues.add(new io.quarkus.value.registry.ValueRegistry_Observer_Synthetic_i8SkhdhAV_w_PxAJmk32fKwyL0I());
        observersValues.add(new io.quarkus.qute.runtime.EngineProducer_Observer_onShutdown_ksJeSkT1_7z97OYV_zT2A7ZMp_Q(
            (java.util.function.Supplier) bindings.get("c3cenFwrKykFWi_m_t25WYKmraA")
        ));
        observersValues.add(new io.quarkus.qute.runtime.EngineProducer_Observer_Synthetic_qm_fNCtz8i4NDPW0VBqtlYwjBZo());
    }

}
