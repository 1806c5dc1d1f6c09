/*
 * Holds the input settings shared by the PDF operations: one source document, key store
 * credentials and a PDFBox memory setting. The source can be given as a path, a File, an input
 * stream or a byte array. Each constructor fills exactly one of these four source fields and
 * leaves the other three null. All values are stored as given, with no validation or copying.
 */
package org.bralarex.tools.apache.pdf.model;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;

import org.apache.pdfbox.io.MemoryUsageSetting;

public class PDFParam implements Serializable {

  // ====================================================================================================================
  //
  //  source file 源文件信息
  //
  // --------------------------------------------------------------------------------------------------------------------
  /**
   * 源文件所在路径
   */
  private String sourceFilePath;

  /**
   * 源文件
   */
  private File sourceFile;

  /**
   * 源文件输入流
   */
  private InputStream sourceInputStream;

  /**
   * 源文件字节数组
   */
  private byte[] sourceBytes;

  // ====================================================================================================================
  //
  //  certificate 证书信息
  //
  // --------------------------------------------------------------------------------------------------------------------
  /**
   * 证书密码
   */
  private String keyPassword = "";

  /**
   * KeyStore输入流
   */
  private InputStream keyStore;

  /**
   * 证书别名
   */
  private String keyAlias;

  // ====================================================================================================================
  //
  //  memory use settings 内存使用设置
  //
  // --------------------------------------------------------------------------------------------------------------------
  /**
   * 内存使用设置, 默认只使用主内存,也可以使用临时文件进行读取,以避免文档太大或并发处理多个文档时内存不足的问题.
   */
  private MemoryUsageSetting memUsageSetting = MemoryUsageSetting.setupMainMemoryOnly();


  /**
   * Single-source constructors leave the key store fields unset and keep the main-memory-only
   * default.
   */
  public PDFParam(final String sourceFilePath) {
    this.sourceFilePath = sourceFilePath;
  }

  public PDFParam(final File sourceFile) {
    this.sourceFile = sourceFile;
  }

  public PDFParam(final InputStream sourceInputStream) {
    this.sourceInputStream = sourceInputStream;
  }

  public PDFParam(final byte[] sourceBytes) {
    this.sourceBytes = sourceBytes;
  }

  /**
   * The key-store constructors assign every argument as given. A null memUsageSetting here
   * replaces the main-memory-only default with null, and a null keyPassword replaces its initial
   * value the same way.
   */
  public PDFParam(final String sourceFilePath, final String keyPassword, final InputStream keyStore, final String keyAlias, final MemoryUsageSetting memUsageSetting) {
    this.sourceFilePath = sourceFilePath;
    this.keyPassword = keyPassword;
    this.keyStore = keyStore;
    this.keyAlias = keyAlias;
    this.memUsageSetting = memUsageSetting;
  }

  public PDFParam(final File sourceFile, final String keyPassword, final InputStream keyStore, final String keyAlias, final MemoryUsageSetting memUsageSetting) {
    this.sourceFile = sourceFile;
    this.keyPassword = keyPassword;
    this.keyStore = keyStore;
    this.keyAlias = keyAlias;
    this.memUsageSetting = memUsageSetting;
  }

  public PDFParam(final InputStream sourceInputStream, final String keyPassword, final InputStream keyStore, final String keyAlias, final MemoryUsageSetting memUsageSetting) {
    this.sourceInputStream = sourceInputStream;
    this.keyPassword = keyPassword;
    this.keyStore = keyStore;
    this.keyAlias = keyAlias;
    this.memUsageSetting = memUsageSetting;
  }

  public PDFParam(final byte[] sourceBytes, final String keyPassword, final InputStream keyStore, final String keyAlias, final MemoryUsageSetting memUsageSetting) {
    this.sourceBytes = sourceBytes;
    this.keyPassword = keyPassword;
    this.keyStore = keyStore;
    this.keyAlias = keyAlias;
    this.memUsageSetting = memUsageSetting;
  }


  /**
   * Leaves all four source fields null, so a source can only be chosen afterwards through the
   * setters below.
   */
  public PDFParam() {
  }

  public String getSourceFilePath() {
    return sourceFilePath;
  }

  public File getSourceFile() {
    return sourceFile;
  }

  /**
   * Returns the caller's stream without reading, resetting or closing it.
   */
  public InputStream getSourceInputStream() {
    return sourceInputStream;
  }

  /**
   * Returns the stored array itself, so changes made through either reference show up in the
   * other.
   */
  public byte[] getSourceBytes() {
    return sourceBytes;
  }

  public String getKeyPassword() {
    return keyPassword;
  }

  /**
   * Returns the same stream object each time. Once one reader has consumed it, later readers get
   * only what remains.
   */
  public InputStream getKeyStore() {
    return keyStore;
  }

  public String getKeyAlias() {
    return keyAlias;
  }

  public MemoryUsageSetting getMemUsageSetting() {
    return memUsageSetting;
  }

  /**
   * The source setters do not clear the other source fields, so calling two of them leaves two
   * sources set at once.
   */
  public void setSourceFilePath(final String sourceFilePath) {
    this.sourceFilePath = sourceFilePath;
  }

  public void setSourceFile(final File sourceFile) {
    this.sourceFile = sourceFile;
  }

  public void setSourceInputStream(final InputStream sourceInputStream) {
    this.sourceInputStream = sourceInputStream;
  }

  public void setSourceBytes(final byte[] sourceBytes) {
    this.sourceBytes = sourceBytes;
  }

  public void setKeyPassword(final String keyPassword) {
    this.keyPassword = keyPassword;
  }

  public void setKeyStore(final InputStream keyStore) {
    this.keyStore = keyStore;
  }

  public void setKeyAlias(final String keyAlias) {
    this.keyAlias = keyAlias;
  }

  /**
   * Also accepts null, which removes the default memory setting.
   */
  public void setMemUsageSetting(final MemoryUsageSetting memUsageSetting) {
    this.memUsageSetting = memUsageSetting;
  }
}
