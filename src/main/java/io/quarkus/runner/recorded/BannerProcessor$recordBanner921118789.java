/*
 * Creates the banner supplier at startup and stores it in the startup context under proxykey5. It
 * reads the BannerRuntimeConfig mapping at prefix quarkus.banner from SmallRye config, hands it to
 * a BannerRecorder, and saves what provideBannerSupplier returns. The runtime logging setup task
 * reads proxykey5, so this task must deploy before that one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.BannerRecorder;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class BannerProcessor$recordBanner921118789 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext)  {
        startupContext.setCurrentBuildStepName("BannerProcessor.recordBanner");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext startupContext, Object[] args)  {
            RuntimeValue runtimeConfigProxy = new RuntimeValue(
    ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(BannerRuntimeConfig.class, "quarkus.banner"));
            BannerRecorder bannerRecorder = new BannerRecorder(runtimeConfigProxy);
            startupContext.putValue("proxykey5", bannerRecorder.provideBannerSupplier(
    ""));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
