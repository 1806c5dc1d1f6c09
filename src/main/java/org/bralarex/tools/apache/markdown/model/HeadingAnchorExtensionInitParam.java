/*
 * The settings HeadingAnchorExtensionUtil hands to the commonmark heading-anchor builder: the id
 * used when a heading yields none, and a prefix and suffix around every id. Each field starts null,
 * which keeps the extension's own default.
 */
package org.bralarex.tools.apache.markdown.model;

import java.io.Serializable;

public class HeadingAnchorExtensionInitParam implements Serializable {
    private String defaultId;
    private String idPrefix;
    private String idSuffix;

    public HeadingAnchorExtensionInitParam() {
    }

    public String getDefaultId() {
        return defaultId;
    }

    public String getIdPrefix() {
        return idPrefix;
    }

    public String getIdSuffix() {
        return idSuffix;
    }

    public void setDefaultId(String defaultId) {
        this.defaultId = defaultId;
    }

    public void setIdPrefix(String idPrefix) {
        this.idPrefix = idPrefix;
    }

    public void setIdSuffix(String idSuffix) {
        this.idSuffix = idSuffix;
    }
}
