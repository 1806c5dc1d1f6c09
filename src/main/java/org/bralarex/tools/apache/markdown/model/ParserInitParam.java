/*
 * The options ParserUtil forwards to a commonmark Parser builder. The extensions start as
 * ExtensionUtil.defaultExtensions(), so tables, strikethrough, ins, autolinks, front matter, task
 * lists, image attributes and heading anchors are parsed; every other field starts null, which keeps
 * the builder's default.
 */
package org.bralarex.tools.apache.markdown.model;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

import org.bralarex.tools.apache.markdown.util.ExtensionUtil;
import org.commonmark.Extension;
import org.commonmark.node.Block;
import org.commonmark.parser.IncludeSourceSpans;
import org.commonmark.parser.InlineParserFactory;
import org.commonmark.parser.PostProcessor;
import org.commonmark.parser.block.BlockParserFactory;
import org.commonmark.parser.delimiter.DelimiterProcessor;

public class ParserInitParam implements Serializable {
    /**
     * A list passed to setExtensions replaces the defaults entirely. An extension dropped here but
     * kept in HtmlRendererInitParam finds no nodes of its kind to render.
     */
    private List<Extension> extensions = ExtensionUtil.defaultExtensions();
    /**
     * Extra block-level parsers, for syntax that spans whole lines or groups of lines.
     */
    private List<BlockParserFactory> blockParserFactories;
    /**
     * Extra handlers for inline delimiter runs, such as a pair of "=" or "~" characters around
     * text.
     */
    private List<DelimiterProcessor> delimiterProcessors;
    /**
     * Run on the finished document tree, each one getting the node that the one before it
     * returned.
     */
    private List<PostProcessor> postProcessors;
    /**
     * Restricts which core block types are recognised, by node class. With Heading.class left out,
     * "# title" stays a plain paragraph.
     */
    private Set<Class<? extends Block>> enabledBlockTypes;
    /**
     * Replaces the inline parser as a whole, so the delimiter processors and any inline syntax
     * from extensions depend on what that factory builds.
     */
    private InlineParserFactory inlineParserFactory;
    /**
     * Chooses whether nodes record where in the source they came from: not at all, for blocks
     * only, or for blocks and inline nodes.
     */
    private IncludeSourceSpans includeSourceSpans;

    public ParserInitParam() {
    }

    public List<Extension> getExtensions() {
        return extensions;
    }

    public List<BlockParserFactory> getBlockParserFactories() {
        return blockParserFactories;
    }

    public List<DelimiterProcessor> getDelimiterProcessors() {
        return delimiterProcessors;
    }

    public List<PostProcessor> getPostProcessors() {
        return postProcessors;
    }

    public Set<Class<? extends Block>> getEnabledBlockTypes() {
        return enabledBlockTypes;
    }

    public InlineParserFactory getInlineParserFactory() {
        return inlineParserFactory;
    }

    public IncludeSourceSpans getIncludeSourceSpans() {
        return includeSourceSpans;
    }

    public void setExtensions(List<Extension> extensions) {
        this.extensions = extensions;
    }

    public void setBlockParserFactories(List<BlockParserFactory> blockParserFactories) {
        this.blockParserFactories = blockParserFactories;
    }

    public void setDelimiterProcessors(List<DelimiterProcessor> delimiterProcessors) {
        this.delimiterProcessors = delimiterProcessors;
    }

    public void setPostProcessors(List<PostProcessor> postProcessors) {
        this.postProcessors = postProcessors;
    }

    public void setEnabledBlockTypes(Set<Class<? extends Block>> enabledBlockTypes) {
        this.enabledBlockTypes = enabledBlockTypes;
    }

    public void setInlineParserFactory(InlineParserFactory inlineParserFactory) {
        this.inlineParserFactory = inlineParserFactory;
    }

    public void setIncludeSourceSpans(IncludeSourceSpans includeSourceSpans) {
        this.includeSourceSpans = includeSourceSpans;
    }
}
