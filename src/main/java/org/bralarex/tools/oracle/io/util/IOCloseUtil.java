/*
 * Flushes and closes IO resources without throwing. Null arguments are skipped, and any exception
 * is logged and then swallowed. The typed helpers all come down to flushable and closeable. The
 * writing ones always flush before they close, and the zip ones first close the current entry.
 */
package org.bralarex.tools.oracle.io.util;

import java.io.Closeable;
import java.io.Flushable;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.bralarex.tools.oracle.empty.util.NullUtil;
import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;

/**
 * 描述： IO关闭工具类
 */
public abstract class IOCloseUtil {

	/**
	 * Every flush or close failure in this class is written here at error level, never rethrown.
	 */
	private static final Logger log = LoggerFactory.getLogger(IOCloseUtil.class);

	/**
	 * 流清理
	 * 
	 * @param ios
	 */
	public static void flushable(Flushable... ios) {
		// Each element is handled on its own. A failed flush is logged and the loop moves on to
		// the next one.
		for (Flushable io : ios) {
			if (NullUtil.isNotNull(io)) {
				try {
					io.flush();
				} catch (Exception e) {
					log.error(ExceptionPrintUtil.initExceptionPrintModel(e));
				}
			}
		}
	}

	/**
	 * 流关闭
	 * 
	 * @param ios
	 */
	public static void closeable(Closeable... ios) {
		// One failed close does not stop the rest. For closeable(a, b), b is still closed when a
		// throws.
		for (Closeable io : ios) {
			if (NullUtil.isNotNull(io)) {
				try {
					io.close();
				} catch (Exception e) {
					log.error(ExceptionPrintUtil.initExceptionPrintModel(e));
				}
			}
		}
	}

	/**
	 * 关闭输入流
	 * 
	 * @param is
	 */
	public static void closeInputStream(InputStream is) {
		closeable(is);
	}

	/**
	 * 关闭输出流
	 * 
	 * @param os
	 */
	public static void closeOutputStream(OutputStream os) {
		// Buffered bytes are flushed first. A flush failure is only logged, so close still runs.
		flushable(os);
		closeable(os);
	}

	/**
	 * 关闭输入流和输出流
	 * 
	 * @param is
	 * @param os
	 */
	public static void closeInputAndOutputStream(InputStream is, OutputStream os) {
		closeInputStream(is);
		closeOutputStream(os);
	}

	/**
	 * 关闭读取流
	 * 
	 * @param reader
	 */
	public static void closeReader(Reader reader) {
		closeable(reader);
	}

	/**
	 * 关闭书写流
	 * 
	 * @param writer
	 */
	public static void closeWriter(Writer writer) {
		flushable(writer);
		closeable(writer);
	}

	/**
	 * 关闭读取和书写流
	 * 
	 * @param reader
	 * @param writer
	 */
	public static void closeReaderAndWriter(Reader reader, Writer writer) {
		closeReader(reader);
		closeWriter(writer);
	}

	/**
	 * 关闭压缩输入流
	 * 
	 * @param zipInputStream
	 */
	public static void closeZipInputStream(ZipInputStream zipInputStream) {
		// This null check is needed because closeEntry is called directly rather than through
		// closeable.
		if (NullUtil.isNotNull(zipInputStream)) {
			try {
				zipInputStream.closeEntry();
			} catch (Exception e) {
				log.error(ExceptionPrintUtil.initExceptionPrintModel(e));
			}
			closeInputStream(zipInputStream);
		}
	}

	/**
	 * 关闭压缩输出流
	 * 
	 * @param zipOutputStream
	 */
	public static void closeZipOutputStream(ZipOutputStream zipOutputStream) {
		// closeEntry gets its own try, so the flush and close below run even if it throws.
		// closeOutputStream also skips a null stream.
		if (NullUtil.isNotNull(zipOutputStream)) {
			try {
				zipOutputStream.closeEntry();
			} catch (Exception e) {
				log.error(ExceptionPrintUtil.initExceptionPrintModel(e));
			}
		}
		closeOutputStream(zipOutputStream);
	}

	/**
	 * 关闭Zip文件
	 * 
	 * @param zipFile
	 */
	public static void closeZipFile(ZipFile zipFile) {
		closeable(zipFile);
	}

	/**
	 * 关闭PDF文档
	 * 
	 * @param pdDocument
	 */
	public static void closePDDocument(PDDocument pdDocument) {
		closeable(pdDocument);
	}

	/**
	 * 关闭PDF文档和Writer
	 * 
	 * @param pdDocument
	 * @param writer
	 */
	public static void closePDDocumentAndWriter(PDDocument pdDocument, Writer writer) {
		// The document is closed first, then the writer is flushed and closed. A failure in either
		// step is logged and does not block the other.
		closePDDocument(pdDocument);
		closeWriter(writer);
	}

	/**
	 * 关闭HTTP请求客户端
	 * 
	 * @param closeableHttpClient
	 */
	public static void closeableHttpClient(CloseableHttpClient closeableHttpClient) {
		closeable(closeableHttpClient);
	}

}
