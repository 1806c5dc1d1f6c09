/*
 * Supplies the commonmark image-attributes extension, which reads size attributes written in
 * braces after an image.
 */
package org.bralarex.tools.apache.markdown.util;

import org.commonmark.Extension;
import org.commonmark.ext.image.attributes.ImageAttributesExtension;

public abstract class ImageAttributesExtensionUtil {

    public static Extension init(){
        return ImageAttributesExtension.create();
    }

}
