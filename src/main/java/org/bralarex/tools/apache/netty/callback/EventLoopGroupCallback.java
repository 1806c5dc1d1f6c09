/*
 * An action on an EventLoopGroup; NettyUtil.shutdown runs it to stop the group.
 */
package org.bralarex.tools.apache.netty.callback;

import io.netty.channel.EventLoopGroup;

/**
 * EventLoopGroup 回调
 */
public interface EventLoopGroupCallback {
    void service(EventLoopGroup eventLoopGroup) throws Exception;
}
