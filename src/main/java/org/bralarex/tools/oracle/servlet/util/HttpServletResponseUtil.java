/*
 * Writes text, JSON, images and file downloads into a servlet response. Text and JSON go through
 * printData, which sets the content type and charset, prints through the response writer and then
 * closes it. Images and files set their headers first, then take the first non-null source in a
 * fixed order and pass it to the private writeData. writeData copies either a byte array or a
 * stream into the response output stream and closes that stream. Every failure is rethrown as an
 * unchecked RuntimeException built from ExceptionPrintUtil's exception model, so callers declare
 * no checked exceptions.
 */
package org.bralarex.tools.oracle.servlet.util;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.URLEncoder;

import javax.servlet.http.HttpServletResponse;

import org.bralarex.tools.alibaba.fastjson.util.FastJsonUtil;
import org.bralarex.tools.oracle.codec.enums.CharsetNameEnum;
import org.bralarex.tools.oracle.codec.util.GarbleUtil;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;
import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;
import org.bralarex.tools.oracle.io.callback.impl.IOReadByteCallbackImpl;
import org.bralarex.tools.oracle.io.file.util.FileMediaTypeUtil;
import org.bralarex.tools.oracle.io.util.IOCloseUtil;
import org.bralarex.tools.oracle.io.util.IOOpenUtil;
import org.bralarex.tools.oracle.io.util.IOReadUtil;
import org.bralarex.tools.oracle.servlet.model.WriteFileParam;
import org.bralarex.tools.oracle.servlet.model.WriteImageParam;

public abstract class HttpServletResponseUtil {
    /**
     * Charset used by every overload that takes no charset argument.
     */
    private static final String DEFAULT_CHARSET_NAME = CharsetNameEnum.UTF_8.getValue();
    private static final String DEFAULT_IMAGE_FORMAT = "jpg";

    public static void printText(HttpServletResponse response, String data) {
        printText(response, DEFAULT_CHARSET_NAME, data);
    }

    /**
     * The charset is embedded in the content type as well, so the charset "UTF-8" gives
     * "text/plain;charset=UTF-8".
     */
    public static void printText(HttpServletResponse response, String charsetName, String data) {
        printData(response, "text/plain;charset=" + charsetName, charsetName, data);
    }

    public static void printJson(HttpServletResponse response, Object data) {
        printJson(response, data, true);
    }

    public static void printJson(HttpServletResponse response, Object data, boolean isModel) {
        printJson(response, DEFAULT_CHARSET_NAME, data, isModel);
    }

    public static void printJson(HttpServletResponse response, String charsetName, Object data) {
        printJson(response, charsetName, data, true);
    }

    /**
     * When isModel is true the object is serialized with FastJsonUtil. When it is false, data's
     * own toString is sent as the body, so it must already hold JSON text. The content type
     * carries no charset parameter; printData sets the encoding separately.
     */
    public static void printJson(HttpServletResponse response, String charsetName, Object data, boolean isModel) {
        printData(response, "application/json", charsetName, isModel == true ? FastJsonUtil.toJson(data) : data.toString());
    }

    public static void printData(HttpServletResponse response, String contentType, String data) {
        printData(response, contentType, DEFAULT_CHARSET_NAME, data);
    }

    public static void printData(HttpServletResponse response, String contentType, String charsetName, String data) {
        PrintWriter printWriter = null;
        try {
            response.setContentType(contentType);
            // The encoding must be set before getWriter is called, because the servlet API fixes
            // the writer's encoding at that point.
            response.setCharacterEncoding(charsetName);
            printWriter = response.getWriter();
            printWriter.print(data);
        } catch (Exception e) {
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
        } finally {
            // Runs on both success and failure, so the writer is always closed and nothing more
            // can be printed to this response.
            IOCloseUtil.closeWriter(printWriter);
        }
    }

    public static void writeImage(byte[] bytes, HttpServletResponse response) {
        writeImage(new WriteImageParam(bytes, response));
    }

    public static void writeImage(String format, byte[] bytes, HttpServletResponse response) {
        writeImage(new WriteImageParam(format, bytes, response));
    }

    public static void writeImage(String path, HttpServletResponse response) {
        writeImage(new WriteImageParam(path, response));
    }

    public static void writeImage(String format, String path, HttpServletResponse response) {
        writeImage(new WriteImageParam(format, path, response));
    }

    public static void writeImage(File file, HttpServletResponse response) {
        writeImage(new WriteImageParam(file, response));
    }

    public static void writeImage(String format, File file, HttpServletResponse response) {
        writeImage(new WriteImageParam(format, file, response));
    }

    public static void writeImage(InputStream inputStream, HttpServletResponse response) {
        writeImage(new WriteImageParam(inputStream, response));
    }

    public static void writeImage(String format, InputStream inputStream, HttpServletResponse response) {
        writeImage(new WriteImageParam(format, inputStream, response));
    }

    /**
     * The content type becomes "image/" plus the format, so the format "png" gives "image/png".
     * Sources are tried in the order bytes, path, file, stream, and only the first non-null one is
     * written. If all four are null, only the content type is set and no body is sent.
     */
    public static void writeImage(WriteImageParam writeImageParam) {
        writeImageParam.getResponse().setContentType("image/" + writeImageParam.getFormat());
        if (EmptyUtil.isNotNull(writeImageParam.getBytes())) {
            writeData(writeImageParam.getResponse(), writeImageParam.getBytes());
        } else if (EmptyUtil.isNotNull(writeImageParam.getPath())) {
            // A path or file is opened as a buffered input stream here. writeData then copies that
            // stream into the response.
            writeData(writeImageParam.getResponse(), IOOpenUtil.initBufferedInputStream(writeImageParam.getPath()));
        } else if (EmptyUtil.isNotNull(writeImageParam.getFile())) {
            writeData(writeImageParam.getResponse(), IOOpenUtil.initBufferedInputStream(writeImageParam.getFile()));
        } else if (NullUtil.isNotNull(writeImageParam.getInputStream())) {
            writeData(writeImageParam.getResponse(), writeImageParam.getInputStream());
        }
    }

    public static void writeFile(WriteFileParam writeFileParam) {
        try {
            // When autoContentType is false, no content type is set here and the caller is left to
            // choose one.
            if (writeFileParam.isAutoContentType() == true) {
                writeFileParam.getResponse().setContentType(FileMediaTypeUtil.mediaType(writeFileParam.getName()));
            }
            // IE expects a URL-encoded file name, other browsers an ISO-8859-1 re-encoded one
            writeFileParam.getResponse().setHeader("Content-Disposition", writeFileParam.getContentDisposition() + ";filename=" + (HttpServletRequestUtil.isIE(writeFileParam.getRequest()) ? URLEncoder.encode(writeFileParam.getName(), writeFileParam.getCharsetName()) : GarbleUtil.solveGarbledCode(writeFileParam.getName(), writeFileParam.getCharsetName(), CharsetNameEnum.ISO_8859_1.getValue())));
            // The same charset later turns a String content into bytes, so the declared encoding
            // and the bytes actually sent match.
            writeFileParam.getResponse().setCharacterEncoding(writeFileParam.getCharsetName());
            // Text content takes precedence over bytes, path, file and stream, in that order. If
            // all of them are null, only the headers are sent.
            if (EmptyUtil.isNotNull(writeFileParam.getContent())) {
                writeData(writeFileParam.getResponse(), writeFileParam.getContent().getBytes(writeFileParam.getCharsetName()));
            } else if (EmptyUtil.isNotNull(writeFileParam.getBytes())) {
                writeData(writeFileParam.getResponse(), writeFileParam.getBytes());
            } else if (EmptyUtil.isNotNull(writeFileParam.getPath())) {
                writeData(writeFileParam.getResponse(), IOOpenUtil.initBufferedInputStream(writeFileParam.getPath()));
            } else if (EmptyUtil.isNotNull(writeFileParam.getFile())) {
                writeData(writeFileParam.getResponse(), IOOpenUtil.initBufferedInputStream(writeFileParam.getFile()));
            } else if (NullUtil.isNotNull(writeFileParam.getInputStream())) {
                writeData(writeFileParam.getResponse(), writeFileParam.getInputStream());
            }
        } catch (Exception e) {
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
        }
    }

    private static void writeData(HttpServletResponse response, byte[] bytes) {
        writeData(response, bytes, null);
    }

    private static void writeData(HttpServletResponse response, InputStream inputStream) {
        writeData(response, null, inputStream);
    }

    /**
     * Bytes win when both arguments are non-null. A stream is drained by IOReadUtil.loopRead,
     * whose callback writes each chunk it reads into the response output stream.
     */
    private static void writeData(HttpServletResponse response, byte[] bytes, InputStream inputStream) {
        OutputStream outputStream = null;
        try {
            outputStream = response.getOutputStream();
            if (NullUtil.isNotNull(bytes)) {
                outputStream.write(bytes);
            } else if (NullUtil.isNotNull(inputStream)) {
                IOReadUtil.loopRead(inputStream, new IOReadByteCallbackImpl(outputStream));
            }
        } catch (Exception e) {
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
        } finally {
            // The response output stream is closed on every path, which ends the response body.
            IOCloseUtil.closeOutputStream(outputStream);
        }
    }
}
