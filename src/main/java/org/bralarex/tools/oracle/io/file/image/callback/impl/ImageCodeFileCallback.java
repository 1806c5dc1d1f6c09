/*
 * Saves an image to a file and returns the code text. On each call the target is chosen from
 * fileDir, filePath or a preset File, and FileCoverUtil.needCover decides whether to write. When
 * it does, a stream is opened through IOOpenUtil, the format is taken from the file's suffix,
 * ImageIO writes the image and IOCloseUtil closes the stream. Service overwrites the fields file,
 * outputStream and imageCodeFormat, so calls on one instance share that state.
 */
package org.bralarex.tools.oracle.io.file.image.callback.impl;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.OutputStream;

import javax.imageio.ImageIO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;
import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;
import org.bralarex.tools.oracle.io.file.image.callback.ImageCodeCallback;
import org.bralarex.tools.oracle.io.file.image.callback.ImageCodeFileNameCallback;
import org.bralarex.tools.oracle.io.file.util.FileCoverUtil;
import org.bralarex.tools.oracle.io.file.util.FileFormatUtil;
import org.bralarex.tools.oracle.io.util.IOCloseUtil;
import org.bralarex.tools.oracle.io.util.IOOpenUtil;

/**
 * 验证码文件回调
 *
 */
public class ImageCodeFileCallback implements ImageCodeCallback {

	/**
	 * log
	 */
	private static final Logger log = LoggerFactory.getLogger(ImageCodeFileCallback.class);

	private String fileDir;

	/**
	 * Consulted only when fileDir is set; it turns the code into a file name without a suffix.
	 */
	private ImageCodeFileNameCallback imageCodeFileNameCallback;

	private String filePath;

	private File file;

	/**
	 * 是否覆盖(默认false)
	 */
	private boolean cover;

	private OutputStream outputStream;

	/**
	 * Used as the suffix when building a name under fileDir. Service replaces it with the format
	 * read from the chosen file's suffix, so a later call uses that value.
	 */
	private String imageCodeFormat = "png";

	public ImageCodeFileCallback(String fileDir, ImageCodeFileNameCallback imageCodeFileNameCallback) {
		this.fileDir = fileDir;
		this.imageCodeFileNameCallback = imageCodeFileNameCallback;
	}

	public ImageCodeFileCallback(String filePath) {
		this.filePath = filePath;
	}

	public ImageCodeFileCallback(File file) {
		this.file = file;
	}

	@Override
	public Object service(String imageCode, BufferedImage bufferedImage) {
		// For example, fileDir "/tmp" with code "AB12", no name callback and format "png" gives
		// /tmp/AB12.png.
		if (EmptyUtil.isNotNull(fileDir)) {
			String fileName = imageCode;
			if (NullUtil.isNotNull(imageCodeFileNameCallback)) {
				fileName = imageCodeFileNameCallback.service(imageCode);
			}
			this.file = new File(fileDir, fileName + "." + imageCodeFormat);
		}
		// Checked after fileDir, so when both are set filePath decides the target file.
		if (EmptyUtil.isNotNull(filePath)) {
			this.file = new File(filePath);
		}
		// When needCover is false, nothing is written and the code is still returned. A file set
		// only through the File constructor or setFile is reused on every call.
		if (FileCoverUtil.needCover(file, cover)) {
			this.outputStream = IOOpenUtil.initFileOutputStream(file);
			this.imageCodeFormat = FileFormatUtil.formatBySuffix(file);
			try {
				ImageIO.write(bufferedImage, imageCodeFormat, outputStream);
			} catch (Exception e) {
				throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
			} finally {
				// Runs whether or not the write succeeded, so the file stream is closed even when
				// ImageIO.write fails.
				IOCloseUtil.closeOutputStream(outputStream);
			}
		}
		return imageCode;
	}

	public ImageCodeFileCallback() {
	}

	public ImageCodeFileCallback(final String fileDir, final ImageCodeFileNameCallback imageCodeFileNameCallback,
			final String filePath, final File file, final boolean cover, final OutputStream outputStream,
			final String imageCodeFormat) {
		this.fileDir = fileDir;
		this.imageCodeFileNameCallback = imageCodeFileNameCallback;
		this.filePath = filePath;
		this.file = file;
		this.cover = cover;
		this.outputStream = outputStream;
		this.imageCodeFormat = imageCodeFormat;
	}

	public String getFileDir() {
		return fileDir;
	}

	public ImageCodeFileNameCallback getImageCodeFileNameCallback() {
		return imageCodeFileNameCallback;
	}

	public String getFilePath() {
		return filePath;
	}

	public File getFile() {
		return file;
	}

	public boolean isCover() {
		return cover;
	}

	public OutputStream getOutputStream() {
		return outputStream;
	}

	public String getImageCodeFormat() {
		return imageCodeFormat;
	}

	public void setFileDir(final String fileDir) {
		this.fileDir = fileDir;
	}

	public void setImageCodeFileNameCallback(final ImageCodeFileNameCallback imageCodeFileNameCallback) {
		this.imageCodeFileNameCallback = imageCodeFileNameCallback;
	}

	public void setFilePath(final String filePath) {
		this.filePath = filePath;
	}

	public void setFile(final File file) {
		this.file = file;
	}

	public void setCover(final boolean cover) {
		this.cover = cover;
	}

	public void setOutputStream(final OutputStream outputStream) {
		this.outputStream = outputStream;
	}

	public void setImageCodeFormat(final String imageCodeFormat) {
		this.imageCodeFormat = imageCodeFormat;
	}
}
