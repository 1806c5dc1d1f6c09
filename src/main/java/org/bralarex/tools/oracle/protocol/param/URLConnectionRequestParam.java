/*
 * Holds everything needed for one URLConnection request: the address, body content, files, write
 * and read charset names, connection options, optional proxy settings and the Content-Type value.
 * The HTTP and HTTPS utilities read its URLConnectionParam and pass the whole object to
 * URLConnectionUtil for opening and sending. Defaults are UTF-8 for both charsets, FORM_DATA for
 * the content type and a fresh URLConnectionParam, so the short constructors give a usable object.
 * The longer constructors overwrite those defaults with whatever is passed, null included.
 * isProtocol classifies the address as HTTP or HTTPS from its text.
 */
package org.bralarex.tools.oracle.protocol.param;

import java.io.File;
import java.io.Serializable;
import java.util.Map;

import org.bralarex.tools.oracle.codec.enums.CharsetNameEnum;
import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;
import org.bralarex.tools.oracle.protocol.enums.ProtocolNameEnum;
import org.bralarex.tools.oracle.protocol.enums.SubmitContentTypeEnum;
import org.bralarex.tools.oracle.protocol.proxy.param.ProxyParam;

/**
 * 入参实体
 */
public class URLConnectionRequestParam implements Serializable {
    /**
     * 连接地址
     */
    private String addr;
    /**
     * 传输数据
     */
    private Map<String, Object> content;
    /**
     * 传输文件
     */
    private Map<String, File> files;
    /**
     * 输入字符集编码名称，默认UTF-8
     */
    private String writeCharsetName = CharsetNameEnum.UTF_8.getValue();
    /**
     * 输出字符集编码名称，默认UTF-8
     */
    private String readCharsetName = CharsetNameEnum.UTF_8.getValue();
    /**
     * URL连接参数
     */
    private URLConnectionParam urlConnectionParam = new URLConnectionParam();
    /**
     * 代理参数
     */
    private ProxyParam proxyParam;
    /**
     * Content-Type属性值，表示传输数据类型，默认FORM_DATA
     *
     * @see SubmitContentTypeEnum
     */
    private String submitContentType = SubmitContentTypeEnum.FORM_DATA.getValue();
    /**
     * 是否Http协议
     */
    private boolean protocol;

    /**
     * Only the address is set. The charsets, content type and connection options keep their field
     * defaults, and proxyParam stays null.
     */
    public URLConnectionRequestParam(String addr) {
        this.addr = addr;
    }

    public URLConnectionRequestParam(String addr, Map<String, Object> content) {
        this.addr = addr;
        this.content = content;
    }

    public URLConnectionRequestParam(String addr, Map<String, Object> content, Map<String, File> files) {
        this.addr = addr;
        this.content = content;
        this.files = files;
    }

    /**
     * From this constructor on, the passed URLConnectionParam replaces the default instance, so
     * passing null makes the parameter utilities fail with NullPointerException.
     */
    public URLConnectionRequestParam(String addr, Map<String, Object> content, Map<String, File> files, URLConnectionParam urlConnectionParam) {
        this.addr = addr;
        this.content = content;
        this.files = files;
        this.urlConnectionParam = urlConnectionParam;
    }

    public URLConnectionRequestParam(String addr, Map<String, Object> content, Map<String, File> files, URLConnectionParam urlConnectionParam, ProxyParam proxyParam) {
        this.addr = addr;
        this.content = content;
        this.files = files;
        this.urlConnectionParam = urlConnectionParam;
        this.proxyParam = proxyParam;
    }

    public URLConnectionRequestParam(String addr, Map<String, Object> content, Map<String, File> files, URLConnectionParam urlConnectionParam, ProxyParam proxyParam, String submitContentType) {
        this.addr = addr;
        this.content = content;
        this.files = files;
        this.urlConnectionParam = urlConnectionParam;
        this.proxyParam = proxyParam;
        this.submitContentType = submitContentType;
    }

    /**
     * Explicit charset names replace both UTF-8 defaults, and a null passed here is stored as is.
     */
    public URLConnectionRequestParam(String addr, Map<String, Object> content, Map<String, File> files, String writeCharsetName, String readCharsetName, URLConnectionParam urlConnectionParam, ProxyParam proxyParam, String submitContentType) {
        this.addr = addr;
        this.content = content;
        this.files = files;
        this.writeCharsetName = writeCharsetName;
        this.readCharsetName = readCharsetName;
        this.urlConnectionParam = urlConnectionParam;
        this.proxyParam = proxyParam;
        this.submitContentType = submitContentType;
    }

    /**
     * The answer is derived from addr alone on every call. It returns true when addr contains the
     * HTTP enum value followed by ://, false when it contains the HTTPS value followed by ://, and
     * otherwise throws a RuntimeException. The HTTP test runs first and matches anywhere in the
     * string, so an address containing both markers counts as HTTP. A null addr throws
     * NullPointerException.
     */
    public boolean isProtocol() {
        if (addr.contains(ProtocolNameEnum.HTTP.getValue() + "://"))
            return true;
        else if (addr.contains(ProtocolNameEnum.HTTPS.getValue() + "://"))
            return false;
        else
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel("No Such Protocol Cause Exception."));
    }

    /**
     * This constructor leaves addr null, so setAddr must be called before isProtocol or any
     * connection work.
     */
    public URLConnectionRequestParam() {
    }

    public URLConnectionRequestParam(final String addr, final Map<String, Object> content, final Map<String, File> files, final String writeCharsetName,
                                     final String readCharsetName, final URLConnectionParam urlConnectionParam, final ProxyParam proxyParam, final String submitContentType,
                                     final boolean protocol) {
        this.addr = addr;
        this.content = content;
        this.files = files;
        this.writeCharsetName = writeCharsetName;
        this.readCharsetName = readCharsetName;
        this.urlConnectionParam = urlConnectionParam;
        this.proxyParam = proxyParam;
        this.submitContentType = submitContentType;
        this.protocol = protocol;
    }

    public String getAddr() {
        return this.addr;
    }

    public Map<String, Object> getContent() {
        return this.content;
    }

    public Map<String, File> getFiles() {
        return this.files;
    }

    public String getWriteCharsetName() {
        return this.writeCharsetName;
    }

    public String getReadCharsetName() {
        return this.readCharsetName;
    }

    /**
     * Returns the stored instance itself, so options changed on it are seen by the parameter
     * utilities when they apply it.
     */
    public URLConnectionParam getUrlConnectionParam() {
        return this.urlConnectionParam;
    }

    public ProxyParam getProxyParam() {
        return this.proxyParam;
    }

    public String getSubmitContentType() {
        return this.submitContentType;
    }

    /**
     * Changing the address changes what isProtocol returns, because that result is recomputed from
     * addr.
     */
    public void setAddr(final String addr) {
        this.addr = addr;
    }

    public void setContent(final Map<String, Object> content) {
        this.content = content;
    }

    public void setFiles(final Map<String, File> files) {
        this.files = files;
    }

    public void setWriteCharsetName(final String writeCharsetName) {
        this.writeCharsetName = writeCharsetName;
    }

    public void setReadCharsetName(final String readCharsetName) {
        this.readCharsetName = readCharsetName;
    }

    /**
     * Null is accepted here but leads to NullPointerException once a parameter utility reads the
     * options.
     */
    public void setUrlConnectionParam(final URLConnectionParam urlConnectionParam) {
        this.urlConnectionParam = urlConnectionParam;
    }

    public void setProxyParam(final ProxyParam proxyParam) {
        this.proxyParam = proxyParam;
    }

    /**
     * Any string is accepted, and the default is the FORM_DATA value from SubmitContentTypeEnum.
     */
    public void setSubmitContentType(final String submitContentType) {
        this.submitContentType = submitContentType;
    }

    public void setProtocol(final boolean protocol) {
        this.protocol = protocol;
    }
}
