/*
 * Constants for identifying a file type from its leading bytes. FILE_HEAD_MAP maps an uppercase
 * hex string of header bytes to a suffix label, and FILE_HEAD_LIST holds each distinct byte count
 * of those keys.
 */
package org.bralarex.tools.oracle.io.file.constant;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bralarex.tools.oracle.collection.util.ListUtil;

/**
 * *功    能: 文件头信息
 * *说    明: 获取文件头信息
 */
public final class FileHead {

    /**
     * 文件头长度集合<br>
     */
    public static final List<Integer> FILE_HEAD_LIST = ListUtil.asList(new Integer[]{2, 8, 3, 4, 5});

    /**
     * 文件头集合<br>
     */
    public static final Map<String, String> FILE_HEAD_MAP = new HashMap<String, String>() {
        {
            // Each key uses two hex digits per byte, so its length fixes which FILE_HEAD_LIST
            // entry it answers to; for example, a 4-digit key is 2 bytes. Several labels join
            // suffixes with underscores.
            put("424D", "bmp");
            put("FFD8", "jpg_jpeg");
            put("89504E470D0A1A0A", "png");
            put("474946", "gif");
            put("435753", "swf");
            put("465753", "swf");
            put("D0CF11", "xls_doc_ppt");
            put("504B03", "xlsx_docx_pptx");
            put("504B0304", "zip_apk_jpa");
            put("25504446", "pdf");
            put("68746D6C3E", "htm_html");
            put("3C3F786D6C", "xml");
            put("EFBBBF", "txt");
            put("FFFE", "txt");
            put("FEFF", "txt_js");
        }
    };
}
