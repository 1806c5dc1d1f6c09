/*
 * Sends a request over HTTP or HTTPS and reads the reply synchronously. The readBytes and readText
 * helpers build a URLConnectionRequestParam and pass readAll a callback that calls receiveBytes or
 * receiveText. readAll then hands the param and callback to HttpURLConnectionUtil or
 * HttpsURLConnectionUtil, chosen by isProtocol. send writes the request body by picking one of
 * four encoders from the submit content type, and each encoder sets Content-Type before it opens
 * the output stream. Checked failures are rethrown as RuntimeException built by
 * ExceptionPrintUtil.
 */
package org.bralarex.tools.oracle.protocol.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.bralarex.tools.alibaba.fastjson.util.FastJsonUtil;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;
import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;
import org.bralarex.tools.oracle.io.callback.impl.IOReadByteCallbackImpl;
import org.bralarex.tools.oracle.io.util.IOCloseUtil;
import org.bralarex.tools.oracle.io.util.IOOpenUtil;
import org.bralarex.tools.oracle.io.util.IOReadUtil;
import org.bralarex.tools.oracle.protocol.callback.URLConnectionCallback;
import org.bralarex.tools.oracle.protocol.enums.RequestMethodEnum;
import org.bralarex.tools.oracle.protocol.enums.SubmitContentTypeEnum;
import org.bralarex.tools.oracle.protocol.http.util.HttpURLConnectionUtil;
import org.bralarex.tools.oracle.protocol.https.util.HttpsURLConnectionUtil;
import org.bralarex.tools.oracle.protocol.param.URLConnectionRequestParam;
import org.bralarex.tools.oracle.protocol.proxy.util.ProxyUtil;

/**
 * 模拟Form表单 Or Client对Server发起请求.
 * 此过程都是同步方式请求数据.
 */
public abstract class URLConnectionUtil {

    /**
     * 初始化一个请求链接.
     * @param urlConnectionRequestParam 链接配置参数.
     * @return URLConnection 返回一个URLConnection子类(HttpURLConnection/HttpsURLConnection)对象.
     */
    public static URLConnection init(URLConnectionRequestParam urlConnectionRequestParam){
        try {
            // A malformed address fails here and surfaces as a RuntimeException. openConnection
            // only creates the connection object, so headers and the method can still be set
            // afterwards.
            URL url = new URL(urlConnectionRequestParam.getAddr());
            // When no proxy param is set, the connection is opened directly; otherwise it goes
            // through the Proxy that ProxyUtil builds from that param.
            return NullUtil.isNull(urlConnectionRequestParam.getProxyParam()) ? url.openConnection() :
                    url.openConnection(ProxyUtil.initProxy(urlConnectionRequestParam.getProxyParam()));
        } catch (Exception e) {
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
        }
    }

    /**
     * 读取服务器返回字节数组.
     * 请求方式：GET.
     *
     * @param addr URL.
     * @return byte[] 字节数组响应数据.
     */
    public static byte[] readBytes(String addr){
        return readBytes(new URLConnectionRequestParam(addr));
    }

    /**
     * 读取服务器返回字节数组.
     * 请求方式：POST.
     *
     * @param addr    URL.
     * @param content 发送到服务端的数据.
     * @return byte[] 字节数组响应数据.
     */
    public static byte[] readBytes(String addr,Map<String,Object> content){
        return readBytes(new URLConnectionRequestParam(addr,content));
    }

    /**
     * 读取服务器返回字节数组.
     * 请求方式：POST.<br />
     * 提交方式：FORM-DATA:发送数据和文件到服务端,XWwwFormUrlencoded:发送数据到服务端,Json:发送数据到服务端,OctetStream:发送字节流到服务端.
     * @param urlConnectionRequestParam 请求参数实体类.
     * @return byte[] 字节数组响应数据.
     */
    public static byte[] readBytes(URLConnectionRequestParam urlConnectionRequestParam){
        // The cast relies on readAll returning what this callback returns, here the byte[] from
        // receiveBytes. Any exception raised while receiving is wrapped in a RuntimeException.
        return (byte[]) readAll(urlConnectionRequestParam,(URLConnection urlConnection) -> {
                try {
                    return receiveBytes(urlConnection,urlConnectionRequestParam);
                } catch (Exception e) {
                    throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
                }
        });
    }

    /**
     * 读取服务器返回字符串.
     * 请求方式：GET.
     *
     * @param addr URL.
     * @return String 字符串响应数据.
     */
    public static String readText(String addr){
        return readText(new URLConnectionRequestParam(addr));
    }

    /**
     * 读取服务器返回字符串.
     * 请求方式：POST.
     *
     * @param addr    URL.
     * @param content 发送到服务端的数据.
     * @return String 字符串响应数据.
     */
    public static String readText(String addr,Map<String,Object> content){
        return readText(new URLConnectionRequestParam(addr,content));
    }

    /**
     * 读取服务器返回字符串.
     * 请求方式：POST.<br />
     * 提交方式：FORM-DATA:发送数据和文件到服务端,XWwwFormUrlencoded:发送数据到服务端,Json:发送数据到服务端,OctetStream:发送字节流到服务端.
     * @param urlConnectionRequestParam 请求参数实体类.
     * @return String 字符串响应数据.
     */
    public static String readText(URLConnectionRequestParam urlConnectionRequestParam){
        // Same pattern as readBytes, except the callback decodes the body into a String with the
        // read charset, so the cast is to String.
        return (String) readAll(urlConnectionRequestParam,(URLConnection urlConnection) -> {
            try {
                return receiveText(urlConnection,urlConnectionRequestParam);
            } catch (Exception e) {
                throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
            }
        });
    }

    /**
     * 读取服务器返回数据回调函数.
     * @param addr                  URL.
     * @param urlConnectionCallback 回调接口函数.
     * @return Object 返回回调业务函数里的数据.
     */
    public static Object readAll(String addr,URLConnectionCallback urlConnectionCallback){
        return readAll(new URLConnectionRequestParam(addr),urlConnectionCallback);
    }

    /**
     * 读取服务器返回数据回调函数.
     * @param addr                  URL.
     * @param content               发送到服务器的数据.
     * @param urlConnectionCallback 回调接口函数.
     * @return Object 返回回调业务函数里的数据.
     */
    public static Object readAll(String addr, Map<String,Object> content,URLConnectionCallback urlConnectionCallback){
        return readAll(new URLConnectionRequestParam(addr, content),urlConnectionCallback);
    }


    /**
     * 读取服务器返回数据回调函数.
     * @param urlConnectionRequestParam 参数实体类.
     * @param urlConnectionCallback                  回调接口函数.
     * @return Object 返回回调业务函数里的数据.
     */
    public static Object readAll(URLConnectionRequestParam urlConnectionRequestParam,URLConnectionCallback urlConnectionCallback){
        // A true isProtocol selects the plain HTTP util and false selects the HTTPS one. The same
        // flag drives the casts in send and receiveInputStream, so false must only be used for
        // connections that really are HttpsURLConnection, or those casts throw ClassCastException.
        if (urlConnectionRequestParam.isProtocol()){
            return HttpURLConnectionUtil.readAll(urlConnectionRequestParam,urlConnectionCallback);
        }
        return HttpsURLConnectionUtil.readAll(urlConnectionRequestParam,urlConnectionCallback);
    }

    /**
     * 发送数据
     * @param urlConnection 请求的URL连接.
     * @param urlConnectionRequestParam      请求参数实体类.
     */
    public static void send(URLConnection urlConnection, URLConnectionRequestParam urlConnectionRequestParam){
        // With neither content nor files there is no body. The submit type is cleared on the
        // caller's param and connect is called at once, and setRequestMethod is not called on this
        // path.
        if (!NullUtil.isNotNull(urlConnectionRequestParam.getContent()) && !NullUtil.isNotNull(urlConnectionRequestParam.getFiles())){
            try {
                urlConnectionRequestParam.setSubmitContentType(null);
                urlConnection.connect();
                return;
            } catch (Exception e) {
                throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
            }
        }
        OutputStream outputStream = null;
        try {
            // Because a body is about to be written, a GET in the param is rewritten to POST on
            // the param itself. Other methods such as PUT are kept as given.
            if (RequestMethodEnum.GET.getValue().equals(urlConnectionRequestParam.getUrlConnectionParam().getRequestMethod()))
                urlConnectionRequestParam.getUrlConnectionParam().setRequestMethod(RequestMethodEnum.POST.getValue());
            // The method has to be applied before any output stream is opened, because an
            // HttpURLConnection refuses setRequestMethod once it is connected.
            if (urlConnectionRequestParam.isProtocol())
                ((HttpURLConnection)urlConnection).setRequestMethod(urlConnectionRequestParam.getUrlConnectionParam().getRequestMethod());
            else
                ((HttpsURLConnection)urlConnection).setRequestMethod(urlConnectionRequestParam.getUrlConnectionParam().getRequestMethod());

            // Submit types are matched by string value against the enum values, and the first
            // match writes the body and returns. A type matching none of them, including null,
            // reaches the throw below, and that exception is then wrapped once more by the catch.
            if (SubmitContentTypeEnum.FORM_DATA.getValue().equals(urlConnectionRequestParam.getSubmitContentType())){
                formDataSubmit(urlConnection,urlConnectionRequestParam,outputStream);
                return;
            }


            if (SubmitContentTypeEnum.X_WWW_FORM_URLENCODED.getValue().equals(urlConnectionRequestParam.getSubmitContentType())){
               xwwwFromUrlEncodedSubmit(urlConnection,urlConnectionRequestParam,outputStream);
                return;
            }

            if (SubmitContentTypeEnum.JSON.getValue().equals(urlConnectionRequestParam.getSubmitContentType())){
                jsonSubmit(urlConnection,urlConnectionRequestParam,outputStream);
                return;
            }

            if (SubmitContentTypeEnum.OCTET_STREAM.getValue().equals(urlConnectionRequestParam.getSubmitContentType())){
                octetStreamSubmit(urlConnection,urlConnectionRequestParam,outputStream);
                return;
            }

            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel("No Such Content-Type Cause Exception."));
        } catch (Exception e) {
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
        }finally {
            IOCloseUtil.closeOutputStream(outputStream);
        }
    }

    /**
     * MULTIPART_FORM_DATA提交方式.
     * @param urlConnection             请求的URL连接.
     * @param urlConnectionRequestParam 请求参数实体类.
     * @param outputStream              数据输出流.
     * @throws Exception                输出异常能交由外面统一处理.
     */
    public static void formDataSubmit(URLConnection urlConnection, URLConnectionRequestParam urlConnectionRequestParam, OutputStream outputStream) throws Exception {
        // The boundary is ten dashes, the current time in milliseconds and ten more dashes. Every
        // part opens with -- plus this same string, and the body ends with it followed by --.
        String boundary = "----------" + System.currentTimeMillis() + "----------";
        // The header must be set before getOutputStream, because request properties cannot be
        // changed once the connection is open.
        urlConnection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);
        outputStream = urlConnection.getOutputStream();

        //发送表单字段数据
        //发送普通的宽表字段..
        if (NullUtil.isNotNull(urlConnectionRequestParam.getContent())) {
            for(Map.Entry<String, Object> entry : urlConnectionRequestParam.getContent().entrySet()){
                 String key = entry.getKey();
                 // Entries whose key EmptyUtil treats as null are skipped. A null value is still
                 // sent, as an empty field.
                 if (EmptyUtil.isNull(key))
                     continue;
                 Object value = entry.getValue();
                 // Each field is written as a boundary line, a Content-Disposition line followed
                 // by a blank line, then the value's string form and CRLF, all in the write
                 // charset.
                 send(outputStream,"--" + boundary + "\r\n",urlConnectionRequestParam);
                 send(outputStream,"Content-Disposition:form-data;name=\"" + key + "\"\r\n\r\n",urlConnectionRequestParam);
                 send(outputStream,(NullUtil.isNull(value) ? "" : value)+"\r\n",urlConnectionRequestParam);
            }
        }

        //发送文件数据..
        if (NullUtil.isNotNull(urlConnectionRequestParam.getFiles())) {
            for (Map.Entry<String, File> entry : urlConnectionRequestParam.getFiles().entrySet()) {
                String key = entry.getKey();
                 // A file part needs both a usable key and a file. Every part is declared as
                 // application/x-msdownload whatever the file holds, and the file bytes are
                 // streamed straight into the request body.
                 if (EmptyUtil.isNull(key))
                     continue;
                 File value = entry.getValue();
                 if (EmptyUtil.isNull(value))
                     continue;
                 send(outputStream,"--" + boundary + "\r\n",urlConnectionRequestParam);
                 send(outputStream,"Content-Disposition:form-data;name=\"" + key + "\";filename=\"" + value.getName() + "\"\r\n",urlConnectionRequestParam);
                 send(outputStream,"Content-Type:application/x-msdownload\r\n\r\n",urlConnectionRequestParam);
                 //发送数据文件
                 IOReadUtil.loopRead(IOOpenUtil.initBufferedInputStream(value), new IOReadByteCallbackImpl(outputStream));
                 // This CRLF ends the file part, so the next boundary or the closing line starts
                 // on its own line.
                 send(outputStream,"\r\n",urlConnectionRequestParam);
            }
        }

        // The closing boundary is written even when every entry was skipped, which leaves a body
        // that holds only this line.
        send(outputStream,"--" + boundary + "--\r\n",urlConnectionRequestParam);
    }

    /**
     * 发送数据易读方式、Client to Server.
     * @param urlConnection             请求的URL连接.
     * @param urlConnectionRequestParam 请求参数实体类.
     * @param outputStream              数据输出流.
     * @throws Exception                输出异常能交由外面统一处理.
     */
    public static void xwwwFromUrlEncodedSubmit(URLConnection urlConnection, URLConnectionRequestParam urlConnectionRequestParam, OutputStream outputStream) throws Exception {
        // The charset named in this header is the same write charset used to URL-encode the values
        // and to turn the final string into bytes.
        urlConnection.setRequestProperty("Content-Type", SubmitContentTypeEnum.X_WWW_FORM_URLENCODED.getValue() + "; charset="+urlConnectionRequestParam.getWriteCharsetName());
        outputStream = urlConnection.getOutputStream();
        //参数以&连接.
        StringBuilder data = new StringBuilder();
        for (Map.Entry<String,Object> entry : urlConnectionRequestParam.getContent().entrySet()) {
            // An ampersand goes before every pair except the first, detected by whether the
            // builder is still empty. Keys are appended unencoded, values are URL-encoded, and a
            // null value leaves just key=. For example {a=1, b=x y} becomes a=1&b=x+y, in the
            // map's iteration order.
            if (EmptyUtil.isNotNull(data)) {
                data.append("&");
            }
            data.append(entry.getKey());
            data.append("=");
            if (NullUtil.isNotNull(entry.getValue()))
                data.append(URLEncoder.encode(entry.getValue().toString(), urlConnectionRequestParam.getWriteCharsetName()));
        }
        send(outputStream,data.toString(),urlConnectionRequestParam);
    }

    /**
     * 发送Json格式参数.
     * @param urlConnection             请求的URL连接.
     * @param urlConnectionRequestParam 请求参数实体类.
     * @param outputStream              数据输出流.
     * @throws Exception                输出异常能交由外面统一处理.
     */
    public static void jsonSubmit(URLConnection urlConnection, URLConnectionRequestParam urlConnectionRequestParam, OutputStream outputStream) throws Exception {
        urlConnection.setRequestProperty("Content-Type", SubmitContentTypeEnum.JSON.getValue());
        outputStream = urlConnection.getOutputStream();
        // The whole content map is turned into one JSON text by FastJsonUtil and written in the
        // write charset. Files in the param are not sent by this encoder.
        send(outputStream, FastJsonUtil.toJson(urlConnectionRequestParam.getContent()),urlConnectionRequestParam);
    }

    /**
     * 发送二进制流(字节数组和文件)数据到服务端.
     * @param urlConnection             请求的URL连接.
     * @param urlConnectionRequestParam 请求参数实体类.
     * @param outputStream              数据输出流.
     * @throws Exception                输出异常能交由外面统一处理.
     */
    public static void octetStreamSubmit(URLConnection urlConnection, URLConnectionRequestParam urlConnectionRequestParam, OutputStream outputStream) throws Exception {
        urlConnection.setRequestProperty("Content-Type", SubmitContentTypeEnum.OCTET_STREAM.getValue());
        outputStream = urlConnection.getOutputStream();
        //有内容时以Json发送..
        if (NullUtil.isNotNull(urlConnectionRequestParam.getContent())){
            // Content takes priority over files: when content is present it is written as JSON and
            // the file branch is skipped.
            send(outputStream,FastJsonUtil.toJson(urlConnectionRequestParam.getContent()),urlConnectionRequestParam);
        }else {
            //发送文件类型..
            for (File file : urlConnectionRequestParam.getFiles().values())
                IOReadUtil.loopRead(IOOpenUtil.initBufferedInputStream(file), new IOReadByteCallbackImpl(outputStream));
        }
    }

    /**
     * Client发送数据到服务端.
     * @param outputStream              数据输出流.
     * @param data                      待发送数据
     * @param urlConnectionRequestParam 请求参数实体类.
     * @throws Exception                输出异常能交由外面统一处理.
     */
    public static void send(OutputStream outputStream,String data,URLConnectionRequestParam urlConnectionRequestParam) throws Exception {
        // Every text piece of a body passes through here, so the param's write charset alone
        // decides the bytes. An unknown charset name raises UnsupportedEncodingException, which
        // the callers pass up.
        outputStream.write(data.getBytes(urlConnectionRequestParam.getWriteCharsetName()));
    }

    /**
     * 接收服务器返回的数据(处理响应Header多数量字节数组)
     * @param urlConnection             连接对象:HttpURLConnection或者HttpsURLConnection.
     * @param urlConnectionRequestParam 请求参数实体类.
     * @return byte[] 返回字节数组响应数据.
     */
    public static byte[] receiveBytes(URLConnection urlConnection,URLConnectionRequestParam urlConnectionRequestParam){
        // Reads the stream from receiveInputStream to its end through a buffered stream, so a
        // non-200 reply returns the error body as bytes instead of throwing.
        return  IOReadUtil.loopRead(IOOpenUtil.initBufferedInputStream(receiveInputStream(urlConnection,urlConnectionRequestParam)));
    }

    /**
     * 接收服务器返回的数据(处理响应Header多数量字符串/文本)
     * @param urlConnection             连接对象:HttpURLConnection或者HttpsURLConnection.
     * @param urlConnectionRequestParam 请求参数实体类.
     * @return String 返回字符串响应数据.
     */
    public static String receiveText(URLConnection urlConnection,URLConnectionRequestParam urlConnectionRequestParam){
        // The body is decoded with the read charset, which is set apart from the write charset
        // used to encode the request.
        return  IOReadUtil.loopRead(IOOpenUtil.initBufferedReader(receiveInputStream(urlConnection,urlConnectionRequestParam),urlConnectionRequestParam.getReadCharsetName()));
    }

    /**
     * 接收服务器返回的数据流(响应码小于400时取正常流,否则取错误流)
     * @param urlConnection             连接对象:HttpURLConnection或者HttpsURLConnection.
     * @param urlConnectionRequestParam 请求参数实体类.
     * @return InputStream 返回响应数据流.
     */
    public static InputStream receiveInputStream(URLConnection urlConnection,URLConnectionRequestParam urlConnectionRequestParam){
        try {
            // A status below 400, such as 200 or 201, counts as success; any other, such as 404,
            // returns getErrorStream. getResponseCode sends the request if it has not been sent yet and
            // throws IOException when no status can be read. getErrorStream can return null when
            // the server sent no error body.
            return urlConnectionRequestParam.isProtocol() ?
                    ((HttpURLConnection) urlConnection).getResponseCode() < 400 ? urlConnection.getInputStream() : ((HttpURLConnection) urlConnection).getErrorStream()
                    :
                    ((HttpsURLConnection) urlConnection).getResponseCode() < 400 ? urlConnection.getInputStream() : ((HttpsURLConnection) urlConnection).getErrorStream();
        } catch (IOException e) {
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
        }
    }
}
