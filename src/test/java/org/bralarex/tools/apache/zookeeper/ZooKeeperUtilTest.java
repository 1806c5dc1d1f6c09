/*
 * Starts a standalone ZooKeeper server on a loopback port for the whole class. It tests the
 * clients that ZooKeeperUtil.initZooKeeper builds from each ZooKeeperParam constructor. The
 * connect helper waits for the SyncConnected event before returning, so tests can send requests at
 * once. The tests cover plain reads and writes, a chroot in the connect string, resuming a session
 * by id and password, and passing a client config.
 */
package org.bralarex.tools.apache.zookeeper;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.apache.zookeeper.CreateMode;
import org.apache.zookeeper.Watcher;
import org.apache.zookeeper.ZooDefs;
import org.apache.zookeeper.ZooKeeper;
import org.apache.zookeeper.client.ZKClientConfig;
import org.apache.zookeeper.server.ServerCnxnFactory;
import org.apache.zookeeper.server.ZooKeeperServer;
import org.bralarex.tools.apache.zookeeper.model.ZooKeeperParam;
import org.bralarex.tools.apache.zookeeper.util.ZooKeeperUtil;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ZooKeeperUtilTest {

    @TempDir
    static Path dir;
    private static ServerCnxnFactory factory;
    private static String address;

    @BeforeAll
    static void start() throws Exception {
        // Snapshots and transaction logs go under the temp directory; 500 is the server's tick
        // time in milliseconds.
        ZooKeeperServer server = new ZooKeeperServer(dir.resolve("snap").toFile(), dir.resolve("log").toFile(), 500);
        // Port 0 picks a free port, and up to 20 client connections are allowed.
        factory = ServerCnxnFactory.createFactory(new InetSocketAddress("127.0.0.1", 0), 20);
        factory.startup(server);
        address = "127.0.0.1:" + factory.getLocalPort();
    }

    @AfterAll
    static void stop() {
        factory.shutdown();
    }

    /** Connects through ZooKeeperUtil and waits for the session to be established. */
    private static ZooKeeper connect(String connectString, Long sessionId, byte[] password) throws InterruptedException {
        CountDownLatch connected = new CountDownLatch(1);
        Watcher watcher = event -> {
            if (event.getState() == Watcher.Event.KeeperState.SyncConnected) {
                connected.countDown();
            }
        };
        // The constructor is chosen by whether a session id was given; the id and password are
        // passed together.
        ZooKeeper zooKeeper = ZooKeeperUtil.initZooKeeper(sessionId == null ? new ZooKeeperParam(connectString, 5000, watcher)
                : new ZooKeeperParam(connectString, 5000, watcher, sessionId, password));
        // The client constructor returns before the session is set up, so requests sent earlier
        // could fail.
        assertTrue(connected.await(10, TimeUnit.SECONDS));
        return zooKeeper;
    }

    @Test
    void createsAndReadsANode() throws Exception {
        ZooKeeper zooKeeper = connect(address, null, null);
        zooKeeper.create("/node", "data".getBytes(), ZooDefs.Ids.OPEN_ACL_UNSAFE, CreateMode.PERSISTENT);
        assertArrayEquals("data".getBytes(), zooKeeper.getData("/node", false, null));
        zooKeeper.close();
    }

    @Test
    void chrootPutsNodesUnderTheRootPath() throws Exception {
        ZooKeeper root = connect(address, null, null);
        root.create("/app", new byte[0], ZooDefs.Ids.OPEN_ACL_UNSAFE, CreateMode.PERSISTENT);
        // The path after the address makes the client treat /app as its root, which is why /inner
        // ends up at /app/inner.
        ZooKeeper chrooted = connect(address + "/app", null, null);
        chrooted.create("/inner", "x".getBytes(), ZooDefs.Ids.OPEN_ACL_UNSAFE, CreateMode.PERSISTENT);
        assertArrayEquals("x".getBytes(), root.getData("/app/inner", false, null));
        chrooted.close();
        root.close();
    }

    @Test
    void resumesASessionWithIdAndPassword() throws Exception {
        ZooKeeper first = connect(address, null, null);
        first.create("/ephemeral", new byte[0], ZooDefs.Ids.OPEN_ACL_UNSAFE, CreateMode.EPHEMERAL);
        ZooKeeper resumed = connect(address, first.getSessionId(), first.getSessionPasswd());
        assertEquals(first.getSessionId(), resumed.getSessionId());
        // The ephemeral node's owner is the original session, and the resumed client reports that
        // same id, so it joined the session rather than opening a new one.
        assertEquals(first.getSessionId(), resumed.exists("/ephemeral", false).getEphemeralOwner());
        ZKClientConfig config = new ZKClientConfig();
        ZooKeeper withConfig = ZooKeeperUtil.initZooKeeper(new ZooKeeperParam(address, 5000, null, config, false, null,
                first.getSessionId(), first.getSessionPasswd()));
        // The client uses the config object that was passed in, not a copy.
        assertSame(config, withConfig.getClientConfig());
        withConfig.close();
        resumed.close();
        first.close();
        // A session id with a null password is expected to fail as a RuntimeException from
        // ZooKeeperUtil.
        assertThrows(RuntimeException.class, () -> ZooKeeperUtil.initZooKeeper(new ZooKeeperParam(address, 5000, (Watcher) null, 1L, null)));
    }
}
