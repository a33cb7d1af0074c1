/*
 * Creates two event loop values through one NettyRecorder and stores them under proxykey22 and
 * proxykey23. The runtime synthetic-bean task turns these into two EventLoopGroup beans.
 */
package io.quarkus.runner.recorded;

import io.quarkus.netty.runtime.NettyRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class NettyProcessor$registerEventLoopBeans705363396 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext)  {
        startupContext.setCurrentBuildStepName("NettyProcessor.registerEventLoopBeans");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext startupContext, Object[] args)  {
            NettyRecorder nettyRecorder = new NettyRecorder();
            // The argument 1 is paired with proxykey22 and 0 with proxykey23, so swapping the
            // arguments swaps which bean key each value ends up under.
            startupContext.putValue(
    "proxykey22", nettyRecorder.createEventLoop(1));
            startupContext.putValue(
    "proxykey23", nettyRecorder.createEventLoop(0));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
