/*
 * Packs files and folders into one zip archive. The convenience overloads turn paths into File
 * objects, place the archive next to a single source by default, and wrap everything in a
 * ToZipParam. toZip(ToZipParam) resolves the target and the source list, asks FileCoverUtil
 * whether to go ahead, writes every source through one ZipOutputStream and can delete the sources
 * afterwards. Folders go through toZipDir, which walks them with FileScanUtil and names entries
 * relative to the folder's parent, while toZipFile writes a single entry and its bytes.
 */
package org.bralarex.tools.oracle.io.file.util;

import java.io.File;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.bralarex.tools.oracle.collection.util.ArrayUtil;
import org.bralarex.tools.oracle.empty.util.ContentUtil;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;
import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;
import org.bralarex.tools.oracle.io.callback.impl.IOReadByteCallbackImpl;
import org.bralarex.tools.oracle.io.file.model.ToZipParam;
import org.bralarex.tools.oracle.io.util.IOCloseUtil;
import org.bralarex.tools.oracle.io.util.IOOpenUtil;
import org.bralarex.tools.oracle.io.util.IOReadUtil;

/**
 * 有关文件压缩的工具类
 */
public abstract class FileToZipUtil {

    /**
     * 当传入一个文件或者文件夹的完整路径之后,该工具类会将其压缩到源文件同级目录,压缩文件名称与源文件名称相同
     */
    public static boolean toZip(String source) {
        return toZip(new File(source));
    }

    /**
     * 当传入一个文件或者文件夹对象之后,该工具类会将其压缩到源文件同级目录,压缩文件名称与源文件名称相同
     */
    public static boolean toZip(File source) {
        String target = source.getAbsolutePath();
        // The archive sits beside the source: a folder /x/logs becomes /x/logs.zip, a file
        // /x/a.txt loses its 4-character suffix ".txt" to become /x/a.zip, and a file without a
        // suffix just gets ".zip" appended.
        if (source.isDirectory()) {
            target = target + ".zip";
        } else {
            target = target.substring(0, target.length() - FileSuffixUtil.suffix(source).length()) + ".zip";
        }
        return toZip(new File[]{source}, target);
    }

    /**
     * 根据source和target将文件/文件夹压缩为zip文件到指定的target路径
     */
    public static boolean toZip(String[] source, String target) {
        return toZip(source, new File(target));
    }

    /**
     * 根据source和target将文件/文件夹压缩为zip文件到指定的target路径
     */
    public static boolean toZip(File[] source, String target) {
        return toZip(source, new File(target));
    }

    /**
     * 根据source和target将文件/文件夹压缩为zip文件到指定的target路径
     */
    public static boolean toZip(String[] source, File target) {
        return toZip(ArrayUtil.strToFileArray(source), target);
    }

    /**
     * 根据source和target将文件/文件夹压缩为zip文件到指定的target路径
     */
    public static boolean toZip(File[] source, File target) {
        return toZip(new ToZipParam(source, target));
    }

    /**
     * 根据 ToZipParam,将原始文件/文件夹,压缩成 zip文件到指定的target
     */
    public static boolean toZip(ToZipParam toZipParam) {
        boolean flag = true;
        //初始化目标文件
        File targetFile = toZipParam.getTargetFile();
        // An explicit File target wins over the target string; if both are missing, targetFile
        // stays null and is passed on as null.
        if (NullUtil.isNull(targetFile)) {
            String targetStr = toZipParam.getTargetStr();
            if (EmptyUtil.isNotNull(targetStr)) {
                targetFile = new File(targetStr);
            }
        }
        //判断是否需要进行覆盖
        if (FileCoverUtil.needCover(targetFile, toZipParam.isCover())) {
            //初始化原始文件数组
            File[] sourceFiles = toZipParam.getSourceFiles();
            // Sources come from the first non-empty field in the order file array, string array,
            // single file, single string; if none is set, sourceFiles keeps whatever
            // getSourceFiles returned.
            if (EmptyUtil.isNull(sourceFiles)) {
                String[] sourceStrs = toZipParam.getSourceStrs();
                if (EmptyUtil.isNull(sourceStrs)) {
                    File sourceFile = toZipParam.getSourceFile();
                    if (NullUtil.isNull(sourceFile)) {
                        String sourceStr = toZipParam.getSourceStr();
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
            // One stream holds all sources, each at the archive root under its own name; any
            // failure is rethrown as a RuntimeException, and the finally block closes the stream
            // through IOCloseUtil whether or not writing failed.
            ZipOutputStream zipOutputStream = IOOpenUtil.initZipOutputStream(targetFile, toZipParam.getCharsetName());
            try {
                for (File file : sourceFiles) {
                    if (file.isDirectory()) {
                        toZipDir(zipOutputStream, file, file.getName());
                    } else {
                        toZipFile(zipOutputStream, file, file.getName());
                    }
                }
            } catch (Exception e) {
                throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
            } finally {
                IOCloseUtil.closeZipOutputStream(zipOutputStream);
            }
            if (toZipParam.isDelete()) {
                // Deletion runs only after the stream is closed; the result is true only when
                // FileDeleteUtil.delete returns an empty result, and stays true when no deletion
                // is asked for or when needCover declines.
                flag = EmptyUtil.isNull(FileDeleteUtil.delete(sourceFiles));
            }
        }
        return flag;
    }

    /**
     * 递归使用 toZipFile方法,将文件夹下的所有文件导入到zipOutputStream中
     */
    private static void toZipDir(ZipOutputStream zipOutputStream, File file, String name) {
        FileScanUtil.scan(file, (temp) -> {
            try {
                String path = temp.getAbsolutePath();
                // Entry names keep the folder's own name as their first part: for folder
                // /data/logs (length 10) named logs (length 4), a scanned /data/logs/a/b.txt is
                // cut from index 6, giving logs/a/b.txt.
                path = path.substring(file.getAbsolutePath().length() - name.length());
                if (temp.isDirectory()) {
                    // Only directories that ContentUtil reports as empty get an entry of their
                    // own, marked as a folder by the trailing slash; other folders appear through
                    // the paths of their files.
                    if (ContentUtil.isNull(temp)) {
                        toZipFile(zipOutputStream, temp, path + "/");
                    }
                } else {
                    toZipFile(zipOutputStream, temp, path);
                }
            } catch (Exception e) {
                throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
            }
        });
    }

    /**
     * 将文件信息和文件内容写入到压缩文件中
     */
    private static void toZipFile(ZipOutputStream zipOutputStream, File file, String name) {
        try {
            // putNextEntry closes any entry still open, so no closeEntry call is needed between
            // entries; directory entries get a header but no bytes.
            zipOutputStream.putNextEntry(new ZipEntry(name));
            if (file.isFile()) {
                IOReadUtil.loopRead(IOOpenUtil.initBufferedInputStream(file), new IOReadByteCallbackImpl(zipOutputStream));
            }
        } catch (Exception e) {
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
        }
    }
}
