/*
 * Reads files, byte streams and character streams, either collecting everything into a byte array
 * or string, or handing each unit to a callback as it is read. File and path overloads open a
 * buffered stream and supply a new parameter object before they delegate to the callback-based
 * byte reader. That reader picks byte-by-byte or block mode from the parameters. Every reading
 * method closes the stream or reader it was given when it finishes, and wraps any failure in a
 * RuntimeException.
 */
package org.bralarex.tools.oracle.io.util;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringWriter;

import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;
import org.bralarex.tools.oracle.io.callback.IOReadCallback;
import org.bralarex.tools.oracle.io.callback.impl.IOReadByteCallbackImpl;
import org.bralarex.tools.oracle.io.model.IOReadByteParam;
import org.bralarex.tools.oracle.io.model.IOReadByteReturn;

/**
 * <p>
 *
 * IO读取工具类
 *
 */

public abstract class IOReadUtil {

    /**
     * <p>
     *
     * 循环读取文件
     *
     */
    public static byte[] loopRead(String file) {
        return loopRead(new File(file));
    }

    /**
     * <p>
     *
     * 循环读取文件
     *
     */
    public static byte[] loopRead(String file, IOReadByteParam ioReadByteParam) {
        return loopRead(new File(file), ioReadByteParam);
    }

    /**
     * <p>
     *
     * 循环读取文件
     *
     */
    public static byte[] loopRead(File file) {
        return loopRead(file, new IOReadByteParam());
    }

    /**
     * <p>
     *
     * 循环读取文件
     *
     */
    public static byte[] loopRead(File file, IOReadByteParam ioReadByteParam) {
        return loopRead(IOOpenUtil.initBufferedInputStream(file), ioReadByteParam);
    }

    /**
     * <p>
     *
     * 循环读取输入流
     *
     */
    public static byte[] loopRead(InputStream inputStream) {
        return loopRead(inputStream, new IOReadByteParam());
    }

    /**
     * <p>
     *
     * 循环读取输入流
     *
     */
    public static byte[] loopRead(InputStream inputStream, IOReadByteParam ioReadByteParam) {
        // This buffer is handed to the callback implementation, and its contents after the loop
        // become the return value.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        loopRead(inputStream, ioReadByteParam, new IOReadByteCallbackImpl(byteArrayOutputStream));
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * <p>
     *
     * 循环读取字节流
     *
     */
    public static void loopRead(InputStream inputStream, IOReadCallback<IOReadByteReturn> ioReadCallback) {
        loopRead(inputStream, new IOReadByteParam(), ioReadCallback);
    }

    /**
     * <p>
     *
     * 循环读取字节流
     *
     */
    public static void loopRead(InputStream inputStream, IOReadByteParam ioReadByteParam, IOReadCallback<IOReadByteReturn> ioReadCallback) {
        try {
            BufferedInputStream bufferedInputStream;
            // A stream that is already buffered is used as is rather than wrapped a second time.
            if (inputStream instanceof BufferedInputStream) {
                bufferedInputStream = (BufferedInputStream) inputStream;
            } else {
                bufferedInputStream = IOOpenUtil.initBufferedInputStream(inputStream);
            }
            // When offset and length are both zero, byte-by-byte mode is used: the callback runs
            // once per byte with the unsigned value from read(), until -1 marks the end of the
            // stream.
            if (ioReadByteParam.getOffset() == 0 && ioReadByteParam.getLength() == 0) {
                int bit;
                while ((bit = bufferedInputStream.read()) != -1) {
                    ioReadCallback.service(new IOReadByteReturn(ioReadByteParam, bit));
                }
            } else {
                // In block mode, one array of size length is reused for every read, so a callback
                // must consume or copy the bytes before it returns. A read may fill fewer than
                // length bytes, and the returned count reports how many.
                byte[] bytes = new byte[ioReadByteParam.getLength()];
                int length;
                while ((length = bufferedInputStream.read(bytes, ioReadByteParam.getOffset(), ioReadByteParam.getLength())) != -1) {
                    ioReadCallback.service(new IOReadByteReturn(ioReadByteParam, length, bytes));
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
        } finally {
            // This closes the stream the caller passed in, so the caller cannot use it after this
            // method returns.
            IOCloseUtil.closeInputStream(inputStream);
        }
    }

    /**
     * <p>
     *
     * 循环读取字符流
     *
     */
    public static String loopRead(Reader reader) {
        StringWriter record = new StringWriter();
        try {
            // Copies the whole reader into memory in a single call, and the reader is closed
            // afterwards even if the copy fails.
            reader.transferTo(record);
        } catch (Exception e) {
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
        } finally {
            IOCloseUtil.closeReader(reader);
        }
        return record.toString();
    }

    /**
     * <p>
     *
     * 循环读取字符流
     *
     */
    public static void loopRead(Reader reader, IOReadCallback<String> ioReadCallback) {
        try {
            BufferedReader bufferedReader;
            if (reader instanceof BufferedReader) {
                bufferedReader = (BufferedReader) reader;
            } else {
                bufferedReader = IOOpenUtil.initBufferedReader(reader);
            }
            String line;
            // readLine strips line terminators, so each callback receives a line without its
            // newline.
            while ((line = bufferedReader.readLine()) != null) {
                ioReadCallback.service(line);
            }
        } catch (Exception e) {
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
        } finally {
            IOCloseUtil.closeReader(reader);
        }
    }

}
