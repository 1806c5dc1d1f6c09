/*
 * Fetches a URL's text through URLConnectionUtil.readText and parses it, or parses a given HTML
 * string, into a jsoup Document. The String overload wraps the URL in a URLConnectionRequestParam,
 * so both url methods pass through the other overload and end in html.
 */
package org.bralarex.tools.apache.jsoup.util;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.bralarex.tools.oracle.protocol.param.URLConnectionRequestParam;
import org.bralarex.tools.oracle.protocol.util.URLConnectionUtil;

/**
 * JSoup 工具
 *
 */
public abstract class JSoupUtil {

    /**
     * 将URL内容转换为Document，URLConnection
     *
     * @param url
     * @return
     */
    public static Document url(String url) {
        return url(new URLConnectionRequestParam(url));
    }

    /**
     * 将URL内容转换为Document
     *
     * @param urlConnectionRequestParam
     * @return
     */
    public static Document url(URLConnectionRequestParam urlConnectionRequestParam) {
        return html(URLConnectionUtil.readText(urlConnectionRequestParam));
    }

    /**
     * 将html转换为Document
     *
     * @param html
     * @return
     */
    public static Document html(String html) {
        return Jsoup.parse(html);
    }
}
