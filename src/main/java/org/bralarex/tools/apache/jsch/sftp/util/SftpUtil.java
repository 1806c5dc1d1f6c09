/*
 * Transfers files over an SFTP channel: uploads, downloads, removes files and creates remote
 * folders, plus helpers that close channels and sessions. Uploads and removals first move the
 * channel's working directory into the target's parent and then act on the bare file name, so
 * every such call leaves the channel's current directory changed. The parameter-object entry
 * points open their own session through JschUtil, fold single-value fields into lists, loop over
 * them, and hand cleanup to a finally block. Failures are wrapped in RuntimeException instead of
 * being returned as false.
 */
package org.bralarex.tools.apache.jsch.sftp.util;

import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.Session;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.bralarex.tools.apache.jsch.sftp.param.SftpDownloadFileParam;
import org.bralarex.tools.apache.jsch.sftp.param.SftpMkdirsParam;
import org.bralarex.tools.apache.jsch.sftp.param.SftpParam;
import org.bralarex.tools.apache.jsch.util.JschUtil;
import org.bralarex.tools.oracle.collection.util.ListUtil;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;
import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;
import org.bralarex.tools.oracle.io.file.util.FileCoverUtil;
import org.bralarex.tools.oracle.io.file.util.FileFolderUtil;
import org.bralarex.tools.oracle.io.file.util.FileMakeUtil;
import org.bralarex.tools.oracle.io.util.IOCloseUtil;
import org.bralarex.tools.oracle.io.util.IOOpenUtil;

public abstract class SftpUtil {

    private static final Logger log = LoggerFactory.getLogger(SftpUtil.class);

    /**
     * The overloads below turn String paths into File and File sources into an input stream, all
     * ending in the stream-based upload with a mode.
     */
    public static boolean upload(ChannelSftp channelSftp, String source, File target) {
        return upload(channelSftp, new File(source), target);
    }

    public static boolean upload(ChannelSftp channelSftp, String source, File target, int mode) {
        return upload(channelSftp, new File(source), target, mode);
    }

    public static boolean upload(ChannelSftp channelSftp, File source, String target) {
        return upload(channelSftp, source, new File(target));
    }

    public static boolean upload(ChannelSftp channelSftp, File source, String target, int mode) {
        return upload(channelSftp, source, new File(target), mode);
    }

    public static boolean upload(ChannelSftp channelSftp, String source, String target) {
        return upload(channelSftp, new File(source), new File(target));
    }

    public static boolean upload(ChannelSftp channelSftp, String source, String target, int mode) {
        return upload(channelSftp, new File(source), new File(target), mode);
    }

    public static boolean upload(ChannelSftp channelSftp, File source, File target) {
        return upload(channelSftp, source, target, ChannelSftp.OVERWRITE);
    }

    public static boolean upload(ChannelSftp channelSftp, File source, File target, int mode) {
        // The local file's stream is closed once the transfer ends, also on failure.
        InputStream inputStream = IOOpenUtil.initFileInputStream(source);
        try {
            return upload(channelSftp, inputStream, target, mode);
        } finally {
            IOCloseUtil.closeInputStream(inputStream);
        }
    }

    public static boolean upload(ChannelSftp channelSftp, InputStream source, File target) {
        // Defaults the mode to ChannelSftp.OVERWRITE, so an existing remote file with the same
        // name is replaced.
        return upload(channelSftp, source, target, ChannelSftp.OVERWRITE);
    }

    public static boolean upload(ChannelSftp channelSftp, InputStream source, File target, int mode) {
        try {
            // mkdirs ends with the channel inside the parent folder, which is why put below needs
            // only the file name; a bare file name has no parent and lands in whatever folder the
            // channel was last in.
            if (NullUtil.isNotNull(target.getParent())) {
                mkdirs(channelSftp, target.getParent());
            }
            channelSftp.put(source, target.getName(), mode);
        } catch (Exception e) {
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
        }
        return true;
    }

    /**
     * Single-value fields are folded into their list forms first, and a later step overrides an
     * earlier one, so targetFiles wins over targetFilePath. Sources and targets are paired by
     * index.
     */
    public static boolean download(SftpDownloadFileParam sftpDownloadFileParam) {
        Session session = null;
        ChannelSftp channelSftp = null;
        try {
            session = JschUtil.connect(sftpDownloadFileParam);
            // The channel type comes from the parameter and is cast to ChannelSftp, so it must
            // name an SFTP channel.
            channelSftp = (ChannelSftp) session.openChannel(sftpDownloadFileParam.getType());
            channelSftp.connect();
            if (EmptyUtil.isNotNull(sftpDownloadFileParam.getSourceFilePath())) {
                sftpDownloadFileParam.setSourceFilePaths(new ArrayList<String>() {{
                    add(sftpDownloadFileParam.getSourceFilePath());
                }});
            }
            if (EmptyUtil.isNotNull(sftpDownloadFileParam.getTargetFilePath())) {
                sftpDownloadFileParam.setTargetFilePaths(new ArrayList<String>() {{
                    add(sftpDownloadFileParam.getTargetFilePath());
                }});
            }
            if (NullUtil.isNotNull(sftpDownloadFileParam.getTargetFile())) {
                sftpDownloadFileParam.setTargetFiles(new ArrayList<File>() {{
                    add(sftpDownloadFileParam.getTargetFile());
                }});
            }
            if (EmptyUtil.isNotNull(sftpDownloadFileParam.getTargetFiles())) {
                sftpDownloadFileParam.setTargetFilePaths(ListUtil.fileToStrList(sftpDownloadFileParam.getTargetFiles()));
            }
            //Default value of param 'targetFilePaths'.
            if (EmptyUtil.isNull(sftpDownloadFileParam.getTargetFilePaths())) {
                sftpDownloadFileParam.setTargetFilePaths(sftpDownloadFileParam.getSourceFilePaths());
            }
            // For example sources /r/a and /r/b with no targets download to /r/a and /r/b on the
            // local side.
            for (int i = 0; i < sftpDownloadFileParam.getSourceFilePaths().size(); i++) {
                if (!download(channelSftp, sftpDownloadFileParam.getSourceFilePaths().get(i), sftpDownloadFileParam.getTargetFilePaths().get(i), sftpDownloadFileParam.isCover())) {
                    throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel("Download File Cause Exception."));
                }
            }
            return true;
        } catch (Exception e) {
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
        } finally {
            // Runs after both success and failure, but closes nothing unless the parameter enables
            // auto-disconnect.
            disconnect(sftpDownloadFileParam, session, channelSftp);
        }
    }

    public static boolean download(ChannelSftp channelSftp, File source, File target) {
        // The remote source keeps its own path with '/' separators, so a relative one resolves
        // against the channel's folder; getAbsolutePath resolves the local target.
        return download(channelSftp, remotePath(source), target.getAbsolutePath());
    }

    public static boolean download(ChannelSftp channelSftp, File source, File target, boolean cover) {
        return download(channelSftp, remotePath(source), target.getAbsolutePath(), cover);
    }

    /**
     * A remote File keeps its own path with '/' separators, whatever the local system's.
     */
    private static String remotePath(File file) {
        return file.getPath().replace(File.separatorChar, '/');
    }

    public static boolean download(ChannelSftp channelSftp, String source, String target) {
        // Defaults cover to false.
        return download(channelSftp, source, target, false);
    }

    public static boolean download(ChannelSftp channelSftp, String source, String target, boolean cover) {
        try {
            // Creates the local parent folder before the transfer so get has somewhere to write; a
            // false result aborts the download.
            if (!FileMakeUtil.makeFolder(FileFolderUtil.parentFolder(target))) {
                throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel("Make Parent Folder Cause Exception."));
            }
            // When FileCoverUtil.needCover rejects the target for the given cover flag, the
            // transfer is skipped but true is still returned.
            if (FileCoverUtil.needCover(target, cover)) {
                channelSftp.get(source, target);
            }
        } catch (Exception e) {
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
        }
        return true;
    }

    public static boolean rm(ChannelSftp channelSftp, String file) {
        return rm(channelSftp, new File(file));
    }

    /**
     * 删除文件
     */
    public static boolean rm(ChannelSftp channelSftp, File file) {
        try {
            // Moves into the parent folder so rm can use the bare name; the channel stays in that
            // folder afterwards.
            channelSftp.cd(file.getParent());
            channelSftp.rm(file.getName());
        } catch (Exception e) {
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
        }
        return true;
    }

    /**
     * 建立文件目录
     */
    public static boolean mkdirs(SftpMkdirsParam sftpMkdirsParam) {
        Session session = null;
        ChannelSftp channelSftp = null;
        try {
            session = JschUtil.connect(sftpMkdirsParam);
            channelSftp = (ChannelSftp) session.openChannel(sftpMkdirsParam.getType());
            channelSftp.connect();
            // The three sources are applied in order, so dirPath replaces a list built from
            // dirFiles or dirFile, and dirFiles replaces dirFile. Remote files keep their own paths
            // with '/' separators, as in download.
            if (NullUtil.isNotNull(sftpMkdirsParam.getDirFile())) {
                sftpMkdirsParam.setDirPaths(new ArrayList<String>() {{
                    add(remotePath(sftpMkdirsParam.getDirFile()));
                }});
            }
            if (EmptyUtil.isNotNull(sftpMkdirsParam.getDirFiles())) {
                sftpMkdirsParam.setDirPaths(sftpMkdirsParam.getDirFiles().stream().map(SftpUtil::remotePath).toList());
            }
            if (EmptyUtil.isNotNull(sftpMkdirsParam.getDirPath())) {
                sftpMkdirsParam.setDirPaths(new ArrayList<String>() {{
                    add(sftpMkdirsParam.getDirPath());
                }});
            }
            for (String dir : sftpMkdirsParam.getDirPaths()) {
                if (!mkdirs(channelSftp, dir)) {
                    throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel("Mkdirs Folder Cause Exception."));
                }
            }
            return true;
        } catch (Exception e) {
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
        } finally {
            disconnect(sftpMkdirsParam, session, channelSftp);
        }
    }

    /**
     * Walks the path one level at a time; each mkdir call both creates the level if needed and
     * enters it, so later levels resolve relative to the earlier ones. Backslash paths are checked
     * first, and a path with neither separator, such as a bare name, is rejected.
     */
    public static boolean mkdirs(ChannelSftp channelSftp, String dir) {
        if (dir.contains("\\")) {
            // For example C:\x splits into C: and x, giving mkdir calls with C:\ and x\ in turn.
            String[] dirs = dir.split("\\\\");
            for (int i = 0; i < dirs.length; i++) {
                if (!mkdir(channelSftp, dirs[i] + "\\")) {
                    throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel("Mkdir Folder Cause Exception."));
                }
            }
        } else if (dir.contains("/")) {
            // For example /a/b splits into "", "a" and "b": the empty index 0 moves to the root, then
            // a/ and b/ are created or entered, leaving the channel in /a/b. A relative a/b starts
            // from the channel's current folder.
            String[] dirs = dir.split("/");
            for (int i = 0; i < dirs.length; i++) {
                if (i == 0 && dirs[i].isEmpty()) {
                    if (!mkdir(channelSftp, "/")) {
                        throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel("Mkdir Folder Cause Exception."));
                    }
                } else if (!mkdir(channelSftp, dirs[i] + "/")) {
                    throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel("Mkdir Folder Cause Exception."));
                }
            }
        } else {
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel("Param 'dir' Value Error Cause Exception."));
        }
        return true;
    }

    public static boolean mkdir(ChannelSftp channelSftp, String dir) {
        try {
            channelSftp.cd(dir);
            return true;//如果进入目录不报异常，说明该目录已经存在了，无需再创建
        } catch (Exception e1) {
            //报异常说明目录不存在，需要创建
            try {
                // Entering the new folder keeps the working directory in step for the next level;
                // a failure here is rethrown, so this method never returns false.
                channelSftp.mkdir(dir);
                channelSftp.cd(dir);
            } catch (Exception e2) {
                throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e2, "channelsftp.mkdir Cause Exception."));
            }
        }
        return true;
    }

    public static void disconnect(SftpParam sftpParam, Session session, ChannelSftp channelSftp) {
        // Channel and session are closed only when the parameter asks for it.
        if (sftpParam.isAutoDisconnect()) {
            disconnect(channelSftp, session);
        }
    }

    public static void disconnect(ChannelSftp channelSftp, Session session) {
        // The channel is closed before its session; each close logs instead of throwing, so a
        // failing channel close still lets the session close.
        disconnect(channelSftp);
        disconnect(session);
    }

    public static void disconnect(ChannelSftp channelSftp) {
        // A null channel, as when connecting failed before a channel was opened, is skipped.
        if (NullUtil.isNotNull(channelSftp)) {
            try {
                channelSftp.disconnect();
            } catch (Exception e) {
                log.error(ExceptionPrintUtil.initExceptionPrintModel(e));
            }
        }
    }

    public static void disconnect(Session session) {
        if (NullUtil.isNotNull(session)) {
            try {
                session.disconnect();
            } catch (Exception e) {
                log.error(ExceptionPrintUtil.initExceptionPrintModel(e));
            }
        }
    }

}
