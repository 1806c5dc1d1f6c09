/*
 * Names the map keys ListUtil.tree reads from each element: idName for the element's own id,
 * pIdName for its parent id.
 */
package org.bralarex.tools.oracle.collection.param;

import java.io.Serializable;

public class TreeParam implements Serializable {
    private String idName;
    private String pIdName;
    /**
     * Parent id that marks root elements; it is compared with equals, so Integer 0 would not match
     * a mapped Long 0.
     */
    private Object pIdValue;

    public TreeParam() {
    }

    public TreeParam(final String idName, final String pIdName, final Object pIdValue) {
        this.idName = idName;
        this.pIdName = pIdName;
        this.pIdValue = pIdValue;
    }

    public String getIdName() {
        return this.idName;
    }

    public String getPIdName() {
        return this.pIdName;
    }

    public Object getPIdValue() {
        return this.pIdValue;
    }

    public void setIdName(final String idName) {
        this.idName = idName;
    }

    public void setPIdName(final String pIdName) {
        this.pIdName = pIdName;
    }

    public void setPIdValue(final Object pIdValue) {
        this.pIdValue = pIdValue;
    }
}
