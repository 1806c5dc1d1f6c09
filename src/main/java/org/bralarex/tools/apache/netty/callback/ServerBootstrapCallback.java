/*
 * Receives the ServerBootstrap from NettyUtil.startServer, with NioServerSocketChannel already
 * set, to finish setup.
 */
package org.bralarex.tools.apache.netty.callback;

import io.netty.bootstrap.ServerBootstrap;

/**
 * 配置结束后的回调执行
 */
public interface ServerBootstrapCallback {
    void service(ServerBootstrap serverBootstrap) throws Exception;
}
