/*
 * Extracts zip archives into a folder. The convenience overloads turn paths into File objects,
 * default the target to the archive path without its suffix, and wrap everything in an UnZipParam.
 * unZip(UnZipParam) resolves target and sources in the same order FileToZipUtil does and asks
 * FileCoverUtil whether to proceed. It then recreates each entry under the output folder, as a
 * folder through FileMakeUtil or a file through FileCopyUtil, and stops at the first step that
 * reports false.
 */
package org.bralarex.tools.oracle.io.file.util;

import java.io.File;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.bralarex.tools.oracle.collection.util.ArrayUtil;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;
import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;
import org.bralarex.tools.oracle.io.file.model.UnZipParam;
import org.bralarex.tools.oracle.io.util.IOCloseUtil;
import org.bralarex.tools.oracle.io.util.IOOpenUtil;

/**
 * 有关文件解压缩的工具类
 */
public abstract class FileUnZipUtil {

	/**
	 * 传入source之后,解压缩的时候会在当前文件路径下直接生成一个去掉后缀名的同名文件夹
	 */
	public static boolean unZip(String source) {
		return unZip(new File(source));
	}

	/**
	 * 传入source之后,解压缩的时候会在当前文件路径下直接生成一个去掉后缀名的同名文件夹
	 */
	public static boolean unZip(File source) {
		String target = source.getAbsolutePath();
		// The target is the archive path minus its suffix, so /x/a.zip extracts into /x/a.
		return unZip(new File[]{source}, target.substring(0, target.length() - FileSuffixUtil.suffix(source).length()));
	}

	/**
	 * 根据source和target进行文件解压缩
	 */
	public static boolean unZip(String[] source, String target) {
		return unZip(source, new File(target));
	}

	/**
	 * 根据source和target进行文件解压缩
	 */
	public static boolean unZip(String[] source, File target) {
		return unZip(ArrayUtil.strToFileArray(source), target);
	}

	/**
	 * 根据source和target进行文件解压缩
	 */
	public static boolean unZip(File[] source, String target) {
		return unZip(source, new File(target));
	}

	/**
	 * 根据source和target进行文件解压缩
	 */
	public static boolean unZip(File[] source, File target) {
		return unZip(new UnZipParam(source, target));
	}

	/**
	 * 根据 UnZipParam,将压缩文件,解压成 文件夹到指定的target
	 */
	public static boolean unZip(UnZipParam unZipParam) {
		boolean flag = true;
		//初始化目标文件
		File targetFile = unZipParam.getTargetFile();
		// An explicit File target wins over the target string; if both are missing, targetFile
		// stays null.
		if (NullUtil.isNull(targetFile)) {
			String targetStr = unZipParam.getTargetStr();
			if (EmptyUtil.isNotNull(targetStr)) {
				targetFile = new File(targetStr);
			}
		}
		//判断是否需要进行覆盖
		if (FileCoverUtil.needCover(targetFile, unZipParam.isCover())) {
			//初始化原始文件数组
			File[] sourceFiles = unZipParam.getSourceFiles();
			// Sources come from the first non-empty field in the order file array, string array,
			// single file, single string.
			if (EmptyUtil.isNull(sourceFiles)) {
				String[] sourceStrs = unZipParam.getSourceStrs();
				if (EmptyUtil.isNull(sourceStrs)) {
					File sourceFile = unZipParam.getSourceFile();
					if (NullUtil.isNull(sourceFile)) {
						String sourceStr = unZipParam.getSourceStr();
						if (EmptyUtil.isNotNull(sourceStr)) {
							sourceFiles = new File[]{new File(sourceStr)};
						}
					} else {
						sourceFiles = new File[]{sourceFile};
					}
				} else {
					sourceFiles = ArrayUtil.strToFileArray(sourceStrs);
				}
			}
			//初始化文件目录
			String path = unZipParam.isSameFolder() ? targetFile.getParent() : targetFile.getAbsolutePath();
			//进行循环处理
			for (File source : sourceFiles) {
				//按指定字符集打开压缩文件
				ZipFile zipFile = IOOpenUtil.initZipFile(source, unZipParam.getCharsetName());
				// Entries land under path, which is the target's parent when sameFolder is set
				// (target /x/a puts them under /x) and the target itself otherwise; the ZipFile,
				// opened with the param's charset name, is closed in finally even when an entry
				// fails.
				try {
					Enumeration<? extends ZipEntry> entries = zipFile.entries();
					while (entries.hasMoreElements()) {
						ZipEntry zipEntry = entries.nextElement();
						// Both sides are made canonical before the prefix test, so ".." parts are
						// resolved: with path /x/a, an entry ../b.txt resolves to /x/b.txt, fails
						// the "/x/a/" prefix, and the thrown exception is rewrapped as a
						// RuntimeException by the catch below; the added separator also rejects a
						// sibling such as /x/ab.
						File target = new File(path, zipEntry.getName());
						//禁止压缩条目写到目标目录之外
						if (!target.getCanonicalPath().startsWith(new File(path).getCanonicalPath() + File.separator)) {
							throw new IllegalStateException("Zip entry is outside of the target dir: " + zipEntry.getName());
						}
						//文件夹创建
						if (zipEntry.isDirectory()) {
							// Each entry overwrites flag, so the result reflects the most recent
							// step; a false here stops this archive and, through the check after
							// the finally block, all remaining archives.
							flag = FileMakeUtil.makeFolder(target, unZipParam.isCover());
						} else {
							flag = FileCopyUtil.copyFile(zipFile.getInputStream(zipEntry), target, unZipParam.isCover());
						}
						if (!flag) { break; }
					}
				} catch (Exception e) {
					throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
				} finally {
					IOCloseUtil.closeZipFile(zipFile);
				}
				if (!flag) { break; }
			}
			// Sources are deleted only when every step succeeded and deletion was asked for; the
			// result then becomes true only if FileDeleteUtil.delete returns an empty result.
			if (flag && unZipParam.isDelete()) {
				flag = EmptyUtil.isNull(FileDeleteUtil.delete(sourceFiles));
			}
		}
		return flag;
	}
}
