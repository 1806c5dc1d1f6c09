/*
 * Runs the file and stream helpers against real files in a JUnit temporary folder: opening and
 * closing streams, reading, making, writing, copying, scanning and deleting files, deriving names
 * and formats, and zipping and unzipping. The helpers write and read seed and check files through
 * java.nio, so each helper is judged against the platform's own result. One test starts this
 * class's main in a child JVM whose working folder is the temporary folder, so that relative file
 * names can be checked there.
 */
package org.bralarex.tools.oracle.io;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.bralarex.tools.apache.markdown.model.MarkdownToHtmlFileParam;
import org.bralarex.tools.apache.markdown.util.MarkdownUtil;
import org.bralarex.tools.oracle.io.file.model.UnZipParam;
import org.bralarex.tools.oracle.io.file.util.*;
import org.bralarex.tools.oracle.io.model.IOReadByteParam;
import org.bralarex.tools.oracle.io.util.IOCloseUtil;
import org.bralarex.tools.oracle.io.util.IOOpenUtil;
import org.bralarex.tools.oracle.io.util.IOReadUtil;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.mock.web.MockMultipartFile;

class IOFileTest {

    @TempDir
    File dir;

    /**
     * Creates missing parent folders first, because names such as "docs/report.final.txt" include
     * folders that do not exist yet.
     */
    private File write(String name, String text) throws IOException {
        File f = new File(dir, name);
        f.getParentFile().mkdirs();
        Files.writeString(f.toPath(), text);
        return f;
    }

    private static String read(File f) throws IOException {
        return Files.readString(f.toPath());
    }

    @Test
    void openWriteReadAndClose() throws IOException {
        // Neither a nor b exists yet, so initPrintWriter has to create the parent folders for this
        // write to succeed.
        File f = new File(dir, "a/b/t.txt");
        PrintWriter writer = IOOpenUtil.initPrintWriter(f, false);
        writer.print("héllo");
        IOCloseUtil.closeWriter(writer);
        // The non-ASCII é survives the round trip only if the writer and the reader use the same
        // charset.
        BufferedReader reader = IOOpenUtil.initBufferedReader(f);
        assertEquals("héllo", reader.readLine());
        IOCloseUtil.closeReader(reader);

        // a zip stream replaces what the file held
        ZipOutputStream zip = IOOpenUtil.initZipOutputStream(f);
        zip.putNextEntry(new ZipEntry("e"));
        IOCloseUtil.closeZipOutputStream(zip);
        try (ZipInputStream in = IOOpenUtil.initZipInputStream(f)) {
            assertEquals("e", in.getNextEntry().getName());
        }

        // one failing close does not stop the next
        boolean[] closed = {false};
        // The first closeable throws IOException. closed[0] turning true shows that closeable went
        // on to the second one instead of stopping or rethrowing.
        IOCloseUtil.closeable(() -> { throw new IOException("x"); }, () -> closed[0] = true);
        assertTrue(closed[0]);
    }

    @Test
    void readBytesInChunksAndTextWhole() throws IOException {
        byte[] ten = "0123456789".getBytes();
        // The 8 given to IOReadByteParam is smaller than the ten input bytes, so the result
        // matches only if the data from more than one pass is joined in order.
        assertArrayEquals(ten, IOReadUtil.loopRead(new ByteArrayInputStream(ten), new IOReadByteParam(8)));
        assertArrayEquals(ten, IOReadUtil.loopRead(new ByteArrayInputStream(ten)));

        File f = write("t.txt", "one\r\ntwo\nthree");
        // Both whole-text reads must keep the mixed \r\n and \n endings exactly, unlike the line
        // callback below.
        assertEquals("one\r\ntwo\nthree", IOReadUtil.loopRead(IOOpenUtil.initBufferedReader(f)));
        assertEquals("one\r\ntwo\nthree", FileLoadUtil.loadLocalFileText(f));
        assertArrayEquals(Files.readAllBytes(f.toPath()), FileLoadUtil.loadLocalFileBytes(f.getPath()));
        List<String> lines = new ArrayList<>();
        // Each line reaches the callback without its terminator, whether that was \r\n, \n or the
        // end of the file.
        FileReadUtil.loopRead(f, lines::add);
        assertEquals(List.of("one", "two", "three"), lines);
    }

    @Test
    void makeWriteCopyScanDelete() throws IOException {
        File made = new File(dir, "m/n/e.txt");
        // Folders m and n do not exist, so makeFile creates them as well as the empty file.
        assertTrue(FileMakeUtil.makeFile(made));
        assertTrue(made.isFile());
        assertTrue(FileMakeUtil.serialize(new Byte[]{'o', 'k'}, new File(dir, "boxed.txt"), false));
        assertEquals("ok", read(new File(dir, "boxed.txt")));

        File target = new File(dir, "w/x.txt");
        assertTrue(FileWriteUtil.write("old".getBytes(), target));
        // The second write still reports true, yet the check below shows the file kept "old". With
        // true, the multipart write that follows does replace the content.
        assertTrue(FileWriteUtil.write("new".getBytes(), target));
        assertEquals("old", read(target));
        FileWriteUtil.write(new MockMultipartFile("f", "up.txt", null, "up".getBytes()), target, true);
        assertEquals("up", read(target));

        File source = write("s.txt", "source");
        // Like the two-argument write, this copy returns true but leaves the existing target
        // unchanged. The three-argument form with true overwrites it.
        assertTrue(FileCopyUtil.copyFile(source, target));
        assertEquals("up", read(target));
        assertTrue(FileCopyUtil.copyFile(source.getPath(), target.getPath(), true));
        assertEquals("source", read(target));

        List<String> seen = new ArrayList<>();
        // scan visits a folder before its contents and goes down into n before reaching e.txt,
        // which gives the order m, n, e.txt.
        FileScanUtil.scan(new File(dir, "m"), f -> seen.add(f.getName()));
        assertEquals(List.of("m", "n", "e.txt"), seen);

        // The folder still holds n and e.txt, so delete has to remove the contents before the
        // folder itself.
        assertTrue(FileDeleteUtil.delete(new File(dir, "m")));
        assertFalse(new File(dir, "m").exists());
    }

    @Test
    void pathNameSuffixAndMd5Name() throws IOException {
        File f = write("docs/report.final.txt", "abc");
        // parentFolder returns the parent's full path, while thisFolder returns only the name of
        // the folder that holds the file.
        assertEquals(f.getParent(), FileFolderUtil.parentFolder(f.getPath()));
        assertEquals("docs", FileFolderUtil.thisFolder(f));
        assertEquals("report.final.txt", FileNameUtil.name(f.getPath()));
        // onlyName cuts at the last dot, so the inner dot of "report.final" stays. A name with no
        // dot comes back whole.
        assertEquals("report.final", FileNameUtil.onlyName(f));
        assertEquals("README", FileNameUtil.onlyName("README"));
        // suffix keeps the leading dot, while formatBySuffix drops it. The dot in the folder name
        // v1.0 is ignored, so README has no suffix.
        assertEquals(".txt", FileSuffixUtil.suffix(f));
        assertEquals("", FileSuffixUtil.suffix(new File(dir, "v1.0/README")));
        assertEquals("txt", FileFormatUtil.formatBySuffix(f));
        // The name is derived from the content, not from the original name. report.final.txt and
        // a.txt both hold "abc", and both give the same 32 hex digits followed by .txt.
        assertEquals("900150983cd24fb0d6963f7d28e17f72.txt", FileNameUtil.md5Name(f));
        assertEquals("900150983cd24fb0d6963f7d28e17f72.txt",
                FileNameUtil.md5Name(new MockMultipartFile("f", "a.txt", null, "abc".getBytes())));
    }

    @Test
    void fileHeadFormatAndMediaType() throws IOException {
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 0x0D, 0x0A, 0x1A, 0x0A, 0, 0};
        File f = new File(dir, "x.bin");
        Files.write(f.toPath(), png);
        // Only the first three bytes count: 0x89, 'P' (0x50) and 'N' (0x4e) become the lowercase
        // hex "89504e".
        assertEquals("89504e", FileHeadUtil.fileHead(f));
        assertEquals("png", FileFormatUtil.formatByFileHead(f));
        assertEquals("pdf", FileFormatUtil.formatByFileHead("%PDF-1.4 xx".getBytes()));
        assertNull(FileFormatUtil.formatByFileHead("plain text".getBytes()));
        assertEquals("gif", FileFormatUtil.formatByFileHead("GIF89".getBytes()));
        assertNull(FileFormatUtil.formatByFileHead(new byte[0]));

        assertEquals("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", FileMediaTypeUtil.mediaType("b.xlsx"));
        assertEquals("image/jpeg", FileMediaTypeUtil.mediaType(new File("p.jpg")));
        // A name without a suffix has no media type to look up, so mediaType throws.
        assertThrows(RuntimeException.class, () -> FileMediaTypeUtil.mediaType("noext"));
    }

    @Test
    void zipAndUnzipFolderAndFile() throws IOException {
        // the folder's name also appears earlier in its path
        File folder = new File(dir, "ab/a");
        write("ab/a/x.txt", "x");
        write("ab/a/sub/y.txt", "y");
        new File(folder, "empty").mkdirs();
        // The archive is written beside the folder as ab/a.zip, and every entry name starts with
        // a/. The empty folder is kept as an entry that ends in a slash.
        assertTrue(FileToZipUtil.toZip(folder));
        File zip = new File(dir, "ab/a.zip");
        try (ZipFile zf = new ZipFile(zip)) {
            assertNotNull(zf.getEntry("a/x.txt"));
            assertNotNull(zf.getEntry("a/sub/y.txt"));
            assertNotNull(zf.getEntry("a/empty/"));
        }
        // The folder is deleted first, so the checks after unZip pass only if extraction rebuilds
        // it, including the empty folder.
        FileDeleteUtil.delete(folder);
        assertTrue(FileUnZipUtil.unZip(zip));
        assertEquals("y", read(new File(folder, "sub/y.txt")));
        assertTrue(new File(folder, "empty").isDirectory());

        // only the file's suffix is replaced
        File txt = write("txtdir/n.txt", "n");
        assertTrue(FileToZipUtil.toZip(txt));
        assertTrue(new File(dir, "txtdir/n.zip").isFile());
        assertTrue(FileToZipUtil.toZip(write("txtdir/README", "r")));
        assertTrue(new File(dir, "txtdir/README.zip").isFile());

        // the suffix is cut from the archive's name only, not from its folder's
        File moved = new File(dir, "z.zip.d/a.zip");
        moved.getParentFile().mkdirs();
        Files.copy(zip.toPath(), moved.toPath());
        assertTrue(FileUnZipUtil.unZip(moved));
        // Because the entries carry the a/ prefix, extracting beside the moved archive produces
        // z.zip.d/a/sub/y.txt.
        assertEquals("y", read(new File(dir, "z.zip.d/a/sub/y.txt")));

        // a failed entry in the first archive is not hidden by the next, and no archive is deleted
        write("u/x", "a file where the entry wants a folder");
        File bad = new File(dir, "u/bad.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(bad))) {
            out.putNextEntry(new ZipEntry("x/d/"));
        }
        // bad.zip comes before zip, so a result taken only from the last archive would look like
        // success.
        UnZipParam param = new UnZipParam(new File[]{bad, zip}, new File(dir, "u/out"));
        param.setDelete(true);
        assertFalse(FileUnZipUtil.unZip(param));
        assertTrue(bad.isFile());
        assertTrue(zip.isFile());
    }

    @Test
    void unzipRefusesEntriesOutsideTarget() throws IOException {
        File zip = new File(dir, "in/evil.zip");
        zip.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("../evil.txt"));
            out.write("bad".getBytes(StandardCharsets.UTF_8));
        }
        // unZip throws instead of returning false, and no file appears in dir, one level above the
        // archive's folder.
        assertThrows(RuntimeException.class, () -> FileUnZipUtil.unZip(zip));
        assertFalse(new File(dir, "evil.txt").exists());
    }

    // run with the working folder set to dir by bareFileNamesLieInTheWorkingFolder
    public static void main(String[] args) {
        // Each helper gets a bare name, which resolves against the child process's working folder.
        FileMakeUtil.makeFile("notes.txt");
        FileWriteUtil.write("x".getBytes(), "x.csv", true);
        MarkdownToHtmlFileParam param = new MarkdownToHtmlFileParam();
        param.setMarkdownText("# Out");
        param.setHtmlFilePath("out.html");
        MarkdownUtil.toHtmlFile(param);
    }

    @Test
    void bareFileNamesLieInTheWorkingFolder() throws Exception {
        String java = new File(System.getProperty("java.home"), "bin/java").getPath();
        // Uses the same Java and classpath as the test run. directory(dir) sets the child's
        // working folder, and inheritIO forwards its output to the test console.
        Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), IOFileTest.class.getName())
                .directory(dir).inheritIO().start();
        // A non-zero exit code means main threw, which would make the file checks below
        // meaningless.
        assertEquals(0, process.waitFor());
        assertTrue(new File(dir, "notes.txt").isFile());
        assertEquals("x", read(new File(dir, "x.csv")));
        assertTrue(read(new File(dir, "out.html")).contains(">Out</h1>"));
    }
}
