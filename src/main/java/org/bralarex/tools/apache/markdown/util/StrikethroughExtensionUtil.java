/*
 * Creates the GFM strikethrough extension, which renders text between tildes as deleted text, and
 * optionally requires two tildes on each side.
 */
package org.bralarex.tools.apache.markdown.util;

import org.commonmark.Extension;
import org.commonmark.ext.gfm.strikethrough.StrikethroughExtension;
import org.bralarex.tools.apache.markdown.model.StrikethroughExtensionInitParam;
import org.bralarex.tools.oracle.empty.util.NullUtil;

public abstract class StrikethroughExtensionUtil {

    public static Extension init(){
        // The no-argument form uses a fresh parameter object, so the builder default decides tilde
        // handling unless that object supplies a value.
        return init(new StrikethroughExtensionInitParam());
    }

    public static Extension init(StrikethroughExtensionInitParam strikethroughExtensionInitParam){
        StrikethroughExtension.Builder builder =  StrikethroughExtension.builder();
        //是否要求双~
        if(NullUtil.isNotNull(strikethroughExtensionInitParam.getRequireTwoTildes())){
            // The setting is forwarded only when non-null. When it is true, single-tilde text such
            // as ~a~ is left as plain text and only ~~a~~ is struck through.
            builder.requireTwoTildes(strikethroughExtensionInitParam.getRequireTwoTildes());
        }
        return builder.build();
    }

}
