/*
 * The setting StrikethroughExtensionUtil hands to the GFM strikethrough builder: whether two tildes
 * are required on each side. Null keeps the extension's own default.
 */
package org.bralarex.tools.apache.markdown.model;

import java.io.Serializable;

public class StrikethroughExtensionInitParam implements Serializable {
    private Boolean requireTwoTildes;

    public StrikethroughExtensionInitParam() {
    }

    public Boolean getRequireTwoTildes() {
        return requireTwoTildes;
    }

    public void setRequireTwoTildes(Boolean requireTwoTildes) {
        this.requireTwoTildes = requireTwoTildes;
    }
}
