/*
 * Holds everything needed to send one HTTP or HTTPS request: the target address, content, files,
 * read and write charsets, connection settings and an optional proxy. Each constructor fills a
 * longer prefix of these fields. Any field a constructor does not take keeps its initializer
 * default, so the charsets stay UTF-8 and the submit content type stays form data unless a wider
 * constructor or a setter changes them. isProtocol works out the scheme from the address each time
 * it is called.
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
 *
 * Params for HttpURLConnection
 *
 */
public class URLConnectionRequsetParam implements Serializable {
    /**
     * "Uniform Resource Locator"
     */
    private String addr;

    private Map<String,Object> content;

    private Map<String, File> files;

    /**
     * Charset for encoding outgoing content, defaulting to the UTF_8 enum value. Only the
     * eight-argument constructor or the setter can change it.
     */
    private String writeCharsetName= CharsetNameEnum.UTF_8.getValue();

    private String readCharsetName= CharsetNameEnum.UTF_8.getValue();

    /**
     * Each instance starts with its own new URLConnectionParam, so changing one request's timeouts
     * or headers does not touch another's. Constructors that take this argument overwrite it, even
     * with null.
     */
    private URLConnectionParam urlConnectionParam=new URLConnectionParam();

    /**
     * Stays null unless a constructor that takes a ProxyParam, or the setter, supplies one.
     */
    private ProxyParam proxyParam;

    /**
     * Defaults to the form-data submit type; the six- and eight-argument constructors replace it.
     */
    private String submitContentType= SubmitContentTypeEnum.FORM_DATA.getValue();

    /**
     * true:http
     * false:https
     */
    private boolean protocol;

    public URLConnectionRequsetParam() {
    }

    /**
     * Sets only the address; content and files stay null.
     */
    public URLConnectionRequsetParam(String addr) {
        this.addr = addr;
    }

    public URLConnectionRequsetParam(String addr, Map<String, Object> content) {
        this.addr = addr;
        this.content = content;
    }

    public URLConnectionRequsetParam(String addr, Map<String, Object> content,
                                     Map<String, File> files) {
        this.addr = addr;
        this.content = content;
        this.files = files;
    }

    public URLConnectionRequsetParam(String addr, Map<String, Object> content,
                                     Map<String, File> files, URLConnectionParam urlConnectionParam) {
        this.addr = addr;
        this.content = content;
        this.files = files;
        this.urlConnectionParam = urlConnectionParam;
    }

    public URLConnectionRequsetParam(String addr, Map<String, Object> content,
                                     Map<String, File> files, URLConnectionParam urlConnectionParam,
                                     ProxyParam proxyParam) {
        this.addr = addr;
        this.content = content;
        this.files = files;
        this.urlConnectionParam = urlConnectionParam;
        this.proxyParam = proxyParam;
    }

    public URLConnectionRequsetParam(String addr, Map<String, Object> content,
                                     Map<String, File> files, URLConnectionParam urlConnectionParam,
                                     ProxyParam proxyParam, String submitContentType) {
        this.addr = addr;
        this.content = content;
        this.files = files;
        this.urlConnectionParam = urlConnectionParam;
        this.proxyParam = proxyParam;
        this.submitContentType = submitContentType;
    }

    /**
     * The only constructor that sets the charsets; passing null for either one replaces its UTF-8
     * default.
     */
    public URLConnectionRequsetParam(String addr, Map<String, Object> content,
                                     Map<String, File> files, String writeCharsetName,
                                     String readCharsetName, URLConnectionParam urlConnectionParam,
                                     ProxyParam proxyParam, String submitContentType) {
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
     * Tests the address for the HTTP marker before the HTTPS one, using contains rather than a
     * prefix check. A marker anywhere in the address therefore counts, and an address holding both
     * markers returns true. A null address throws NullPointerException; an address with neither
     * marker throws a RuntimeException whose message comes from ExceptionPrintUtil.
     */
    public boolean isProtocol(){
        if(addr.contains(ProtocolNameEnum.HTTP.getValue()+"://")){
           return true;
        }else if(addr.contains(ProtocolNameEnum.HTTPS.getValue()+"://")) {
            return false;
        }else{
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel("No Such Protocol Cause Exception."));
        }
    }

    public String getAddr() {
        return addr;
    }

    public Map<String, Object> getContent() {
        return content;
    }

    public Map<String, File> getFiles() {
        return files;
    }

    public String getWriteCharsetName() {
        return writeCharsetName;
    }

    public String getReadCharsetName() {
        return readCharsetName;
    }

    public URLConnectionParam getUrlConnectionParam() {
        return urlConnectionParam;
    }

    public ProxyParam getProxyParam() {
        return proxyParam;
    }

    public String getSubmitContentType() {
        return submitContentType;
    }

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

    public void setUrlConnectionParam(final URLConnectionParam urlConnectionParam) {
        this.urlConnectionParam = urlConnectionParam;
    }

    public void setProxyParam(final ProxyParam proxyParam) {
        this.proxyParam = proxyParam;
    }

    public void setSubmitContentType(final String submitContentType) {
        this.submitContentType = submitContentType;
    }

    public void setProtocol(final boolean protocol) {
        this.protocol = protocol;
    }
}
