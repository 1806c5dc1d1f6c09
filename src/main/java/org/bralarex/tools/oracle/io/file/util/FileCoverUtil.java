/*
 * Prepares a target for writing: it decides whether the target may be overwritten and, if so,
 * removes it and makes sure its parent folder exists.
 */
package org.bralarex.tools.oracle.io.file.util;

import java.io.File;

import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;

public abstract class FileCoverUtil {

    public static boolean needCover(final String file, final boolean cover) {
        return needCover(new File(file), cover);
    }

    public static boolean needCover(final File file, final boolean cover) {
        if (!cover && EmptyUtil.isNotNull(file)) {
            return false;
        }
        // Both steps must succeed; a file that cannot be deleted leads to the exception below, not
        // to a false result.
        if (FileDeleteUtil.delete(file) && FileMakeUtil.makeFolder(file.getParent())) {
            return true;
        }
        throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel("Delete File Or Make Parent Folder Cause Exception."));
    }

}
