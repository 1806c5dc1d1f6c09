/*
 * Gives a file's parent, either as the full parent path or as the parent folder's name alone;
 * "/a/b/c.txt" yields "/a/b" and "b".
 */
package org.bralarex.tools.oracle.io.file.util;

import java.io.File;

public abstract class FileFolderUtil {

    public static String parentFolder(final String file) {
        return new File(file).getParent();
    }

    public static String thisFolder(final String file) {
        return thisFolder(new File(file));
    }

    public static String thisFolder(final File file) {
        // A bare file name lies in the working folder.
        return file.getAbsoluteFile().getParentFile().getName();
    }

}
