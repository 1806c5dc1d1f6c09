/*
 * Holds the settings for turning a PDF into plain text. The PDFParam parent keeps the source, the
 * key password, key store, key alias and stream cache function. This class adds a destination,
 * given either as a path string or as a File, and the PDFCallback to use for the conversion. Each
 * constructor passes its source arguments to the matching PDFParam constructor, stores one form of
 * the target, and may swap the callback. The callback field starts as a new PDFToTextCallback, so
 * instances built without a callback argument still carry one. The getters and setters only read
 * and write the three fields, with no checks or conversions.
 */
package org.bralarex.tools.apache.pdf.model;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;

import org.apache.pdfbox.io.RandomAccessStreamCache.StreamCacheCreateFunction;
import org.bralarex.tools.apache.pdf.callback.PDFCallback;
import org.bralarex.tools.apache.pdf.callback.impl.PDFToTextCallback;

/**
 * PDF File 转 Text Param
 */
public class PDFToTxtParam extends PDFParam implements Serializable {

    /**
     *  目标文件路径
     */
    private String targetFilePath;
    /**
     * 目标文件
     */
    private File targetFile;
    /**
     * PDF转Text 回调函数
     */
    private PDFCallback pdfToTxtCallback = new PDFToTextCallback();

    /**
     * 构造函数
     * 注意!!!: 源文件路径，源文件，读取源文件的流，源文件的字节，必须（至少）存在其中之一！
     * @param targetFilePath 目标文件路径
     */
    public  PDFToTxtParam(String targetFilePath){
        // This form takes only a target, so PDFParam's no-argument constructor runs implicitly and
        // the source stays at the parent's defaults until it is supplied some other way;
        // targetFile stays null.
        this.targetFilePath = targetFilePath;
    }
    public  PDFToTxtParam(String sourceFilePath,String targetFilePath){
        // The source path goes to PDFParam's single-argument constructor. Only targetFilePath is
        // set, so code that reads this object finds the destination there and gets null from
        // getTargetFile().
        super(sourceFilePath);
        this.targetFilePath = targetFilePath;
    }
    public  PDFToTxtParam(File sourceFile,String targetFilePath){
        // The same as the path form, but PDFParam receives a File as the source.
        super(sourceFile);
        this.targetFilePath = targetFilePath;
    }
    public  PDFToTxtParam(InputStream sourceInputStream,String targetFilePath){
        // The stream is handed to PDFParam as is. This class neither reads nor closes it.
        super(sourceInputStream);
        this.targetFilePath = targetFilePath;
    }
    public  PDFToTxtParam(byte[] sourceBytes,String targetFilePath){
        // The byte array goes to PDFParam by reference from here. This constructor makes no copy.
        super(sourceBytes);
        this.targetFilePath = targetFilePath;
    }
    public  PDFToTxtParam(
            String sourceFilePath,
            String keyPassword, InputStream keyStore, String keyAlias,
            StreamCacheCreateFunction streamCacheCreateFunction,
            String targetFilePath
    ){
        // The key password, key store stream, key alias and StreamCacheCreateFunction go to
        // PDFParam unchanged, together with the source. This class stores none of them itself.
        super(sourceFilePath,keyPassword, keyStore, keyAlias,streamCacheCreateFunction);
        this.targetFilePath = targetFilePath;
    }
    public  PDFToTxtParam(
            File sourceFile,
            String keyPassword, InputStream keyStore, String keyAlias,
            StreamCacheCreateFunction streamCacheCreateFunction,
            String targetFilePath
    ){
        super(sourceFile,keyPassword, keyStore, keyAlias,streamCacheCreateFunction);
        this.targetFilePath = targetFilePath;
    }
    public  PDFToTxtParam(
            InputStream sourceInputStream,
            String keyPassword, InputStream keyStore, String keyAlias,
            StreamCacheCreateFunction streamCacheCreateFunction,
            String targetFilePath
    ){
        super(sourceInputStream,keyPassword, keyStore, keyAlias,streamCacheCreateFunction);
        this.targetFilePath = targetFilePath;
    }
    public  PDFToTxtParam(
            byte[] sourceBytes,
            String keyPassword, InputStream keyStore, String keyAlias,
            StreamCacheCreateFunction streamCacheCreateFunction,
            String targetFilePath
    ){
        super(sourceBytes,keyPassword, keyStore, keyAlias,streamCacheCreateFunction);
        this.targetFilePath = targetFilePath;
    }
    public  PDFToTxtParam(File targetFile){
        // The File-target series mirrors the String one: targetFile is set and targetFilePath
        // stays null. For example, new PDFToTxtParam(new File("out.txt")) makes getTargetFile()
        // return that File and getTargetFilePath() return null, with the source left at the
        // parent's defaults.
        this.targetFile = targetFile;
    }
    public  PDFToTxtParam(String sourceFilePath,File targetFile){
        super(sourceFilePath);
        this.targetFile = targetFile;
    }
    public  PDFToTxtParam(File sourceFile,File targetFile){
        // Source and destination are both File objects here. Nothing compares them, so the same
        // File can be passed for both.
        super(sourceFile);
        this.targetFile = targetFile;
    }
    public  PDFToTxtParam(InputStream sourceInputStream,File targetFile){
        // A stream source with a File destination. Only targetFile is assigned in this class.
        super(sourceInputStream);
        this.targetFile = targetFile;
    }
    public  PDFToTxtParam(byte[] sourceBytes,File targetFile){
        super(sourceBytes);
        this.targetFile = targetFile;
    }
    public  PDFToTxtParam(
            String sourceFilePath,
            String keyPassword, InputStream keyStore, String keyAlias,
            StreamCacheCreateFunction streamCacheCreateFunction,
            File targetFile
    ){
        // Key and cache options are forwarded as in the String-target variants, and the
        // destination is kept as a File.
        super(sourceFilePath,keyPassword, keyStore, keyAlias,streamCacheCreateFunction);
        this.targetFile = targetFile;
    }
    public  PDFToTxtParam(
            File sourceFile,
            String keyPassword, InputStream keyStore, String keyAlias,
            StreamCacheCreateFunction streamCacheCreateFunction,
            File targetFile
    ){
        super(sourceFile,keyPassword, keyStore, keyAlias,streamCacheCreateFunction);
        this.targetFile = targetFile;
    }
    public  PDFToTxtParam(
            InputStream sourceInputStream,
            String keyPassword, InputStream keyStore, String keyAlias,
            StreamCacheCreateFunction streamCacheCreateFunction,
            File targetFile
    ){
        super(sourceInputStream,keyPassword, keyStore, keyAlias,streamCacheCreateFunction);
        this.targetFile = targetFile;
    }
    public  PDFToTxtParam(
            byte[] sourceBytes,
            String keyPassword, InputStream keyStore, String keyAlias,
            StreamCacheCreateFunction streamCacheCreateFunction,
            File targetFile
    ){
        super(sourceBytes,keyPassword, keyStore, keyAlias,streamCacheCreateFunction);
        this.targetFile = targetFile;
    }

    public  PDFToTxtParam(
            String targetFilePath,PDFCallback pdfToTxtCallback
    ){
        this.targetFilePath = targetFilePath;
        // Field initializers run before the constructor body, so a PDFToTextCallback has already
        // been created when this assignment replaces it. Passing null leaves the field null and
        // does not restore the default.
        this.pdfToTxtCallback = pdfToTxtCallback;
    }
    public  PDFToTxtParam(
            String sourceFilePath,String targetFilePath,PDFCallback pdfToTxtCallback
    ){
        super(sourceFilePath);
        this.targetFilePath = targetFilePath;
        this.pdfToTxtCallback = pdfToTxtCallback;
    }
    public  PDFToTxtParam(
            File sourceFile,String targetFilePath,PDFCallback pdfToTxtCallback
    ){
        // A File source with a path target and a caller-chosen callback. The source goes up to
        // PDFParam first, then the two local fields are set.
        super(sourceFile);
        this.targetFilePath = targetFilePath;
        this.pdfToTxtCallback = pdfToTxtCallback;
    }
    public  PDFToTxtParam(
            InputStream sourceInputStream,String targetFilePath,PDFCallback pdfToTxtCallback
    ){
        super(sourceInputStream);
        this.targetFilePath = targetFilePath;
        this.pdfToTxtCallback = pdfToTxtCallback;
    }
    public  PDFToTxtParam(
            byte[] sourceBytes,String targetFilePath,PDFCallback pdfToTxtCallback
    ){
        super(sourceBytes);
        this.targetFilePath = targetFilePath;
        this.pdfToTxtCallback = pdfToTxtCallback;
    }
    public  PDFToTxtParam(
            String sourceFilePath,
            String keyPassword, InputStream keyStore, String keyAlias,
            StreamCacheCreateFunction streamCacheCreateFunction,
            String targetFilePath,PDFCallback pdfToTxtCallback
    ){
        // This combines all the options: the source and key/cache settings go to PDFParam, and the
        // path target and callback override are stored here.
        super(sourceFilePath,keyPassword, keyStore, keyAlias,streamCacheCreateFunction);
        this.targetFilePath = targetFilePath;
        this.pdfToTxtCallback = pdfToTxtCallback;
    }
    public  PDFToTxtParam(
            File sourceFile,
            String keyPassword, InputStream keyStore, String keyAlias,
            StreamCacheCreateFunction streamCacheCreateFunction,
            String targetFilePath,PDFCallback pdfToTxtCallback
    ){
        super(sourceFile,keyPassword, keyStore, keyAlias,streamCacheCreateFunction);
        this.targetFilePath = targetFilePath;
        this.pdfToTxtCallback = pdfToTxtCallback;
    }
    public  PDFToTxtParam(
            InputStream sourceInputStream,
            String keyPassword, InputStream keyStore, String keyAlias,
            StreamCacheCreateFunction streamCacheCreateFunction,
            String targetFilePath,PDFCallback pdfToTxtCallback
    ){
        super(sourceInputStream,keyPassword, keyStore, keyAlias,streamCacheCreateFunction);
        this.targetFilePath = targetFilePath;
        this.pdfToTxtCallback = pdfToTxtCallback;
    }
    public  PDFToTxtParam(
            byte[] sourceBytes,
            String keyPassword, InputStream keyStore, String keyAlias,
            StreamCacheCreateFunction streamCacheCreateFunction,
            String targetFilePath,PDFCallback pdfToTxtCallback
    ){
        super(sourceBytes,keyPassword, keyStore, keyAlias,streamCacheCreateFunction);
        this.targetFilePath = targetFilePath;
        this.pdfToTxtCallback = pdfToTxtCallback;
    }
    public  PDFToTxtParam(File targetFile,PDFCallback pdfToTxtCallback){
        // A File target and a custom callback, with no source. The parent's no-argument
        // constructor runs implicitly, as in the target-only forms.
        this.targetFile = targetFile;
        this.pdfToTxtCallback = pdfToTxtCallback;
    }
    public  PDFToTxtParam(String sourceFilePath,File targetFile,PDFCallback pdfToTxtCallback){
        super(sourceFilePath);
        this.targetFile = targetFile;
        this.pdfToTxtCallback = pdfToTxtCallback;
    }
    public  PDFToTxtParam(File sourceFile,File targetFile,PDFCallback pdfToTxtCallback){
        // A File source and a File destination, plus a callback that replaces the default.
        super(sourceFile);
        this.targetFile = targetFile;
        this.pdfToTxtCallback = pdfToTxtCallback;
    }
    public  PDFToTxtParam(InputStream sourceInputStream,File targetFile,PDFCallback pdfToTxtCallback){
        super(sourceInputStream);
        this.targetFile = targetFile;
        this.pdfToTxtCallback = pdfToTxtCallback;
    }
    public  PDFToTxtParam(byte[] sourceBytes,File targetFile,PDFCallback pdfToTxtCallback){
        super(sourceBytes);
        this.targetFile = targetFile;
        this.pdfToTxtCallback = pdfToTxtCallback;
    }
    public  PDFToTxtParam(
            String sourceFilePath,
            String keyPassword, InputStream keyStore, String keyAlias,
            StreamCacheCreateFunction streamCacheCreateFunction,
            File targetFile,PDFCallback pdfToTxtCallback
    ){
        // This is the File-target counterpart of the full-options constructor. targetFilePath
        // remains null.
        super(sourceFilePath,keyPassword, keyStore, keyAlias,streamCacheCreateFunction);
        this.targetFile = targetFile;
        this.pdfToTxtCallback = pdfToTxtCallback;
    }
    public  PDFToTxtParam(
            File sourceFile,
            String keyPassword, InputStream keyStore, String keyAlias,
            StreamCacheCreateFunction streamCacheCreateFunction,
            File targetFile,PDFCallback pdfToTxtCallback
    ){
        super(sourceFile,keyPassword, keyStore, keyAlias,streamCacheCreateFunction);
        this.targetFile = targetFile;
        this.pdfToTxtCallback = pdfToTxtCallback;
    }
    public  PDFToTxtParam(
            InputStream sourceInputStream,
            String keyPassword, InputStream keyStore, String keyAlias,
            StreamCacheCreateFunction streamCacheCreateFunction,
            File targetFile,PDFCallback pdfToTxtCallback
    ){
        super(sourceInputStream,keyPassword, keyStore, keyAlias,streamCacheCreateFunction);
        this.targetFile = targetFile;
        this.pdfToTxtCallback = pdfToTxtCallback;
    }
    public  PDFToTxtParam(
            byte[] sourceBytes,
            String keyPassword, InputStream keyStore, String keyAlias,
            StreamCacheCreateFunction streamCacheCreateFunction,
            File targetFile,PDFCallback pdfToTxtCallback
    ){
        super(sourceBytes,keyPassword, keyStore, keyAlias,streamCacheCreateFunction);
        this.targetFile = targetFile;
        this.pdfToTxtCallback = pdfToTxtCallback;
    }

    /**
     * Returns null when the object was built with a File target or the no-argument constructor and
     * no path was set afterward.
     */
    public String getTargetFilePath() {
        return targetFilePath;
    }

    /**
     * Returns null when a path-string constructor or the no-argument constructor was used and
     * setTargetFile was not called.
     */
    public File getTargetFile() {
        return targetFile;
    }

    /**
     * Returns the default PDFToTextCallback unless a constructor argument or setPdfToTxtCallback
     * replaced it. That can include null.
     */
    public PDFCallback getPdfToTxtCallback() {
        return pdfToTxtCallback;
    }

    /**
     * Setting a path does not clear targetFile. After both setters run, both targets can be
     * non-null, and which one is used depends on the code that reads them.
     */
    public void setTargetFilePath(final String targetFilePath) {
        this.targetFilePath = targetFilePath;
    }

    /**
     * This assignment leaves targetFilePath as it was, just as setTargetFilePath leaves
     * targetFile.
     */
    public void setTargetFile(final File targetFile) {
        this.targetFile = targetFile;
    }

    /**
     * There is no null check. A null argument replaces the callback, and the default is not
     * recreated.
     */
    public void setPdfToTxtCallback(final PDFCallback pdfToTxtCallback) {
        this.pdfToTxtCallback = pdfToTxtCallback;
    }

    /**
     * Both targets start null, the source sits at PDFParam's defaults, and the callback still gets
     * its default PDFToTextCallback from the field initializer. The other values can then be
     * filled through the setters.
     */
    public PDFToTxtParam() {
    }

}
