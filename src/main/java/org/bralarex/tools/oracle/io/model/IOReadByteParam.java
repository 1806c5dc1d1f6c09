/*
 * Tells IOReadUtil.loopRead how to read a byte stream: offset and length are the off and len of
 * InputStream.read(byte[], int, int), and a chunk buffer of length bytes is used. Offset 0 with
 * length 0, the no-arg default, reads byte by byte.
 */
package org.bralarex.tools.oracle.io.model;

import java.io.Serializable;

public class IOReadByteParam implements Serializable {

    private int offset;

    private int length;

    public IOReadByteParam() {
    }

    public IOReadByteParam(int length) {
        this.length = length;
    }

    public int getOffset() {
        return offset;
    }

    public int getLength() {
        return length;
    }
}
