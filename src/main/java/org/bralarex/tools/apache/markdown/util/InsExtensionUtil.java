/*
 * Supplies the commonmark ins extension, which renders text wrapped in ++ as inserted text.
 */
package org.bralarex.tools.apache.markdown.util;

import org.commonmark.Extension;
import org.commonmark.ext.ins.InsExtension;

public abstract class InsExtensionUtil {

    public static Extension init(){
        return InsExtension.create();
    }

}
