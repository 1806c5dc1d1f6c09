/*
 * Names a file's format either from its path suffix or from its leading bytes, which are matched
 * against the FileHead tables.
 */
package org.bralarex.tools.oracle.io.file.util;

import java.io.File;
import java.io.InputStream;

import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.io.file.constant.FileHead;
import org.bralarex.tools.oracle.io.util.IOOpenUtil;
import org.bralarex.tools.oracle.io.util.IOReadUtil;
import org.bralarex.tools.oracle.type.util.StringUtil;

public abstract class FileFormatUtil {

    public static String formatBySuffix(final File file) {
        return formatBySuffix(file.getAbsolutePath());
    }

    public static String formatBySuffix(final String file) {
        return StringUtil.replaceRegexToEmptyForOne(FileSuffixUtil.suffix(file), ".");
    }

    public static String formatByFileHead(final String file) {
        return formatByFileHead(new File(file));
    }

    public static String formatByFileHead(final File file) {
        return formatByFileHead(IOOpenUtil.initFileInputStream(file));
    }

    public static String formatByFileHead(final InputStream inputStream) {
        // The whole stream is loaded into memory, although only the leading bytes are examined.
        return formatByFileHead(IOReadUtil.loopRead(inputStream));
    }

    public static String formatByFileHead(final byte[] bytes) {
        String format = null;
        // Tries each head length in FILE_HEAD_LIST order and stops at the first map hit, so list
        // order decides which format wins. Returns null when none match.
        for (final int fileHeadByteSize : FileHead.FILE_HEAD_LIST) {
            // Fewer bytes than the head length cannot match it.
            if (fileHeadByteSize > bytes.length) {
                continue;
            }
            // Hex.encodeHexString emits lowercase digits, so the text is uppercased before the
            // lookup in FILE_HEAD_MAP.
            format = FileHead.FILE_HEAD_MAP.get(FileHeadUtil.fileHead(bytes, fileHeadByteSize).toUpperCase());
            if (EmptyUtil.isNotNull(format)) {
                break;
            }
        }
        return format;
    }

}
