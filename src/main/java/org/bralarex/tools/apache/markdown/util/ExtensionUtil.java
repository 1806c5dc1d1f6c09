/*
 * Builds the default list of commonmark extensions from the sibling helpers, each created with its
 * default settings: strikethrough, tables, inserted text, autolinks, YAML front matter, task list
 * items, image attributes and heading anchors.
 */
package org.bralarex.tools.apache.markdown.util;

import java.util.List;

import org.commonmark.Extension;
import org.bralarex.tools.oracle.collection.util.ListUtil;

public abstract class ExtensionUtil {

    /**
     * Each call creates new extension instances, so one returned list can be passed to both the
     * parser and the renderer parameters to keep their node handling in step.
     */
    public static List<Extension> defaultExtensions(){
        return ListUtil.asList(
                StrikethroughExtensionUtil.init()
                ,TablesExtensionUtil.init()
                , InsExtensionUtil.init()
                , AutolinkExtensionUtil.init()
                , YamlFrontMatterExtensionUtil.init()
                , TaskListItemsExtensionUtil.init()
                , ImageAttributesExtensionUtil.init()
                , HeadingAnchorExtensionUtil.init()
        );

    }


}
