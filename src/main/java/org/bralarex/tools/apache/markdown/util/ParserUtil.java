/*
 * Builds a commonmark Parser from a ParserInitParam and forwards only the options the parameter
 * sets. The option groups are independent of one another: extensions, custom block parser
 * factories, delimiter processors, post-processors, enabled block types, an inline parser factory
 * and source-span mode. MarkdownUtil calls this to parse markdown text before rendering.
 */
package org.bralarex.tools.apache.markdown.util;

import org.commonmark.parser.Parser;
import org.commonmark.parser.PostProcessor;
import org.commonmark.parser.block.BlockParserFactory;
import org.commonmark.parser.delimiter.DelimiterProcessor;
import org.bralarex.tools.apache.markdown.model.ParserInitParam;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;

public abstract class ParserUtil {

    @SuppressWarnings("all")
    public static Parser init(ParserInitParam parserInitParam){
        Parser.Builder builder = Parser.builder();

        if(NullUtil.isNotNull(parserInitParam.getExtensions())){
            builder.extensions(parserInitParam.getExtensions());
        }

        if(EmptyUtil.isNotNull(parserInitParam.getBlockParserFactories())){
            // Custom block parser factories are added one at a time in list order, and the builder
            // keeps that order; delimiter processors and post-processors below follow the same
            // pattern.
            for(BlockParserFactory blockParserFactory:parserInitParam.getBlockParserFactories()){
                builder.customBlockParserFactory(blockParserFactory);
            }
        }

        if(EmptyUtil.isNotNull(parserInitParam.getDelimiterProcessors())){
            for(DelimiterProcessor delimiterProcessor:parserInitParam.getDelimiterProcessors()){
                builder.customDelimiterProcessor(delimiterProcessor);
            }
        }

        if(EmptyUtil.isNotNull(parserInitParam.getPostProcessors())){
            for(PostProcessor postProcessor:parserInitParam.getPostProcessors()){
                builder.postProcessor(postProcessor);
            }
        }

        if(EmptyUtil.isNotNull(parserInitParam.getEnabledBlockTypes())){
            // The enabled block types are replaced only when supplied; otherwise the builder keeps
            // all of its core block types enabled.
            builder.enabledBlockTypes(parserInitParam.getEnabledBlockTypes());
        }

        if(NullUtil.isNotNull(parserInitParam.getInlineParserFactory())){
            builder.inlineParserFactory(parserInitParam.getInlineParserFactory());
        }

        if(NullUtil.isNotNull(parserInitParam.getIncludeSourceSpans())){
            // Source-span mode is forwarded only when set, so the builder default applies when the
            // value is null.
            builder.includeSourceSpans(parserInitParam.getIncludeSourceSpans());
        }


        return builder.build();
    }

}
