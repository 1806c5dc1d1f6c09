/*
 * Checks the image helpers on small PNGs drawn in the temporary folder. It covers captchas sent to
 * a byte stream, a file, and a session with a response, then cutting, resizing, format conversion,
 * header checks, pixel reading, Base64 and a grid of tiles. quadrants and solid build inputs with
 * known colours, so each result can be verified pixel by pixel through ImageIO.
 */
package org.bralarex.tools.oracle.io.file.image;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.bralarex.tools.oracle.io.file.image.callback.impl.ImageCodeByteCallback;
import org.bralarex.tools.oracle.io.file.image.callback.impl.ImageCodeFileCallback;
import org.bralarex.tools.oracle.io.file.image.callback.impl.ImageCodeSessionCallback;
import org.bralarex.tools.oracle.io.file.image.model.Point;
import org.bralarex.tools.oracle.io.file.image.util.*;
import org.bralarex.tools.oracle.io.file.util.FileFormatUtil;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;

class ImageTest {

    @TempDir
    File dir;

    /** A png split into four coloured quadrants: red, green / blue, white. */
    private File quadrants(String name, int size) throws IOException {
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        // The split falls at size/2. With size 40, pixels 0–19 form the first half, so (20, 0) is
        // green and (5, 30) is blue.
        int h = size / 2;
        for (int x = 0; x < size; x++) {
            for (int y = 0; y < size; y++) {
                image.setRGB(x, y, (y < h ? (x < h ? Color.RED : Color.GREEN) : (x < h ? Color.BLUE : Color.WHITE)).getRGB());
            }
        }
        File file = new File(dir, name);
        ImageIO.write(image, "png", file);
        return file;
    }

    private File solid(String name, Color color) throws IOException {
        BufferedImage image = new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 20; x++) {
            for (int y = 0; y < 20; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        File file = new File(dir, name);
        ImageIO.write(image, "png", file);
        return file;
    }

    @Test
    void captchaToBytesWithF8Background() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // draw returns the code as an Object, hence the cast. The callback writes the picture into
        // out.
        String code = (String) ImageCodeUtil.draw(new ImageCodeByteCallback(out));
        assertEquals(4, code.length());
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(out.toByteArray()));
        assertEquals(200, image.getWidth());
        assertEquals(80, image.getHeight());
        Map<Integer, Integer> counts = new HashMap<>();
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 80; y++) {
                // The alpha byte is masked off, so colours are counted as 0xRRGGBB values.
                counts.merge(image.getRGB(x, y) & 0xFFFFFF, 1, Integer::sum);
            }
        }
        // The most frequent colour must be the F8F8F8 background, since letters and noise cover
        // less of the 200 × 80 area.
        assertEquals(0xF8F8F8, counts.entrySet().stream().max(Map.Entry.comparingByValue()).get().getKey());
    }

    @Test
    void captchaToFileAndSession() throws IOException {
        // The lambda supplies the file name "code", so the picture is saved as code.png in dir.
        String code = (String) ImageCodeUtil.draw(180, 60, new ImageCodeFileCallback(dir.getPath(), c -> "code"));
        assertEquals(4, code.length());
        assertEquals(180, ImageIO.read(new File(dir, "code.png")).getWidth());

        MockHttpSession session = new MockHttpSession();
        MockHttpServletResponse response = new MockHttpServletResponse();
        code = (String) ImageCodeUtil.draw(new ImageCodeSessionCallback(session, response));
        // The session keeps the code under "imageCode", and the response body must start with a
        // JPEG header.
        assertEquals(code, session.getAttribute("imageCode"));
        assertEquals("jpg_jpeg", FileFormatUtil.formatByFileHead(response.getContentAsByteArray()));
    }

    @Test
    void cutResizeFormatAndDraw() throws IOException {
        File source = quadrants("q.png", 40);
        File cut = new File(dir, "out/cut.png");
        // The first point is the top-left corner and the second gives width and height. The cut is
        // 20 × 10 starting at x 20, y 0, so its first pixel lies in the green quadrant.
        assertTrue(ImageCutUtil.cut(source, cut, new Point(20, 0), new Point(20, 10)));
        BufferedImage part = ImageIO.read(cut);
        assertEquals(20, part.getWidth());
        assertEquals(10, part.getHeight());
        assertEquals(Color.GREEN.getRGB(), part.getRGB(0, 0));
        // An unknown target suffix such as .xyz makes cut return false.
        assertFalse(ImageCutUtil.cut(source, new File(dir, "cut.xyz"), new Point(20, 0), new Point(20, 10)));

        File small = new File(dir, "small.jpg");
        // The 40 × 40 source becomes exactly 10 × 6, so the aspect ratio is not kept.
        assertTrue(ImageZipUtil.zip(source, small, 10, 6));
        BufferedImage resized = ImageIO.read(small);
        assertEquals(10, resized.getWidth());
        assertEquals(6, resized.getHeight());

        File bmp = new File(dir, "q.bmp");
        // The target format comes from the target's suffix, and the written header then has to
        // read as bmp.
        assertTrue(ImageFormatUtil.format(source, bmp));
        assertEquals("bmp", FileFormatUtil.formatByFileHead(bmp));
        assertTrue(ImageVerifyUtil.isImageByFileHead(bmp));
        assertFalse(ImageFormatUtil.format(source, new File(dir, "q.xyz")));
        assertTrue(ImageVerifyUtil.isNotImageBySuffix("q.txt"));

        BufferedImage argb = new BufferedImage(4, 2, BufferedImage.TYPE_INT_ARGB);
        // The pixel is fully opaque, so converting to TYPE_INT_RGB must leave its getRGB value
        // unchanged.
        argb.setRGB(3, 1, 0xFF336699);
        BufferedImage drawn = ImageDrawUtil.drawBufferedImage(argb);
        assertEquals(BufferedImage.TYPE_INT_RGB, drawn.getType());
        assertEquals(0xFF336699, drawn.getRGB(3, 1));
    }

    @Test
    void notAnImageByFileHead() throws IOException {
        File text = new File(dir, "t.png");
        Files.writeString(text.toPath(), "just some plain text");
        // The .png suffix is ignored here; only the text content decides the result.
        assertTrue(ImageVerifyUtil.isNotImageByFileHead(text));
    }

    @Test
    void pixelAndBase64() throws IOException {
        File source = quadrants("q.png", 40);
        assertArrayEquals(new int[]{0, 0, 255}, ImagePixelUtil.rgb(source, new Point(5, 30)));
        // Decoding the Base64 must give back the file's exact bytes.
        assertArrayEquals(Files.readAllBytes(source.toPath()), Base64.getDecoder().decode(ImageBase64Util.imageToBase64(source)));
    }

    @Test
    void gridOfFiveImages() throws IOException {
        Color[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.BLACK};
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < colors.length; i++) {
            paths.add(solid(i + ".png", colors[i]).getPath());
        }
        File out = new File(dir, "grid.png");
        // Five 20 × 20 solid tiles: red and green fill the first row, and blue, yellow and black
        // fill the second.
        ImageGridUtil.draw(paths, out.getPath());
        BufferedImage grid = ImageIO.read(out);
        // The width works out as 340 = 10 + 3 × 110. Tile starts are 110 apart, which fits tiles
        // of 100 px with 10 px gaps.
        assertEquals(340, grid.getWidth());
        assertEquals(new Color(219, 223, 225).getRGB(), grid.getRGB(0, 0));
        // first row: two centred tiles at x 65 and 175, y 65; second row: three at x 10, 120, 230
        assertEquals(Color.RED.getRGB(), grid.getRGB(115, 115));
        assertEquals(Color.GREEN.getRGB(), grid.getRGB(225, 115));
        assertEquals(Color.BLUE.getRGB(), grid.getRGB(60, 225));
        assertEquals(Color.BLACK.getRGB(), grid.getRGB(280, 225));
    }
}
