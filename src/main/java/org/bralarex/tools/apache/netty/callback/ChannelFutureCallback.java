/*
 * An action on a ChannelFuture; NettyUtil.unbind runs it to close the future's channel.
 */
package org.bralarex.tools.apache.netty.callback;

import io.netty.channel.ChannelFuture;

/**
 * ChannelFuture 回调
 */
public interface ChannelFutureCallback {
    void service(ChannelFuture channelFuture) throws Exception;
}
