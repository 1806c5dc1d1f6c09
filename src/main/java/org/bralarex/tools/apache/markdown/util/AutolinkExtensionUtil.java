/*
 * Supplies the commonmark autolink extension, which turns bare URLs and email addresses in text
 * into links.
 */
package org.bralarex.tools.apache.markdown.util;

import org.commonmark.Extension;
import org.commonmark.ext.autolink.AutolinkExtension;

public abstract class AutolinkExtensionUtil {

    public static Extension init(){
        return AutolinkExtension.create();
    }

}
