/*
 * Receives the Bootstrap from NettyUtil.startClient, with NioSocketChannel already set, to finish
 * setup.
 */
package org.bralarex.tools.apache.netty.callback;

import io.netty.bootstrap.Bootstrap;

/**
 * 配置结束后的回调执行
 */
public interface BootstrapCallback {
    void service(Bootstrap bootstrap) throws Exception;
}
