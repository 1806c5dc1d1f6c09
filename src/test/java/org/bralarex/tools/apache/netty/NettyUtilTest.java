/*
 * Runs a one-message echo round trip over loopback through NettyUtil's start, address and stop
 * helpers. NettyUtil hands the server and the client each a bootstrap through a callback; the
 * callback sets groups and handlers, then binds or connects and waits with sync. The test then
 * stops both and checks that the channels are closed and the event loop groups shut down.
 */
package org.bralarex.tools.apache.netty;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.bralarex.tools.apache.netty.util.NettyUtil;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

class NettyUtilTest {

    /**
     * Fields rather than locals because they are assigned inside the callbacks, where Java only
     * lets effectively final locals be used.
     */
    private ChannelFuture server;
    private ChannelFuture client;

    @Test
    @Timeout(20)
    void echoesAMessageAndStops() throws Exception {
        EventLoopGroup boss = new NioEventLoopGroup(1);
        EventLoopGroup worker = new NioEventLoopGroup(1);
        EventLoopGroup clientGroup = new NioEventLoopGroup(1);
        NettyUtil.startServer(bootstrap -> server = bootstrap.group(boss, worker).childHandler(new ChannelInboundHandlerAdapter() {
            @Override
            public void channelRead(ChannelHandlerContext ctx, Object msg) {
                // The same buffer is written back; Netty releases it once the write completes, so
                // this handler needs no release.
                ctx.writeAndFlush(msg);
            }
        }).bind("127.0.0.1", 0).sync());
        // Read right after startServer returns, so the test depends on startServer having run the
        // callback, including its blocking bind, before it returns.
        int port = NettyUtil.getPort(server.channel());
        assertTrue(port > 0);
        assertEquals("127.0.0.1", NettyUtil.getInetSocketAddress(server.channel()).getHostString());

        CompletableFuture<String> echoed = new CompletableFuture<>();
        NettyUtil.startClient(bootstrap -> client = bootstrap.group(clientGroup).handler(new ChannelInboundHandlerAdapter() {
            @Override
            public void channelRead(ChannelHandlerContext ctx, Object msg) {
                echoed.complete(((ByteBuf) msg).toString(StandardCharsets.UTF_8));
                ((ByteBuf) msg).release();
            }
        }).connect("127.0.0.1", port).sync());
        client.channel().writeAndFlush(Unpooled.copiedBuffer("ping", StandardCharsets.UTF_8));
        // A bounded wait, so a lost echo fails inside the method's 20-second timeout.
        assertEquals("ping", echoed.get(10, TimeUnit.SECONDS));

        NettyUtil.stopClient(client, clientGroup);
        NettyUtil.stopServer(server, boss, worker);
        assertFalse(client.channel().isOpen() || server.channel().isOpen());
        assertTrue(clientGroup.isShutdown() && boss.isShutdown() && worker.isShutdown());
    }
}
