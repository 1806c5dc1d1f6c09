/*
 * Exercises SftpUtil against a real SSH server started once for the class. MINA SSHD listens on a
 * loopback port chosen by the OS, accepts one user/password pair, and runs the system sftp-server
 * program for each sftp subsystem request. That program works on this machine's filesystem, so
 * every remote path the tests send lies inside the JUnit temp directory, and java.nio checks the
 * results directly. Tests either open a Session and ChannelSftp through JschUtil and hand the
 * channel to SftpUtil, or fill a param through login and let SftpUtil connect on its own.
 */
package org.bralarex.tools.apache.jsch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.Session;

import java.io.File;
import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Properties;

import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.channel.ChannelSession;
import org.apache.sshd.server.command.Command;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.server.shell.ProcessShellFactory;
import org.apache.sshd.server.subsystem.SubsystemFactory;
import org.bralarex.tools.apache.jsch.model.JschParam;
import org.bralarex.tools.apache.jsch.sftp.param.SftpDownloadFileParam;
import org.bralarex.tools.apache.jsch.sftp.param.SftpMkdirsParam;
import org.bralarex.tools.apache.jsch.sftp.util.SftpUtil;
import org.bralarex.tools.apache.jsch.util.JschUtil;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** SSH from MINA SSHD in-process; its SFTP subsystem is Debian's openssh sftp-server, on this machine's files. */
class SftpUtilTest {

    private static final String SFTP_SERVER = "/usr/lib/openssh/sftp-server";
    private static SshServer sshd;
    @TempDir
    Path dir;

    @BeforeAll
    static void start() throws IOException {
        // A failed assumption aborts the hook, and JUnit then skips every test in the class
        // instead of failing them.
        assumeTrue(Files.isExecutable(Path.of(SFTP_SERVER)), "needs openssh-sftp-server (.ci/run installs it)");
        sshd = SshServer.setUpDefaultServer();
        sshd.setHost("127.0.0.1");
        // Port 0 lets the OS pick a free port; login reads the bound one back with getPort.
        sshd.setPort(0);
        // The host key is generated at startup, so no known-hosts entry can match it; login turns
        // strict host key checking off for that reason.
        sshd.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
        sshd.setPasswordAuthenticator((user, password, session) -> "u".equals(user) && "p".equals(password));
        sshd.setSubsystemFactories(List.of(new SubsystemFactory() {
            @Override
            public String getName() {
                return "sftp";
            }

            @Override
            public Command createSubsystem(ChannelSession channel) {
                // The child process speaks SFTP over the channel's stdin and stdout and runs as
                // the test's own user, which is what lets remote paths be read as local files.
                return new ProcessShellFactory("sftp", SFTP_SERVER).createShell(channel);
            }
        }));
        sshd.start();
    }

    @AfterAll
    static void stop() throws IOException {
        if (sshd != null) {
            sshd.stop(true);
        }
    }

    /**
     * Fills the connection fields shared by JschParam and its subclasses and returns the same
     * object typed as the subclass, so a SftpDownloadFileParam or SftpMkdirsParam can go straight
     * to SftpUtil.
     */
    private static <T extends JschParam> T login(T param) {
        param.setUserName("u");
        param.setHost("127.0.0.1");
        param.setPort(sshd.getPort());
        param.setPassword("p");
        Properties config = new Properties();
        config.setProperty("StrictHostKeyChecking", "no");
        param.setConfig(config);
        return param;
    }

    private static ChannelSftp channel(Session session) throws Exception {
        // The caller owns both the session and the channel; each test closes them with
        // SftpUtil.disconnect.
        ChannelSftp channel = (ChannelSftp) session.openChannel("sftp");
        channel.connect();
        return channel;
    }

    /** Whether this process holds file open, from the links in /proc/self/fd. */
    private static boolean isOpen(Path file) throws IOException {
        try (DirectoryStream<Path> fds = Files.newDirectoryStream(Path.of("/proc/self/fd"))) {
            for (Path fd : fds) {
                // getCanonicalPath follows each fd symlink to its target, and toRealPath resolves
                // links in the temp directory path, so both sides are compared in the same
                // resolved form.
                if (fd.toFile().getCanonicalPath().equals(file.toRealPath().toString())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    void uploadDownloadRmAndMkdirsOnAnOpenChannel() throws Exception {
        Session session = JschUtil.connect(login(new JschParam()));
        ChannelSftp channel = channel(session);
        assertTrue(SftpUtil.mkdirs(channel, dir + "/made/deep"));
        assertTrue(Files.isDirectory(dir.resolve("made/deep")));
        // a relative path goes on from the channel's folder
        assertTrue(SftpUtil.mkdirs(channel, "rel/sub"));
        // The nested folder only appears under made/deep, which shows the first mkdirs left the
        // channel's working folder there.
        assertTrue(Files.isDirectory(dir.resolve("made/deep/rel/sub")));
        Path local = Files.writeString(dir.resolve("local.txt"), "payload");
        String remote = dir + "/remote/up.txt";
        assertTrue(SftpUtil.upload(channel, local.toFile(), remote));
        assertEquals("payload", Files.readString(Path.of(remote)));
        // A descriptor still pointing at local.txt would mean upload left the file open.
        assertFalse(isOpen(local));
        assertTrue(SftpUtil.download(channel, remote, dir + "/back/down.txt"));
        assertEquals("payload", Files.readString(dir.resolve("back/down.txt")));
        // a relative remote File is taken from the channel's folder, where the upload left it
        assertTrue(SftpUtil.download(channel, new File("up.txt"), dir.resolve("back/rel.txt").toFile()));
        assertEquals("payload", Files.readString(dir.resolve("back/rel.txt")));
        assertTrue(SftpUtil.rm(channel, remote));
        assertFalse(Files.exists(Path.of(remote)));
        // A single-segment relative name is expected to make mkdirs throw rather than return
        // false.
        assertThrows(RuntimeException.class, () -> SftpUtil.mkdirs(channel, "bare"));
        SftpUtil.disconnect(channel, session);
        assertFalse(channel.isConnected() || session.isConnected());
    }

    @Test
    void downloadReplacesAnExistingTargetOnlyWhenCoverIsTrue() throws Exception {
        Session session = JschUtil.connect(login(new JschParam()));
        ChannelSftp channel = channel(session);
        String remote = Files.writeString(dir.resolve("new.txt"), "new").toString();
        Path target = Files.writeString(dir.resolve("old.txt"), "old");
        // With cover false the call still reports true while the existing target keeps its old
        // content.
        assertTrue(SftpUtil.download(channel, remote, target.toString(), false));
        assertEquals("old", Files.readString(target));
        assertTrue(SftpUtil.download(channel, remote, target.toString(), true));
        assertEquals("new", Files.readString(target));
        SftpUtil.disconnect(channel, session);
    }

    @Test
    void downloadWithItsOwnSession() throws Exception {
        String remote = Files.writeString(dir.resolve("own.txt"), "own").toString();
        // The param carries the connection details and both paths, so SftpUtil opens its own
        // session for this download; the missing "got" folder exists locally afterwards.
        assertTrue(SftpUtil.download(login(new SftpDownloadFileParam(remote, dir + "/got/own.txt"))));
        assertEquals("own", Files.readString(dir.resolve("got/own.txt")));
    }

    @Test
    void mkdirsWithItsOwnSession() {
        SftpMkdirsParam param = login(new SftpMkdirsParam());
        param.setDirPath(dir + "/own/a/b");
        assertTrue(SftpUtil.mkdirs(param));
        assertTrue(Files.isDirectory(dir.resolve("own/a/b")));
    }
}
