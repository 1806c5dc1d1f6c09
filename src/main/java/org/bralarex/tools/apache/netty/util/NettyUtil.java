/*
 * Wraps Netty setup and teardown for NIO TCP clients and servers. startClient and startServer
 * create a bootstrap with only the channel class set and pass it to a callback for the rest. That
 * callback keeps the resulting futures and groups. The stopClient and stopServer overloads wrap
 * single values in arrays and funnel into stopAll. stopAll closes every channel first and then
 * shuts down every group, using the NettyConstant defaults or caller callbacks matched by index.
 */
package org.bralarex.tools.apache.netty.util;

import io.netty.bootstrap.Bootstrap;
import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;

import java.net.InetSocketAddress;

import org.bralarex.tools.apache.netty.callback.BootstrapCallback;
import org.bralarex.tools.apache.netty.callback.ChannelFutureCallback;
import org.bralarex.tools.apache.netty.callback.EventLoopGroupCallback;
import org.bralarex.tools.apache.netty.callback.ServerBootstrapCallback;
import org.bralarex.tools.apache.netty.constant.NettyConstant;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;

/**
 * netty工具类
 */
public abstract class NettyUtil {
    /**
     * The bootstrap has no group, handler or address yet, and the callback must supply them and
     * connect. The callback must also keep the future and group it creates, because stopClient
     * needs both later.
     */
    public static void startClient(BootstrapCallback bootstrapCallback) throws Exception {
        Bootstrap bootstrap = new Bootstrap();
        bootstrap.channel(NioSocketChannel.class);
        bootstrapCallback.service(bootstrap);
    }

    public static void stopClient(ChannelFuture channelFuture,
                                  EventLoopGroup workerEventLoopGroup) throws Exception {
        // One-element arrays let the shared stopAll path handle a single channel with the default
        // close and shutdown callbacks.
        stopClient(new ChannelFuture[]{channelFuture}, workerEventLoopGroup);
    }

    public static void stopClient(ChannelFuture[] channelFutures,
                                  EventLoopGroup workerEventLoopGroup) throws Exception {
        stopAll(channelFutures, new EventLoopGroup[]{workerEventLoopGroup});
    }

    public static void stopClient(ChannelFuture channelFuture,
                                  ChannelFutureCallback channelFutureCallback,
                                  EventLoopGroup workerEventLoopGroup,
                                  EventLoopGroupCallback workerEventLoopGroupCallback) throws Exception {
        // The channel callback runs on the future before the worker callback runs on the group,
        // because stopAll closes channels first.
        stopClient(new ChannelFuture[]{channelFuture},
                new ChannelFutureCallback[]{channelFutureCallback},
                workerEventLoopGroup, workerEventLoopGroupCallback);
    }

    public static void stopClient(ChannelFuture[] channelFutures,
                                  ChannelFutureCallback[] channelFutureCallbacks,
                                  EventLoopGroup workerEventLoopGroup,
                                  EventLoopGroupCallback workerEventLoopGroupCallback) throws Exception {
        stopAll(channelFutures, channelFutureCallbacks, new EventLoopGroup[]{workerEventLoopGroup},
                new EventLoopGroupCallback[]{workerEventLoopGroupCallback});
    }

    /**
     * Works like startClient, but the callback has to set the boss and worker groups and the child
     * handler, and bind.
     */
    public static void startServer(ServerBootstrapCallback serverBootstrapCallback) throws Exception {
        ServerBootstrap serverBootstrap = new ServerBootstrap();
        serverBootstrap.channel(NioServerSocketChannel.class);
        serverBootstrapCallback.service(serverBootstrap);
    }

    public static void stopServer(ChannelFuture channelFuture,
                                  EventLoopGroup bossEventLoopGroup,
                                  EventLoopGroup workerEventLoopGroup) throws Exception {
        stopServer(new ChannelFuture[]{channelFuture}, bossEventLoopGroup, workerEventLoopGroup);
    }

    public static void stopServer(ChannelFuture[] channelFutures,
                                  EventLoopGroup bossEventLoopGroup,
                                  EventLoopGroup workerEventLoopGroup) throws Exception {
        // The array order puts the boss group ahead of the worker group, so the boss group stops
        // accepting connections before the worker group shuts down.
        stopAll(channelFutures, new EventLoopGroup[]{bossEventLoopGroup, workerEventLoopGroup});
    }

    public static void stopServer(ChannelFuture channelFuture,
                                  ChannelFutureCallback channelFutureCallback,
                                  EventLoopGroup bossEventLoopGroup,
                                  EventLoopGroupCallback bossEventLoopGroupCallback,
                                  EventLoopGroup workerEventLoopGroup,
                                  EventLoopGroupCallback workerEventLoopGroupCallback) throws Exception {
        stopServer(new ChannelFuture[]{channelFuture}, new ChannelFutureCallback[]{channelFutureCallback},
                bossEventLoopGroup, bossEventLoopGroupCallback, workerEventLoopGroup,
                workerEventLoopGroupCallback);
    }

    public static void stopServer(ChannelFuture[] channelFutures,
                                  ChannelFutureCallback[] channelFutureCallbacks,
                                  EventLoopGroup bossEventLoopGroup,
                                  EventLoopGroupCallback bossEventLoopGroupCallback,
                                  EventLoopGroup workerEventLoopGroup,
                                  EventLoopGroupCallback workerEventLoopGroupCallback) throws Exception {
        stopAll(channelFutures, channelFutureCallbacks,
                new EventLoopGroup[]{bossEventLoopGroup, workerEventLoopGroup},
                new EventLoopGroupCallback[]{bossEventLoopGroupCallback,
                        workerEventLoopGroupCallback});
    }

    // 停止全部
    private static void stopAll(ChannelFuture[] channelFutures, EventLoopGroup[] eventLoopGroups) throws Exception {
        // Example: stopServer(f, boss, worker) becomes stopAll([f], null, [boss, worker], null),
        // which closes f, then shuts down boss, then worker.
        stopAll(channelFutures, null, eventLoopGroups, null);
    }

    /**
     * A callback that throws ends the method at once, so later channels and groups are left open.
     */
    private static void stopAll(ChannelFuture[] channelFutures, ChannelFutureCallback[] channelFutureCallbacks,
                                EventLoopGroup[] eventLoopGroups,
                                EventLoopGroupCallback[] eventLoopGroupCallbacks) throws Exception {
        // The flag is checked once for the whole array, so callbacks are either all defaults or
        // all the caller's.
        boolean cfFlag = EmptyUtil.isNull(channelFutureCallbacks);
        for (int i = 0; i < channelFutures.length; i++) {
            if (cfFlag) {
                unbind(channelFutures[i]);
            } else {
                // Callbacks pair with futures by index, so the callback array must be at least as
                // long as channelFutures.
                unbind(channelFutures[i], channelFutureCallbacks[i]);
            }
        }
        boolean elgFlag = EmptyUtil.isNull(eventLoopGroupCallbacks);
        for (int i = 0; i < eventLoopGroups.length; i++) {
            if (elgFlag) {
                shutdown(eventLoopGroups[i]);
            } else {
                // Group callbacks pair by position too, so for servers index 0 is boss and index 1
                // is worker.
                shutdown(eventLoopGroups[i], eventLoopGroupCallbacks[i]);
            }
        }
    }

    // 解绑
    public static void unbind(ChannelFuture channelFuture) throws Exception {
        // Falls back to the NettyConstant close-and-sync callback.
        unbind(channelFuture, NettyConstant.DEFAULT_CHANNEL_FUTURE_CALLBACK);
    }

    public static void unbind(ChannelFuture channelFuture,
                              ChannelFutureCallback channelFutureCallback) throws Exception {
        // Only delegates, so what unbinding means is decided entirely by the callback.
        channelFutureCallback.service(channelFuture);
    }

    // 关闭
    public static void shutdown(EventLoopGroup eventLoopGroup) throws Exception {
        // Falls back to the NettyConstant graceful-shutdown-and-sync callback.
        shutdown(eventLoopGroup, NettyConstant.DEFAULT_EVENT_LOOP_GROUP_CALLBACK);
    }

    public static void shutdown(EventLoopGroup eventLoopGroup,
                                EventLoopGroupCallback eventLoopGroupCallback) throws Exception {
        eventLoopGroupCallback.service(eventLoopGroup);
    }

    // 获取port
    public static int getPort(Channel channel) {
        // After a bind to port 0, the operating system picks a free port, and this call reads back
        // the port it chose.
        return getInetSocketAddress(channel).getPort();
    }

    // 获取套接字地址
    public static InetSocketAddress getInetSocketAddress(Channel channel) {
        // The cast holds for the NIO TCP channels these bootstraps create. A channel that is not
        // yet bound or connected has no local address here.
        return (InetSocketAddress) channel.localAddress();
    }
}
