/*
 * Hands Qute the names of its value resolver classes in one call. deploy_0 fills a list with 44
 * fully qualified class names, pairs it with an empty list of other classes and passes both to
 * QuteRecorder.initializeGeneratedClasses. Nothing is stored in the startup context, so no later
 * task reads a value from this one. The entries are plain strings, so the compiler does not check
 * that each one names an existing class.
 */
package io.quarkus.runner.recorded;

import io.quarkus.qute.runtime.QuteRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

public class QuteProcessor$initializeGeneratedClasses1960914558 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext)  {
        startupContext.setCurrentBuildStepName("QuteProcessor.initializeGeneratedClasses");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext startupContext, Object[] args)  {
            QuteRecorder quteRecorder = new QuteRecorder();
            // The capacity of 44 equals the number of add calls below, so the backing array never
            // grows while the list is filled. Keep this number equal to the count when entries are
            // added or removed.
            java.util.List resolverClasses = new ArrayList(
    44);
                    // Entries from the same extension class are spread through the list rather
                    // than grouped. Nothing here sorts them, so initializeGeneratedClasses
                    // receives them in exactly this order.
                    resolverClasses.add(
    "io.quarkus.qute.runtime.extensions.NumberTemplateExtensions_Extension_ValueResolver_mod_bd066910099671b808afec3771a44518fddd2bc9");
                    // CollectionTemplateExtensions supplies eight entries spread through the list:
                    // getByIndex, get, take, reversed, first, takeLast, last and orEmpty.
                    resolverClasses.add(
    "io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions_Extension_ValueResolver_getByIndex_657afe9a25009c92a9bdafe71a002284cc5c15d2");
                    // The StringTemplateExtensions Namespace resolvers appear seven times with one
                    // shared hash and the suffixes __10, _0, _1, _2, __1, _3 and __2. Each is a
                    // distinct class name, so no entry repeats another.
                    resolverClasses.add(
    "io.quarkus.qute.runtime.extensions.StringTemplateExtensions_Namespace_Extension_ValueResolver_3442496b96dd01591a8cd44b1eec1368ab728aba__10");
                    // This entry and the next name nested classes of io.quarkus.cli.BuildReport,
                    // written with $ as binary names require. Every other entry lies in an
                    // io.quarkus.qute package.
                    resolverClasses.add(
    "io.quarkus.cli.BuildReport$_BuildItem_ValueResolver");
                    resolverClasses.add(
    "io.quarkus.cli.BuildReport$_BuildStepRecord_ValueResolver");
                    // OrOperatorTemplateExtensions here, and ObjectsTemplateExtensions at the eq
                    // entry, each supply a single resolver.
                    resolverClasses.add(
    "io.quarkus.qute.runtime.extensions.OrOperatorTemplateExtensions_Extension_ValueResolver_or_8f1638f5c0cac882965cb238c12ac4185e0c98f6");
                    resolverClasses.add(
    "io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions_Extension_ValueResolver_get_61a55da54cd4263e9dff1c28f2ed031026e30ccf");
                    // NumberTemplateExtensions supplies nine entries in all: mod, plus addToInt,
                    // subtractFromInt, addToLong and subtractFromLong twice each under different
                    // hash suffixes. Every name differs, so none of them is a duplicate.
                    resolverClasses.add(
    "io.quarkus.qute.runtime.extensions.NumberTemplateExtensions_Extension_ValueResolver_addToInt_c4c2a444b875632d1f05e7e19edee263d5d3e57a");
                    resolverClasses.add(
    "io.quarkus.qute.runtime.extensions.NumberTemplateExtensions_Extension_ValueResolver_subtractFromInt_c4c2a444b875632d1f05e7e19edee263d5d3e57a");
                    resolverClasses.add(
    "io.quarkus.qute.runtime.extensions.NumberTemplateExtensions_Extension_ValueResolver_addToLong_9c9ad703eaa32c6f532414cf5a53b74af8f4a460");
                    resolverClasses.add(
    "io.quarkus.qute.runtime.extensions.NumberTemplateExtensions_Extension_ValueResolver_subtractFromInt_7960693d39b2f712668a26c75b53fda89da3fb49");
                    resolverClasses.add(
    "io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions_Extension_ValueResolver_take_61a55da54cd4263e9dff1c28f2ed031026e30ccf");
                    // ConfigTemplateExtensions supplies three Namespace resolvers with the
                    // suffixes _6, _7 and _5, listed out of numeric order.
                    resolverClasses.add(
    "io.quarkus.qute.runtime.extensions.ConfigTemplateExtensions_Namespace_Extension_ValueResolver_dfba7aade0868074c2861c98e2a9a92f3178a51b_6");
                    resolverClasses.add(
    "io.quarkus.qute.runtime.extensions.ConfigTemplateExtensions_Namespace_Extension_ValueResolver_dfba7aade0868074c2861c98e2a9a92f3178a51b_7");
                    resolverClasses.add(
    "io.quarkus.qute.runtime.extensions.StringTemplateExtensions_Namespace_Extension_ValueResolver_3442496b96dd01591a8cd44b1eec1368ab728aba_0");
                    resolverClasses.add(
    "io.quarkus.qute.runtime.extensions.StringTemplateExtensions_Namespace_Extension_ValueResolver_3442496b96dd01591a8cd44b1eec1368ab728aba_1");
                    resolverClasses.add(
    "io.quarkus.qute.runtime.extensions.StringTemplateExtensions_Namespace_Extension_ValueResolver_3442496b96dd01591a8cd44b1eec1368ab728aba_2");
                    // StringTemplateExtensions also has two plus entries and two fmtInstance
                    // entries, told apart only by their hash suffixes.
                    resolverClasses.add(
    "io.quarkus.qute.runtime.extensions.StringTemplateExtensions_Extension_ValueResolver_plus_e66c3354160ead5dcfb550a04f31e523bc4c1d8a");
                    // TimeTemplateExtensions supplies four entries: three format resolvers with
                    // different hashes and one Namespace resolver with the suffix _5.
                    resolverClasses.add(
    "io.quarkus.qute.runtime.extensions.TimeTemplateExtensions_Extension_ValueResolver_format_20fff29d757fefef0946b2d3432680c31e8cb1e1");
                    resolverClasses.add(
    "io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions_Extension_ValueResolver_reversed_c79dcd7e0c0c2e87acbcdb6425088ca1593854ca");
                    resolverClasses.add(
    "io.quarkus.qute.runtime.extensions.ConfigTemplateExtensions_Namespace_Extension_ValueResolver_dfba7aade0868074c2861c98e2a9a92f3178a51b_5");
                    resolverClasses.add(
    "io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions_Extension_ValueResolver_first_c79dcd7e0c0c2e87acbcdb6425088ca1593854ca");
                    resolverClasses.add(
    "io.quarkus.qute.runtime.extensions.TimeTemplateExtensions_Extension_ValueResolver_format_751439945e2ab1b1668ce644124b107cc3b9867b");
                    // List_ValueResolver and, further down, Set_ValueResolver are the only two
                    // entries from the io.quarkus.qute.generated package.
                    resolverClasses.add(
    "io.quarkus.qute.generated.List_ValueResolver");
                    resolverClasses.add(
    "io.quarkus.qute.runtime.extensions.StringTemplateExtensions_Namespace_Extension_ValueResolver_3442496b96dd01591a8cd44b1eec1368ab728aba__1");
                    resolverClasses.add(
    "io.quarkus.qute.runtime.extensions.StringTemplateExtensions_Namespace_Extension_ValueResolver_3442496b96dd01591a8cd44b1eec1368ab728aba_3");
                    // MapTemplateExtensions supplies three entries: get, containsKey and map.
                    resolverClasses.add(
    "io.quarkus.qute.runtime.extensions.MapTemplateExtensions_Extension_ValueResolver_get_bc0571c57a00283edd7750dce31b35b7894dab35");
                    resolverClasses.add(
    "io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions_Extension_ValueResolver_takeLast_61a55da54cd4263e9dff1c28f2ed031026e30ccf");
                    resolverClasses.add(
    "io.quarkus.qute.runtime.extensions.StringTemplateExtensions_Namespace_Extension_ValueResolver_3442496b96dd01591a8cd44b1eec1368ab728aba__2");
                    resolverClasses.add(
    "io.quarkus.qute.runtime.extensions.TimeTemplateExtensions_Namespace_Extension_ValueResolver_714eea0f4c980736bde0065fe73f573487f08e3a_5");
                    resolverClasses.add(
    "io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions_Extension_ValueResolver_last_c79dcd7e0c0c2e87acbcdb6425088ca1593854ca");
                    resolverClasses.add(
    "io.quarkus.qute.runtime.extensions.MapTemplateExtensions_Extension_ValueResolver_containsKey_c312eb3fc6948f9b67e43528a7682ca853ccafa2");
                    resolverClasses.add(
    "io.quarkus.qute.runtime.extensions.NumberTemplateExtensions_Extension_ValueResolver_addToLong_b00a071e584486616d898c53585494d0942de97d");
                    resolverClasses.add(
    "io.quarkus.qute.runtime.extensions.NumberTemplateExtensions_Extension_ValueResolver_subtractFromLong_9c9ad703eaa32c6f532414cf5a53b74af8f4a460");
                    resolverClasses.add(
    "io.quarkus.qute.runtime.extensions.MapTemplateExtensions_Extension_ValueResolver_map_2916869ff3e33525b6b33460e43bcf5d56e2e69c");
                    resolverClasses.add(
    "io.quarkus.qute.runtime.extensions.ObjectsTemplateExtensions_Extension_ValueResolver_eq_4ef3e9d546711498e5ea229da4d3b2ee7e77ce15");
                    resolverClasses.add(
    "io.quarkus.qute.generated.Set_ValueResolver");
                    resolverClasses.add(
    "io.quarkus.qute.runtime.extensions.StringTemplateExtensions_Extension_ValueResolver_fmtInstance_0e0c8527d491c736ae8021d28078331a20315a36");
                    resolverClasses.add(
    "io.quarkus.qute.runtime.extensions.StringTemplateExtensions_Extension_ValueResolver_fmtInstance_6f657fb2a556a9885d398f282d9ed1dab1b37921");
                    resolverClasses.add(
    "io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions_Extension_ValueResolver_orEmpty_49cd7d5d995da0ed2a0b410e1718aafcfdfbec2b");
                    resolverClasses.add(
    "io.quarkus.qute.runtime.extensions.TimeTemplateExtensions_Extension_ValueResolver_format_9d2fa65ff1dc33288b60815fc775a809a8f911d2");
                    resolverClasses.add(
    "io.quarkus.qute.runtime.extensions.NumberTemplateExtensions_Extension_ValueResolver_subtractFromLong_b00a071e584486616d898c53585494d0942de97d");
                    resolverClasses.add(
    "io.quarkus.qute.runtime.extensions.StringTemplateExtensions_Extension_ValueResolver_plus_6966d857ae4e63e2c007193192804f359f04d3e8");
                    resolverClasses.add(
    "io.quarkus.qute.runtime.extensions.NumberTemplateExtensions_Extension_ValueResolver_addToInt_7960693d39b2f712668a26c75b53fda89da3fb49");
            // otherClasses stays empty, so the 44 resolver names are the only class names that
            // reach initializeGeneratedClasses.
            java.util.List otherClasses = new ArrayList();
            quteRecorder.initializeGeneratedClasses(resolverClasses,otherClasses);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
