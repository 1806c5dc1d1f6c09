/*
 * Creates folders or empty files, and writes byte or stream content into files, optionally
 * replacing what is there. The public make methods pass a folder-or-file flag to a synchronized
 * makeAll, which deletes first when cover is set. serialize makes the same decision through
 * FileCoverUtil and then writes through a buffered stream.
 */
package org.bralarex.tools.oracle.io.file.util;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.InputStream;

import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;
import org.bralarex.tools.oracle.io.callback.impl.IOReadByteCallbackImpl;
import org.bralarex.tools.oracle.io.util.IOCloseUtil;
import org.bralarex.tools.oracle.io.util.IOOpenUtil;
import org.bralarex.tools.oracle.io.util.IOReadUtil;

/**
 * 制作文件工具类
 */
public abstract class FileMakeUtil {

    private static final boolean DEFAULT_COVER = false;

    public static boolean makeFolder(final String file) {
        // A bare file name has no parent folder; it lies in the current one, which exists.
        return makeFolder(EmptyUtil.isNull(file) ? "." : file, DEFAULT_COVER);
    }

    public static boolean makeFolder(final String file, final boolean cover) {
        return makeFolder(new File(file), cover);
    }

    public static boolean makeFolder(final File file) {
        return makeFolder(file, DEFAULT_COVER);
    }

    public static boolean makeFolder(final File file, final boolean cover) {
        return makeAll(file, cover, true);
    }

    public static boolean makeFile(final String file) {
        return makeFile(file, DEFAULT_COVER);
    }

    public static boolean makeFile(final String file, final boolean cover) {
        return makeFile(new File(file), cover);
    }

    public static boolean makeFile(final File file) {
        return makeFile(file, DEFAULT_COVER);
    }

    public static boolean makeFile(final File file, final boolean cover) {
        return makeAll(file, cover, false);
    }

    /**
     * Being static synchronized, creations through this class run one at a time on
     * FileMakeUtil.class. folder picks a folder (true) or a file (false).
     */
    private static synchronized boolean makeAll(final File file, final boolean cover, final boolean folder) {
        if (cover) {
            //覆盖时先删除文件再重新制作
            final boolean flag = FileDeleteUtil.delete(file);
            if (flag) {
                return makeAll(file, folder);
            } else {
                return false;
            }
        } else {
            //如果文件不存在,需要制作文件
            if (EmptyUtil.isNull(file)) {
                return makeAll(file, folder);
            } else {
                // Without cover, an existing entry counts as success even when it is a file where
                // a folder was asked for.
                return true;
            }
        }
    }

    private static boolean makeAll(final File file, final boolean folder) {
        try {
            // A file needs its parent folder first, which makeFolder creates recursively. The
            // monitor is reentrant, so this nested call from the same thread does not block. For
            // example, makeFile("/a/b/c.txt") makes "/a/b" and then creates c.txt.
            return folder ? file.mkdirs() : (makeFolder(file.getParent()) && file.createNewFile());
        } catch (final Exception e) {
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
        }
    }

    /**
     * @param input byte[]、Byte[]、InputStream
     * @param file  目标文件
     * @return 是否成功
     */
    public static boolean serialize(final Object input, final File file, final boolean cover) {
        // When the target is kept, nothing is written and true is still returned.
        if (FileCoverUtil.needCover(file, cover)) {
            final BufferedOutputStream bos = IOOpenUtil.initBufferedOutputStream(file);
            try {
                // Any other input type raises a RuntimeException inside the try, which the catch
                // below wraps once more.
                if (input instanceof byte[]) {
                    bos.write((byte[]) input);
                } else if (input instanceof Byte[]) {
                    for (final Byte b : (Byte[]) input) {
                        bos.write(b);
                    }
                } else if (input instanceof InputStream) {
                    // The stream goes to IOReadUtil.loopRead, which passes what it reads to
                    // IOReadByteCallbackImpl writing into bos.
                    IOReadUtil.loopRead((InputStream) input, new IOReadByteCallbackImpl(bos));
                } else {
                    //异常信息打印
                    throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel("No Such Input Type Cause Exception."));
                }
            } catch (final Exception e) {
                //异常信息打印
                throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
            } finally {
                // Runs on every path, so the output stream is closed even after a failed write.
                IOCloseUtil.closeOutputStream(bos);
            }
        }
        return true;
    }

}
