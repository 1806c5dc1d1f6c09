/*
 * Checks MarkdownUtil's HTML and Word conversions against one sample. The sample holds YAML front
 * matter, a heading, a bullet list, a task list, a table, strikethrough, insert markup and a bare
 * URL. HTML built from text, from a path and from a File must be identical and carry the expected
 * tags. Word output is reopened with docx4j, and the tests search its main document XML for the
 * converted text. The last test shows that a template package given in the param is copied before
 * the markdown is added.
 */
package org.bralarex.tools.apache.markdown;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bralarex.tools.apache.markdown.model.MarkdownToHtmlFileParam;
import org.bralarex.tools.apache.markdown.model.MarkdownToHtmlParam;
import org.bralarex.tools.apache.markdown.model.MarkdownToWordFileParam;
import org.bralarex.tools.apache.markdown.model.MarkdownToWordParam;
import org.bralarex.tools.apache.markdown.util.MarkdownUtil;
import org.docx4j.model.structure.PageSizePaper;
import org.docx4j.openpackaging.packages.WordprocessingMLPackage;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MarkdownUtilTest {

    /**
     * Each part of the sample has a matching assertion: the front matter must disappear, the
     * double-plus span must become an insert tag, and the bare URL must become a link.
     */
    static final String MD = "---\ntitle: front\n---\n# Title One\n\n- item a\n- [x] done\n\n"
            + "| A | B |\n|---|---|\n| 1 | 2 |\n\n~~gone~~ ++added++ see https://example.com\n";

    @TempDir
    Path dir;

    static void assertRendered(String html) {
        // The output must be a full document with a UTF-8 meta tag, not a fragment.
        assertTrue(html.startsWith("<html><head><meta charset=\"UTF-8\"/></head><body>"), html);
        assertTrue(html.endsWith("</body></html>"), html);
        // The heading id comes from its text: "Title One" is lowercased and its space replaced
        // with a hyphen, giving "title-one".
        assertTrue(html.contains("<h1 id=\"title-one\">Title One</h1>"), html);
        assertTrue(html.contains("<li>item a</li>"), html);
        assertTrue(html.contains("type=\"checkbox\""), html);
        assertTrue(html.contains("<td>2</td>"), html);
        assertTrue(html.contains("<del>gone</del>"), html);
        assertTrue(html.contains("<ins>added</ins>"), html);
        assertTrue(html.contains("<a href=\"https://example.com\">https://example.com</a>"), html);
        // The word only occurs inside the front matter, so its absence shows the block was dropped
        // rather than rendered as text.
        assertFalse(html.contains("front"), html);
    }

    static <T extends MarkdownToHtmlParam> T text(T param) {
        param.setMarkdownText(MD);
        return param;
    }

    // commonmark leaves the task item's <input> and a raw <br> unclosed
    static <T extends MarkdownToWordParam> T word(T param) {
        param.setMarkdownText(MD + "\nline<br>next\n");
        return param;
    }

    static String wordXml(WordprocessingMLPackage pkg) {
        return pkg.getMainDocumentPart().getXML();
    }

    @Test
    void toHtmlFromTextPathAndFile() throws Exception {
        File md = dir.resolve("a.md").toFile();
        Files.writeString(md.toPath(), MD);
        String fromText = MarkdownUtil.toHtml(text(new MarkdownToHtmlParam()));
        assertRendered(fromText);

        MarkdownToHtmlParam byPath = new MarkdownToHtmlParam();
        byPath.setMarkdownFilePath(md.getPath());
        // Reading the same markdown from a path must give exactly the string produced from the
        // text.
        assertEquals(fromText, MarkdownUtil.toHtml(byPath));

        MarkdownToHtmlParam byFile = new MarkdownToHtmlParam();
        byFile.setMarkdownFile(md);
        assertEquals(fromText, MarkdownUtil.toHtml(byFile));
    }

    @Test
    void toHtmlFileWritesTheHtml() throws Exception {
        MarkdownToHtmlFileParam param = text(new MarkdownToHtmlFileParam());
        param.setHtmlFilePath(dir.resolve("a.html").toString());
        MarkdownUtil.toHtmlFile(param);
        // Trimmed because assertRendered compares both ends exactly and the written file may carry
        // surrounding whitespace.
        assertRendered(Files.readString(dir.resolve("a.html"), StandardCharsets.UTF_8).trim());
    }

    @Test
    void toWordFileAndBytesOpenWithDocx4j() throws Exception {
        MarkdownToWordFileParam param = word(new MarkdownToWordFileParam());
        param.setWordFile(dir.resolve("a.docx").toFile());
        MarkdownUtil.toWordFile(param);
        String xml = wordXml(WordprocessingMLPackage.load(param.getWordFile()));
        assertTrue(xml.contains("Title One") && xml.contains("item a") && xml.contains("done") && xml.contains("w:tbl"), xml);
        // The raw <br> line that word adds must come through as a Word line break followed by its
        // text.
        assertTrue(xml.contains("w:br") && xml.contains("next"), xml);

        byte[] bytes = MarkdownUtil.toWordBytes(word(new MarkdownToWordParam()));
        // The byte array must be a complete package that docx4j can load on its own.
        assertTrue(wordXml(WordprocessingMLPackage.load(new ByteArrayInputStream(bytes))).contains("added"));
    }

    @Test
    void pageSizeAndLandscapeApply() throws Exception {
        MarkdownToWordParam param = word(new MarkdownToWordParam());
        param.setPageSizePaper(PageSizePaper.A4);
        param.setLandscape(true);
        byte[] bytes = MarkdownUtil.toWordByteArrayOutputStream(param).toByteArray();
        String xml = wordXml(WordprocessingMLPackage.load(new ByteArrayInputStream(bytes)));
        // The page size element in the main document must carry these exact attributes, including
        // the landscape orientation.
        assertTrue(xml.contains("w:w=\"16839\" w:h=\"11907\" w:orient=\"landscape\""), xml);
        assertTrue(xml.contains("Title One"), xml);
    }

    @Test
    void templatePackageIsClonedNotChanged() throws Exception {
        WordprocessingMLPackage template = WordprocessingMLPackage.createPackage();
        template.getMainDocumentPart().addParagraphOfText("Template head");
        int before = template.getMainDocumentPart().getContent().size();
        MarkdownToWordParam param = word(new MarkdownToWordParam());
        param.setWordprocessingMLPackage(template);

        WordprocessingMLPackage out = MarkdownUtil.toWordprocessingMLPackage(param);
        assertNotSame(template, out);
        // An unchanged paragraph count and no converted heading in the template show the markdown
        // went into the copy.
        assertEquals(before, template.getMainDocumentPart().getContent().size());
        assertFalse(wordXml(template).contains("Title One"));
        String xml = wordXml(out);
        // The template's paragraph must precede the converted heading, so the copy keeps the
        // template content first.
        assertTrue(xml.indexOf("Template head") < xml.indexOf("Title One"), xml);
    }
}
