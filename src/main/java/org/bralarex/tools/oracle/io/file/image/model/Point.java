/*
 * A pixel position in an image, x to the right and y down from the top-left corner.
 */
package org.bralarex.tools.oracle.io.file.image.model;

import java.io.Serializable;

public class Point implements Serializable {

    private int x;

    private int y;

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
