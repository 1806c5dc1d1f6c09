/*
 * The options HtmlRendererUtil forwards to a commonmark HtmlRenderer builder. The extensions start
 * as ExtensionUtil.defaultExtensions(), matching ParserInitParam, so the nodes those extensions
 * parse are also rendered; every other field starts null, which keeps the builder's default.
 */
package org.bralarex.tools.apache.markdown.model;

import java.io.Serializable;
import java.util.List;

import org.bralarex.tools.apache.markdown.util.ExtensionUtil;
import org.commonmark.Extension;
import org.commonmark.renderer.html.AttributeProviderFactory;
import org.commonmark.renderer.html.HtmlNodeRendererFactory;
import org.commonmark.renderer.html.UrlSanitizer;

public class HtmlRendererInitParam implements Serializable {
    /**
     * Text written for a soft line break in the source. For example, "<br />" makes every source
     * line break show in the page.
     */
    private String softBreak;
    /**
     * When true, raw HTML in the markdown is escaped and shows as text instead of being passed
     * into the output.
     */
    private Boolean escapeHtml;
    /**
     * The urlSanitizer below is applied only when this flag is true, so setting a sanitizer alone
     * changes nothing.
     */
    private Boolean sanitizeUrls;
    private UrlSanitizer urlSanitizer;
    private Boolean percentEncodeUrls;
    /**
     * Factories whose providers add or change attributes of rendered elements, such as a class on
     * every table.
     */
    private List<AttributeProviderFactory> attributeProviderFactories;
    /**
     * Factories for renderers that take over how chosen node types are written, including nodes
     * from custom extensions.
     */
    private List<HtmlNodeRendererFactory> htmlNodeRendererFactories;
    /**
     * The initializer runs for each new param. setExtensions replaces the list rather than adding
     * to it, so a caller adding one extension must pass the defaults as well and should give
     * ParserInitParam the same list.
     */
    private List<Extension> extensions = ExtensionUtil.defaultExtensions();

    public HtmlRendererInitParam() {
    }

    public String getSoftBreak() {
        return softBreak;
    }

    public Boolean getEscapeHtml() {
        return escapeHtml;
    }

    public Boolean getSanitizeUrls() {
        return sanitizeUrls;
    }

    public UrlSanitizer getUrlSanitizer() {
        return urlSanitizer;
    }

    public Boolean getPercentEncodeUrls() {
        return percentEncodeUrls;
    }

    public List<AttributeProviderFactory> getAttributeProviderFactories() {
        return attributeProviderFactories;
    }

    public List<HtmlNodeRendererFactory> getHtmlNodeRendererFactories() {
        return htmlNodeRendererFactories;
    }

    public List<Extension> getExtensions() {
        return extensions;
    }

    public void setSoftBreak(String softBreak) {
        this.softBreak = softBreak;
    }

    public void setEscapeHtml(Boolean escapeHtml) {
        this.escapeHtml = escapeHtml;
    }

    public void setSanitizeUrls(Boolean sanitizeUrls) {
        this.sanitizeUrls = sanitizeUrls;
    }

    public void setUrlSanitizer(UrlSanitizer urlSanitizer) {
        this.urlSanitizer = urlSanitizer;
    }

    public void setPercentEncodeUrls(Boolean percentEncodeUrls) {
        this.percentEncodeUrls = percentEncodeUrls;
    }

    public void setAttributeProviderFactories(List<AttributeProviderFactory> attributeProviderFactories) {
        this.attributeProviderFactories = attributeProviderFactories;
    }

    public void setHtmlNodeRendererFactories(List<HtmlNodeRendererFactory> htmlNodeRendererFactories) {
        this.htmlNodeRendererFactories = htmlNodeRendererFactories;
    }

    public void setExtensions(List<Extension> extensions) {
        this.extensions = extensions;
    }
}
