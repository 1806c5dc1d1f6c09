/*
 * Extends the PDF source settings with a destination for extracted text and a PDFCallback, which
 * defaults to a new PDFToTextCallback. The destination is given either as a path or as a File. The
 * constructors cover every mix of the four source forms, the optional key store and memory
 * settings, the two target forms and an optional custom callback. Each constructor sets exactly
 * one target field and leaves the other null. Without an explicit callback, every instance gets
 * its own callback object, because the field initializer runs once per construction.
 */
package org.bralarex.tools.apache.pdf.model;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;

import org.apache.pdfbox.io.MemoryUsageSetting;
import org.bralarex.tools.apache.pdf.callback.PDFCallback;
import org.bralarex.tools.apache.pdf.callback.impl.PDFToTextCallback;

public class PDFToTextParam extends PDFParam implements Serializable {

  // ====================================================================================================================
  //
  //  target file 目标文件信息
  //
  // --------------------------------------------------------------------------------------------------------------------
  /**
   * 目标文件所在路径
   */
  private String targetFilePath;
  /**
   * 目标文件
   */
  private File targetFile;

  // ====================================================================================================================
  //
  //  callback 回调方法
  //
  // --------------------------------------------------------------------------------------------------------------------
  /**
   * 回调方法
   */
  private PDFCallback pdfToTextCallback = new PDFToTextCallback();

  /**
   * Source-only constructors with a target path. The superclass stores the source, then this body
   * records the path while targetFile stays null.
   */
  public PDFToTextParam(final String sourceFilePath, final String targetFilePath) {
    super(sourceFilePath);
    this.targetFilePath = targetFilePath;
  }

  /**
   * Only the File reference is stored. Nothing here checks that the source file exists or can be
   * read.
   */
  public PDFToTextParam(final File sourceFile, final String targetFilePath) {
    super(sourceFile);
    this.targetFilePath = targetFilePath;
  }

  /**
   * The stream is kept open and unread, and this class never reads or closes it.
   */
  public PDFToTextParam(final InputStream sourceInputStream, final String targetFilePath) {
    super(sourceInputStream);
    this.targetFilePath = targetFilePath;
  }

  /**
   * The byte array is stored by reference in the superclass, so later changes to it change this
   * parameter's source.
   */
  public PDFToTextParam(final byte[] sourceBytes, final String targetFilePath) {
    super(sourceBytes);
    this.targetFilePath = targetFilePath;
  }

  /**
   * Key-store variants pass all five shared settings to the superclass unchanged, so a null there
   * overrides the superclass defaults just as in PDFParam.
   */
  public PDFToTextParam(final String sourceFilePath, final String keyPassword, final InputStream keyStore, final String keyAlias, final MemoryUsageSetting memUsageSetting, final String targetFilePath) {
    super(sourceFilePath, keyPassword, keyStore, keyAlias, memUsageSetting);
    this.targetFilePath = targetFilePath;
  }

  public PDFToTextParam(final File sourceFile, final String keyPassword, final InputStream keyStore, final String keyAlias, final MemoryUsageSetting memUsageSetting, final String targetFilePath) {
    super(sourceFile, keyPassword, keyStore, keyAlias, memUsageSetting);
    this.targetFilePath = targetFilePath;
  }

  /**
   * Holds two caller-owned streams, the source and the key store, and reads or closes neither.
   */
  public PDFToTextParam(final InputStream sourceInputStream, final String keyPassword, final InputStream keyStore, final String keyAlias, final MemoryUsageSetting memUsageSetting, final String targetFilePath) {
    super(sourceInputStream, keyPassword, keyStore, keyAlias, memUsageSetting);
    this.targetFilePath = targetFilePath;
  }

  public PDFToTextParam(final byte[] sourceBytes, final String keyPassword, final InputStream keyStore, final String keyAlias, final MemoryUsageSetting memUsageSetting, final String targetFilePath) {
    super(sourceBytes, keyPassword, keyStore, keyAlias, memUsageSetting);
    this.targetFilePath = targetFilePath;
  }

  /**
   * File-target variants mirror the path-target ones but leave targetFilePath null instead.
   */
  public PDFToTextParam(final String sourceFilePath, final File targetFile) {
    super(sourceFilePath);
    this.targetFile = targetFile;
  }

  public PDFToTextParam(final File sourceFile, final File targetFile) {
    super(sourceFile);
    this.targetFile = targetFile;
  }

  public PDFToTextParam(final InputStream sourceInputStream, final File targetFile) {
    super(sourceInputStream);
    this.targetFile = targetFile;
  }

  public PDFToTextParam(final byte[] sourceBytes, final File targetFile) {
    super(sourceBytes);
    this.targetFile = targetFile;
  }

  /**
   * Same pairing as above, with the key store and memory settings forwarded and a File as the
   * target.
   */
  public PDFToTextParam(final String sourceFilePath, final String keyPassword, final InputStream keyStore, final String keyAlias, final MemoryUsageSetting memUsageSetting, final File targetFile) {
    super(sourceFilePath, keyPassword, keyStore, keyAlias, memUsageSetting);
    this.targetFile = targetFile;
  }

  public PDFToTextParam(final File sourceFile, final String keyPassword, final InputStream keyStore, final String keyAlias, final MemoryUsageSetting memUsageSetting, final File targetFile) {
    super(sourceFile, keyPassword, keyStore, keyAlias, memUsageSetting);
    this.targetFile = targetFile;
  }

  public PDFToTextParam(final InputStream sourceInputStream, final String keyPassword, final InputStream keyStore, final String keyAlias, final MemoryUsageSetting memUsageSetting, final File targetFile) {
    super(sourceInputStream, keyPassword, keyStore, keyAlias, memUsageSetting);
    this.targetFile = targetFile;
  }

  public PDFToTextParam(final byte[] sourceBytes, final String keyPassword, final InputStream keyStore, final String keyAlias, final MemoryUsageSetting memUsageSetting, final File targetFile) {
    super(sourceBytes, keyPassword, keyStore, keyAlias, memUsageSetting);
    this.targetFile = targetFile;
  }

  /**
   * The field initializer creates a default PDFToTextCallback after super returns and before this
   * body runs. The default object is therefore built and then replaced here, and passing null
   * leaves the callback null.
   */
  public PDFToTextParam(final String sourceFilePath, final String targetFilePath, PDFCallback pdfToTextCallback) {
    super(sourceFilePath);
    this.targetFilePath = targetFilePath;
    this.pdfToTextCallback = pdfToTextCallback;
  }

  public PDFToTextParam(final File sourceFile, final String targetFilePath, PDFCallback pdfToTextCallback) {
    super(sourceFile);
    this.targetFilePath = targetFilePath;
    this.pdfToTextCallback = pdfToTextCallback;
  }

  public PDFToTextParam(final InputStream sourceInputStream, final String targetFilePath, PDFCallback pdfToTextCallback) {
    super(sourceInputStream);
    this.targetFilePath = targetFilePath;
    this.pdfToTextCallback = pdfToTextCallback;
  }

  public PDFToTextParam(final byte[] sourceBytes, final String targetFilePath, PDFCallback pdfToTextCallback) {
    super(sourceBytes);
    this.targetFilePath = targetFilePath;
    this.pdfToTextCallback = pdfToTextCallback;
  }

  /**
   * Combines the forwarded key store and memory settings with a target path and the caller's
   * callback. All three take the place of their defaults.
   */
  public PDFToTextParam(final String sourceFilePath, final String keyPassword, final InputStream keyStore, final String keyAlias, final MemoryUsageSetting memUsageSetting, final String targetFilePath, PDFCallback pdfToTextCallback) {
    super(sourceFilePath, keyPassword, keyStore, keyAlias, memUsageSetting);
    this.targetFilePath = targetFilePath;
    this.pdfToTextCallback = pdfToTextCallback;
  }

  public PDFToTextParam(final File sourceFile, final String keyPassword, final InputStream keyStore, final String keyAlias, final MemoryUsageSetting memUsageSetting, final String targetFilePath, PDFCallback pdfToTextCallback) {
    super(sourceFile, keyPassword, keyStore, keyAlias, memUsageSetting);
    this.targetFilePath = targetFilePath;
    this.pdfToTextCallback = pdfToTextCallback;
  }

  public PDFToTextParam(final InputStream sourceInputStream, final String keyPassword, final InputStream keyStore, final String keyAlias, final MemoryUsageSetting memUsageSetting, final String targetFilePath, PDFCallback pdfToTextCallback) {
    super(sourceInputStream, keyPassword, keyStore, keyAlias, memUsageSetting);
    this.targetFilePath = targetFilePath;
    this.pdfToTextCallback = pdfToTextCallback;
  }

  public PDFToTextParam(final byte[] sourceBytes, final String keyPassword, final InputStream keyStore, final String keyAlias, final MemoryUsageSetting memUsageSetting, final String targetFilePath, PDFCallback pdfToTextCallback) {
    super(sourceBytes, keyPassword, keyStore, keyAlias, memUsageSetting);
    this.targetFilePath = targetFilePath;
    this.pdfToTextCallback = pdfToTextCallback;
  }

  /**
   * File-target constructors with a custom callback. The supplied callback replaces the default
   * created by the field initializer.
   */
  public PDFToTextParam(final String sourceFilePath, final File targetFile, PDFCallback pdfToTextCallback) {
    super(sourceFilePath);
    this.targetFile = targetFile;
    this.pdfToTextCallback = pdfToTextCallback;
  }

  public PDFToTextParam(final File sourceFile, final File targetFile, PDFCallback pdfToTextCallback) {
    super(sourceFile);
    this.targetFile = targetFile;
    this.pdfToTextCallback = pdfToTextCallback;
  }

  public PDFToTextParam(final InputStream sourceInputStream, final File targetFile, PDFCallback pdfToTextCallback) {
    super(sourceInputStream);
    this.targetFile = targetFile;
    this.pdfToTextCallback = pdfToTextCallback;
  }

  public PDFToTextParam(final byte[] sourceBytes, final File targetFile, PDFCallback pdfToTextCallback) {
    super(sourceBytes);
    this.targetFile = targetFile;
    this.pdfToTextCallback = pdfToTextCallback;
  }

  public PDFToTextParam(final String sourceFilePath, final String keyPassword, final InputStream keyStore, final String keyAlias, final MemoryUsageSetting memUsageSetting, final File targetFile, PDFCallback pdfToTextCallback) {
    super(sourceFilePath, keyPassword, keyStore, keyAlias, memUsageSetting);
    this.targetFile = targetFile;
    this.pdfToTextCallback = pdfToTextCallback;
  }

  public PDFToTextParam(final File sourceFile, final String keyPassword, final InputStream keyStore, final String keyAlias, final MemoryUsageSetting memUsageSetting, final File targetFile, PDFCallback pdfToTextCallback) {
    super(sourceFile, keyPassword, keyStore, keyAlias, memUsageSetting);
    this.targetFile = targetFile;
    this.pdfToTextCallback = pdfToTextCallback;
  }

  public PDFToTextParam(final InputStream sourceInputStream, final String keyPassword, final InputStream keyStore, final String keyAlias, final MemoryUsageSetting memUsageSetting, final File targetFile, PDFCallback pdfToTextCallback) {
    super(sourceInputStream, keyPassword, keyStore, keyAlias, memUsageSetting);
    this.targetFile = targetFile;
    this.pdfToTextCallback = pdfToTextCallback;
  }

  /**
   * The fullest form: every superclass setting, a File target and a callback, all taken as given
   * with no null checks.
   */
  public PDFToTextParam(final byte[] sourceBytes, final String keyPassword, final InputStream keyStore, final String keyAlias, final MemoryUsageSetting memUsageSetting, final File targetFile, PDFCallback pdfToTextCallback) {
    super(sourceBytes, keyPassword, keyStore, keyAlias, memUsageSetting);
    this.targetFile = targetFile;
    this.pdfToTextCallback = pdfToTextCallback;
  }

  /**
   * Leaves the source and both targets null and keeps the default callback and superclass
   * defaults, so the object can be filled through setters.
   */
  public PDFToTextParam() {
  }

  /**
   * Both target getters may return null, because the constructors set only one target and the
   * no-arg constructor sets neither.
   */
  public String getTargetFilePath() {
    return targetFilePath;
  }

  public File getTargetFile() {
    return targetFile;
  }

  /**
   * Returns the stored callback. It is null if a constructor or setter was given null.
   */
  public PDFCallback getPdfToTextCallback() {
    return pdfToTextCallback;
  }

  /**
   * Setting one target form does not clear the other, so both can end up set after construction.
   */
  public void setTargetFilePath(final String targetFilePath) {
    this.targetFilePath = targetFilePath;
  }

  public void setTargetFile(final File targetFile) {
    this.targetFile = targetFile;
  }

  /**
   * Replaces the callback object outright and drops the default instance created at construction.
   */
  public void setPdfToTextCallback(final PDFCallback pdfToTextCallback) {
    this.pdfToTextCallback = pdfToTextCallback;
  }


}
