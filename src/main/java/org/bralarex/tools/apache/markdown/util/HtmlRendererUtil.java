/*
 * Builds a commonmark HtmlRenderer from an HtmlRendererInitParam and hands the builder only the
 * options the parameter sets, leaving every other option at the library default. MarkdownUtil uses
 * the resulting renderer to turn a parsed document into HTML.
 */
package org.bralarex.tools.apache.markdown.util;

import org.commonmark.renderer.html.AttributeProviderFactory;
import org.commonmark.renderer.html.HtmlNodeRendererFactory;
import org.commonmark.renderer.html.HtmlRenderer;
import org.bralarex.tools.apache.markdown.model.HtmlRendererInitParam;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;

public abstract class HtmlRendererUtil {

    @SuppressWarnings("all")
    public static HtmlRenderer init(HtmlRendererInitParam htmlRendererInitParam){
        HtmlRenderer.Builder builder = HtmlRenderer.builder();
        if(EmptyUtil.isNotNull(htmlRendererInitParam.getSoftBreak())){
            builder.softbreak(htmlRendererInitParam.getSoftBreak());
        }
        // Flags are forwarded only when non-null, so a flag left unset keeps the builder's default
        // rather than being forced to true or false.
        if(NullUtil.isNotNull(htmlRendererInitParam.getEscapeHtml())){
            builder.escapeHtml(htmlRendererInitParam.getEscapeHtml());
        }
        if(NullUtil.isNotNull(htmlRendererInitParam.getSanitizeUrls())){
            builder.sanitizeUrls(htmlRendererInitParam.getSanitizeUrls());
        }

        if(NullUtil.isNotNull(htmlRendererInitParam.getUrlSanitizer())){
            builder.urlSanitizer(htmlRendererInitParam.getUrlSanitizer());
        }

        if(NullUtil.isNotNull(htmlRendererInitParam.getPercentEncodeUrls())){
            builder.percentEncodeUrls(htmlRendererInitParam.getPercentEncodeUrls());
        }

        // Factories are registered one at a time in list order, and the builder keeps that order.
        if(EmptyUtil.isNotNull(htmlRendererInitParam.getAttributeProviderFactories())){
            for(AttributeProviderFactory attributeProviderFactory:htmlRendererInitParam.getAttributeProviderFactories()){
                builder.attributeProviderFactory(attributeProviderFactory);
            }
        }


        if(EmptyUtil.isNotNull(htmlRendererInitParam.getHtmlNodeRendererFactories())){
            for(HtmlNodeRendererFactory htmlNodeRendererFactory:htmlRendererInitParam.getHtmlNodeRendererFactories()){
                builder.nodeRendererFactory(htmlNodeRendererFactory);
            }
        }



        // Extensions are applied last. Extensions that add node types usually need to be given to
        // the parser as well, so those nodes exist to be rendered.
        if(NullUtil.isNotNull((htmlRendererInitParam.getExtensions()))){
            builder.extensions(htmlRendererInitParam.getExtensions());
        }

        return builder.build();
    }


}
