/*
 * Holds the default teardown callbacks that NettyUtil uses when the caller gives none. Each one
 * skips an argument that NullUtil rejects and blocks until the work is done. Each rethrows any
 * failure unchecked, wrapping the model ExceptionPrintUtil builds.
 */
package org.bralarex.tools.apache.netty.constant;

import io.netty.channel.ChannelFuture;
import io.netty.channel.EventLoopGroup;

import org.bralarex.tools.apache.netty.callback.ChannelFutureCallback;
import org.bralarex.tools.apache.netty.callback.EventLoopGroupCallback;
import org.bralarex.tools.oracle.empty.util.NullUtil;
import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;

/**
 * 常量对象
 */
public final class NettyConstant {
    public static final ChannelFutureCallback DEFAULT_CHANNEL_FUTURE_CALLBACK = channelFuture -> {
        if (NullUtil.isNotNull(channelFuture)) {
            try {
                // sync() waits for the close to finish and rethrows its failure cause, so the
                // channel is closed once this returns.
                channelFuture.channel().close().sync();
            } catch (Exception e) {
                throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
            }
        }
    };
    public static final EventLoopGroupCallback DEFAULT_EVENT_LOOP_GROUP_CALLBACK = eventLoopGroup -> {
        if (NullUtil.isNotNull(eventLoopGroup)) {
            try {
                // sync() blocks until the group has fully terminated, not just until the shutdown
                // starts.
                eventLoopGroup.shutdownGracefully().sync();
            } catch (Exception e) {
                throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
            }
        }
    };
}
