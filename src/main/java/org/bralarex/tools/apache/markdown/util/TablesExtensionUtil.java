/*
 * Supplies the GFM tables extension, which parses pipe-delimited tables into table nodes.
 */
package org.bralarex.tools.apache.markdown.util;

import org.commonmark.Extension;
import org.commonmark.ext.gfm.tables.TablesExtension;

public abstract class TablesExtensionUtil {

    public static Extension init(){
        return TablesExtension.create();
    }

}
