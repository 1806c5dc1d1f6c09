/*
 * Supplies the YAML front matter extension, which reads a leading block fenced by --- lines as
 * metadata.
 */
package org.bralarex.tools.apache.markdown.util;

import org.commonmark.Extension;
import org.commonmark.ext.front.matter.YamlFrontMatterExtension;

public abstract class YamlFrontMatterExtensionUtil {

    public static Extension init(){
        return YamlFrontMatterExtension.create();
    }

}
