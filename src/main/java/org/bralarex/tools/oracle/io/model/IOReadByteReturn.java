/*
 * Holds the result of one read step, handed to a read callback together with the parameters that
 * produced it. Byte-by-byte reads fill only bit, while block reads fill only length and bytes,
 * leaving the other field at its default.
 */
package org.bralarex.tools.oracle.io.model;

import java.io.Serializable;

/**
 * <p>
 *
 * 本Java对象的数据，
 * 所有Set方法外，
 * 不可提供任何修改方法；
 * IO读取字节的返回参数
 *
 */

public class IOReadByteReturn implements Serializable {

    private IOReadByteParam ioReadByteParam;

    /**
     * In byte-by-byte mode, this is the unsigned byte value from 0 to 255.
     */
    private int bit;

    private int length;

    /**
     * Block reads reuse this buffer, so its contents are overwritten by the next read and only
     * length bytes are fresh.
     */
    private byte[] bytes;

    public IOReadByteReturn(IOReadByteParam ioReadByteParam, int bit) {
        this.ioReadByteParam = ioReadByteParam;
        this.bit = bit;
    }

    public IOReadByteReturn(IOReadByteParam ioReadByteParam, int length, byte[] bytes) {
        this.ioReadByteParam = ioReadByteParam;
        this.length = length;
        this.bytes = bytes;
    }

    public IOReadByteParam getIoReadByteParam() {
        return ioReadByteParam;
    }

    public int getBit() {
        return bit;
    }

    public int getLength() {
        return length;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public void setIoReadByteParam(final IOReadByteParam ioReadByteParam) {
        this.ioReadByteParam = ioReadByteParam;
    }

    public void setBit(final int bit) {
        this.bit = bit;
    }

    public void setLength(final int length) {
        this.length = length;
    }

    public void setBytes(final byte[] bytes) {
        this.bytes = bytes;
    }



}
