/*
 * Creates the commonmark heading-anchor extension, which gives rendered headings id attributes,
 * and lets a parameter object override its default id, prefix and suffix.
 */
package org.bralarex.tools.apache.markdown.util;

import org.commonmark.Extension;
import org.commonmark.ext.heading.anchor.HeadingAnchorExtension;
import org.bralarex.tools.apache.markdown.model.HeadingAnchorExtensionInitParam;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;

public abstract class HeadingAnchorExtensionUtil {

    public static Extension init(){
        // Delegates with a freshly constructed parameter object, so whatever that object's getters
        // return by default decides which settings are forwarded.
        return init(new HeadingAnchorExtensionInitParam());
    }

    public static Extension init(HeadingAnchorExtensionInitParam headingAnchorExtensionInitParam){
        HeadingAnchorExtension.Builder builder = HeadingAnchorExtension.builder();
        // Each setting is copied only when its check passes, so an absent one keeps the builder's
        // own default instead of overwriting it; the parameter object itself must not be null.
        if(EmptyUtil.isNotNull(headingAnchorExtensionInitParam.getDefaultId())){
            builder.defaultId(headingAnchorExtensionInitParam.getDefaultId());
        }
        if(EmptyUtil.isNotNull(headingAnchorExtensionInitParam.getIdPrefix())){
            builder.idPrefix(headingAnchorExtensionInitParam.getIdPrefix());
        }
        if(EmptyUtil.isNotNull(headingAnchorExtensionInitParam.getIdSuffix())){
            builder.idSuffix(headingAnchorExtensionInitParam.getIdSuffix());
        }
        return builder.build();
    }



}
