/*
 * Deletes files and folders, recursing into folders so that children go before their parent. The
 * multi-argument forms report which inputs could not be removed.
 */
package org.bralarex.tools.oracle.io.file.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bralarex.tools.oracle.empty.util.EmptyUtil;

/**
 * 文件删除工具类
 */
public abstract class FileDeleteUtil {

    /**
     * Returns the inputs that failed; an empty list means every delete succeeded.
     */
    public static List<String> delete(final String... files) {
        final List<String> deleteErrorFileList = new ArrayList<String>();
        for (final String file : files) {
            if (!delete(file)) {
                deleteErrorFileList.add(file);
            }
        }
        return deleteErrorFileList;
    }

    public static List<File> delete(final File... files) {
        final List<File> deleteErrorFileList = new ArrayList<File>();
        for (final File file : files) {
            if (!delete(file)) {
                deleteErrorFileList.add(file);
            }
        }
        return deleteErrorFileList;
    }

    public static boolean delete(final String file) {
        return delete(new File(file));
    }

    public static boolean delete(final File file) {
        if (file.isDirectory()) {
            return deleteAll(file);
        } else {
            return deleteAny(file);
        }
    }

    private static boolean deleteAll(final File file) {
        boolean flag = true;
        // listFiles returns null when the folder cannot be listed; in that case only the folder
        // itself is tried.
        final File[] files = file.listFiles();
        if (EmptyUtil.isNotNull(files)) {
            for (final File temp : files) {
                if (!delete(temp)) {
                    flag = false;
                }
            }
        }
        // A failing child does not stop the loop, but the folder is then kept, because && skips
        // deleteAny.
        return flag && deleteAny(file);
    }

    private static boolean deleteAny(final File file) {
        boolean flag = true;
        // The check is repeated under the class lock, so deletes through this class run one at a
        // time. When EmptyUtil reports null, nothing is deleted and true is returned.
        if (EmptyUtil.isNotNull(file)) {
            synchronized (FileDeleteUtil.class) {
                if (EmptyUtil.isNotNull(file)) {
                    flag = file.delete();
                }
            }
        }
        return flag;
    }

}
