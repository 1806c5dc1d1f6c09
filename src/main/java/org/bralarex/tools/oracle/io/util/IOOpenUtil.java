/*
 * Opens byte, file, buffered, character, image and zip streams through overload chains. String
 * paths become File objects, which become raw streams, which are then wrapped. When a call leaves
 * out the append flag or charset, the private defaults DEFAULT_APPEND (true; zip output always
 * replaces its file) and DEFAULT_CHARSET_NAME (taken from CharsetNameEnum.UTF_8) apply. Checked
 * exceptions are rethrown as unchecked RuntimeException, built by ExceptionPrintUtil. The caller
 * owns every stream returned and must close it, for example with IOCloseUtil.
 */
package org.bralarex.tools.oracle.io.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;
import javax.imageio.stream.FileImageInputStream;
import javax.imageio.stream.ImageInputStream;
import javax.imageio.stream.ImageOutputStream;

import org.bralarex.tools.oracle.codec.enums.CharsetNameEnum;
import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;
import org.bralarex.tools.oracle.io.file.util.FileMakeUtil;

/**
 * 描述： IO打开工具类
 */
public abstract class IOOpenUtil {

	/* 默认追加方式 */
	private static final boolean DEFAULT_APPEND = true;

	/* 默认编码方式 */
	private static final String DEFAULT_CHARSET_NAME = CharsetNameEnum.UTF_8.getValue();

	/**
	 * 初始化字节输入流
	 * 
	 * @param buf
	 * @return
	 */
	public static ByteArrayInputStream initByteArrayInputStream(byte[] buf) {
		return new ByteArrayInputStream(buf);
	}

	/**
	 * 初始化字节输出流
	 * 
	 * @return
	 */
	public static ByteArrayOutputStream initByteArrayOutputStream() {
		// This stream stays in memory and grows as it is written to. The caller reads the result
		// back through toByteArray or toString.
		return new ByteArrayOutputStream();
	}

	/**
	 * 初始化文件输入流
	 * 
	 * @param file
	 * @return
	 */
	public static FileInputStream initFileInputStream(String file) {
		// A relative path is resolved against the process working directory.
		return initFileInputStream(new File(file));
	}

	/**
	 * 初始化文件输入流
	 * 
	 * @param file
	 * @return
	 */
	public static FileInputStream initFileInputStream(File file) {
		// A missing file, a folder, or an unreadable file raises FileNotFoundException here, which
		// is rethrown as an unchecked RuntimeException.
		try {
			return new FileInputStream(file);
		} catch (Exception e) {
			throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
		}
	}

	/**
	 * 初始化文件输出流（追加写入）
	 * 
	 * @param file
	 * @return
	 */
	public static FileOutputStream initFileOutputStream(String file) {
		// Without an append flag, DEFAULT_APPEND (true) applies: existing bytes are kept and new
		// ones are added at the end. Pass false to truncate the file.
		return initFileOutputStream(file, DEFAULT_APPEND);
	}

	/**
	 * 初始化文件输出流
	 * 
	 * @param file
	 * @param append
	 *            覆盖写入(false) 追加写入(true)
	 * @return
	 */
	public static FileOutputStream initFileOutputStream(String file, boolean append) {
		return initFileOutputStream(new File(file), append);
	}

	/**
	 * 初始化文件输出流（追加写入）
	 * 
	 * @param file
	 * @return
	 */
	public static FileOutputStream initFileOutputStream(File file) {
		return initFileOutputStream(file, DEFAULT_APPEND);
	}

	/**
	 * 初始化文件输出流
	 * 
	 * @param file
	 * @param append
	 *            覆盖写入(false) 追加写入(true)
	 * @return
	 */
	public static FileOutputStream initFileOutputStream(File file, boolean append) {
		// The parent folder is created first. If makeFolder returns false, nothing is opened and a
		// RuntimeException is thrown.
		if (FileMakeUtil.makeFolder(file.getParent())) {
			try {
				return new FileOutputStream(file, append);
			} catch (Exception e) {
				throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
			}
		} else {
			throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel("Make Parent Folder Cause Exception."));
		}
	}

	/**
	 * 包装新的输入流
	 * 
	 * @param file
	 * @return
	 */
	public static BufferedInputStream initBufferedInputStream(String file) {
		// Two streams are created here. Closing the returned BufferedInputStream also closes the
		// FileInputStream inside it.
		return initBufferedInputStream(initFileInputStream(file));
	}

	/**
	 * 包装新的输入流
	 * 
	 * @param file
	 * @return
	 */
	public static BufferedInputStream initBufferedInputStream(File file) {
		return initBufferedInputStream(initFileInputStream(file));
	}

	/**
	 * 包装新的输入流
	 * 
	 * @param is
	 * @return
	 */
	public static BufferedInputStream initBufferedInputStream(InputStream is) {
		// The default JDK buffer size is used, and the stream passed in becomes owned by the
		// wrapper.
		return new BufferedInputStream(is);
	}

	/**
	 * 初始化输出流（追加方式）
	 * 
	 * @param file
	 * @return
	 */
	public static BufferedOutputStream initBufferedOutputStream(String file) {
		return initBufferedOutputStream(file, DEFAULT_APPEND);
	}

	/**
	 * 初始化输出流
	 * 
	 * @param file
	 * @param append
	 *            追加方式
	 * @return
	 */
	public static BufferedOutputStream initBufferedOutputStream(String file, boolean append) {
		// Output opened from a path also creates parent folders, through
		// initFileOutputStream(File, boolean).
		return initBufferedOutputStream(initFileOutputStream(file, append));
	}

	/**
	 * 初始化输出流（追加方式）
	 * 
	 * @param file
	 * @return
	 */
	public static BufferedOutputStream initBufferedOutputStream(File file) {
		return initBufferedOutputStream(file, DEFAULT_APPEND);
	}

	/**
	 * 初始化输出流
	 * 
	 * @param file
	 * @param append
	 *            追加方式
	 * @return
	 */
	public static BufferedOutputStream initBufferedOutputStream(File file, boolean append) {
		return initBufferedOutputStream(initFileOutputStream(file, append));
	}

	/**
	 * 包装新的输出流
	 * 
	 * @param os
	 * @return
	 */
	public static BufferedOutputStream initBufferedOutputStream(OutputStream os) {
		return new BufferedOutputStream(os);
	}

	/**
	 * 初始化缓冲读取流
	 * 
	 * @param file
	 * @return
	 */
	public static BufferedReader initBufferedReader(String file) {
		// With no charset given, the chain falls through to initBufferedReader(InputStream), which
		// applies DEFAULT_CHARSET_NAME.
		return initBufferedReader(initFileInputStream(file));
	}

	/**
	 * 初始化缓冲读取流
	 * 
	 * @param file
	 * @param charsetName
	 * @return
	 */
	public static BufferedReader initBufferedReader(String file, String charsetName) {
		return initBufferedReader(initFileInputStream(file), charsetName);
	}

	/**
	 * 初始化缓冲读取流
	 * 
	 * @param file
	 * @return
	 */
	public static BufferedReader initBufferedReader(File file) {
		return initBufferedReader(initFileInputStream(file));
	}

	/**
	 * 初始化缓冲读取流
	 * 
	 * @param file
	 * @param charsetName
	 * @return
	 */
	public static BufferedReader initBufferedReader(File file, String charsetName) {
		return initBufferedReader(initFileInputStream(file), charsetName);
	}

	/**
	 * 初始化缓冲读取流
	 * 
	 * @param is
	 * @return
	 */
	public static BufferedReader initBufferedReader(InputStream is) {
		return initBufferedReader(is, DEFAULT_CHARSET_NAME);
	}

	/**
	 * 初始化缓冲读取流
	 * 
	 * @param is
	 * @param charsetName
	 * @return
	 */
	public static BufferedReader initBufferedReader(InputStream is, String charsetName) {
		try {
			// An unknown charset name raises UnsupportedEncodingException, which is rethrown
			// unchecked.
			return initBufferedReader(new InputStreamReader(is, charsetName));
		} catch (Exception e) {
			throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
		}
	}

	/**
	 * 创建字符流
	 * 
	 * @param reader
	 * @return
	 */
	public static BufferedReader initBufferedReader(Reader reader) {
		return new BufferedReader(reader);
	}

	/**
	 * 初始化书写流
	 * 
	 * @param file
	 * @return
	 */
	public static PrintWriter initPrintWriter(String file) {
		// Both the file mode and the charset are defaults here: the file is appended to and
		// written in DEFAULT_CHARSET_NAME.
		return initPrintWriter(initFileOutputStream(file));
	}

	/**
	 * 初始化书写流
	 * 
	 * @param file
	 * @param append
	 * @return
	 */
	public static PrintWriter initPrintWriter(String file, boolean append) {
		return initPrintWriter(initFileOutputStream(file, append));
	}

	/**
	 * 初始化书写流
	 * 
	 * @param file
	 * @param charsetName
	 * @return
	 */
	public static PrintWriter initPrintWriter(String file, String charsetName) {
		// This overload takes a charset but no append flag, so it still appends. Use the
		// three-argument form to overwrite.
		return initPrintWriter(initFileOutputStream(file), charsetName);
	}

	/**
	 * 初始化书写流
	 * 
	 * @param file
	 * @param append
	 * @param charsetName
	 * @return
	 */
	public static PrintWriter initPrintWriter(String file, boolean append, String charsetName) {
		return initPrintWriter(initFileOutputStream(file, append), charsetName);
	}

	/**
	 * 初始化书写流
	 * 
	 * @param file
	 * @return
	 */
	public static PrintWriter initPrintWriter(File file) {
		return initPrintWriter(initFileOutputStream(file));
	}

	/**
	 * 初始化书写流
	 * 
	 * @param file
	 * @param append
	 * @return
	 */
	public static PrintWriter initPrintWriter(File file, boolean append) {
		return initPrintWriter(initFileOutputStream(file, append));
	}

	/**
	 * 初始化书写流
	 * 
	 * @param file
	 * @param charsetName
	 * @return
	 */
	public static PrintWriter initPrintWriter(File file, String charsetName) {
		return initPrintWriter(initFileOutputStream(file), charsetName);
	}

	/**
	 * 初始化书写流
	 * 
	 * @param file
	 * @param append
	 * @param charsetName
	 * @return
	 */
	public static PrintWriter initPrintWriter(File file, boolean append, String charsetName) {
		return initPrintWriter(initFileOutputStream(file, append), charsetName);
	}

	/**
	 * 打开输出流
	 * 
	 * @param os
	 * @return
	 */
	public static PrintWriter initPrintWriter(OutputStream os) {
		return initPrintWriter(os, DEFAULT_CHARSET_NAME);
	}

	/**
	 * 打开输出流
	 * 
	 * @param os
	 * @param charsetName
	 * @return
	 */
	public static PrintWriter initPrintWriter(OutputStream os, String charsetName) {
		try {
			// As with reading, a charset name the JVM does not know is rethrown as an unchecked
			// RuntimeException.
			return initPrintWriter(new OutputStreamWriter(os, charsetName));
		} catch (Exception e) {
			throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
		}
	}

	/**
	 * 打开输出流
	 * 
	 * @param writer
	 * @return
	 */
	public static PrintWriter initPrintWriter(Writer writer) {
		// No autoflush is set, so text stays buffered until flush or close. PrintWriter does not
		// throw on write errors, so callers must check checkError().
		return new PrintWriter(writer);
	}

	/**
	 * 创建图片读取流
	 * 
	 * @param img
	 * @return
	 */
	public static ImageInputStream initImageInputStream(String img) {
		return initImageInputStream(new File(img));
	}

	/**
	 * 创建图片读取流
	 * 
	 * @param img
	 * @return
	 */
	public static ImageInputStream initImageInputStream(File img) {
		try {
			// A FileImageInputStream reads the file itself, so closing it closes the file; a
			// missing file is rethrown unchecked.
			return new FileImageInputStream(img);
		} catch (Exception e) {
			throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
		}
	}

	/**
	 * 创建图片输出流
	 * 
	 * @param img
	 * @return
	 */
	public static ImageOutputStream initImageOutputStream(String img) {
		return initImageOutputStream(new File(img));
	}

	/**
	 * 创建图片输出流
	 * 
	 * @param img
	 * @return
	 */
	public static ImageOutputStream initImageOutputStream(File img) {
		try {
			// The file is handed straight to ImageIO, not to initFileOutputStream. So no parent
			// folders are made and DEFAULT_APPEND does not apply. The result is null when no
			// service fits.
			return ImageIO.createImageOutputStream(img);
		} catch (Exception e) {
			throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
		}
	}

	/**
	 * 创建Zip输入流
	 * 
	 * @param zipFile
	 * @return
	 */
	public static ZipInputStream initZipInputStream(String zipFile) {
		return initZipInputStream(new File(zipFile));
	}

	/**
	 * 创建Zip输入流
	 * 
	 * @param zipFile
	 * @return
	 */
	public static ZipInputStream initZipInputStream(File zipFile) {
		// No charset is passed, so entry names are decoded with the JDK default for
		// ZipInputStream, unlike the output and ZipFile paths, which take a charset.
		return new ZipInputStream(initFileInputStream(zipFile));
	}

	/**
	 * 创建Zip输出流
	 * 
	 * @param zipFile
	 * @return
	 */
	public static ZipOutputStream initZipOutputStream(String zipFile) {
		// Entry names are encoded with DEFAULT_CHARSET_NAME unless a charset name is given.
		return initZipOutputStream(zipFile, DEFAULT_CHARSET_NAME);
	}

	/**
	 * 创建Zip输出流
	 * 
	 * @param zipFile
	 * @param charsetName
	 * @return
	 */
	public static ZipOutputStream initZipOutputStream(String zipFile, String charsetName) {
		return initZipOutputStream(new File(zipFile), charsetName);
	}

	/**
	 * 创建Zip输出流
	 * 
	 * @param zipFile
	 * @return
	 */
	public static ZipOutputStream initZipOutputStream(File zipFile) {
		return initZipOutputStream(zipFile, DEFAULT_CHARSET_NAME);
	}

	/**
	 * 创建Zip输出流
	 * 
	 * @param zipFile
	 * @param charsetName
	 * @return
	 */
	public static ZipOutputStream initZipOutputStream(File zipFile, String charsetName) {
		// The target is opened through initFileOutputStream(File, false), so parent folders are
		// created and an existing file is replaced, not appended to. Charset.forName sits outside
		// any try, so a bad name raises its own unchecked exception here.
		return new ZipOutputStream(initFileOutputStream(zipFile, false), Charset.forName(charsetName));
	}

	/**
	 * Zip文件
	 * 
	 * @param zipFile
	 * @return
	 */
	public static ZipFile initZipFile(String zipFile) {
		return initZipFile(zipFile, DEFAULT_CHARSET_NAME);
	}

	/**
	 * Zip文件
	 * 
	 * @param zipFile
	 * @param charsetName
	 * @return
	 */
	public static ZipFile initZipFile(String zipFile, String charsetName) {
		return initZipFile(new File(zipFile), charsetName);
	}

	/**
	 * Zip文件
	 * 
	 * @param zipFile
	 * @return
	 */
	public static ZipFile initZipFile(File zipFile) {
		// The ZipFile is opened read-only, and entry names are decoded with DEFAULT_CHARSET_NAME.
		return initZipFile(zipFile, DEFAULT_CHARSET_NAME);
	}

	/**
	 * Zip文件
	 * 
	 * @param zipFile
	 * @param charsetName
	 * @return
	 */
	public static ZipFile initZipFile(File zipFile, String charsetName) {
		try {
			// Here Charset.forName sits inside the try. A bad charset name, a missing file or a
			// malformed archive are all rethrown as RuntimeException.
			return new ZipFile(zipFile, Charset.forName(charsetName));
		} catch (Exception e) {
			throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
		}
	}

}
