/*
 * Carries one SM4 cipher run for SM4Util: key, IV and data as bytes or as text (bytes win; text is
 * encoded with charsetNameToBytes, the result decoded with charsetNameToString), the direction
 * (encryptOrDecryptBySM4 true encrypts), and the Base64 switch: with base64 on, the input is
 * Base64-decoded before the cipher when encryptOrDecryptByBase64 is false, and the output
 * Base64-encoded after it when true. The transformation is algorithmName/mode/padding, by default
 * SM4/ECB/PKCS5Padding, which needs no IV; set mode CBC together with an IV.
 */
package org.bralarex.tools.oracle.codec.model.sm;

import java.io.Serializable;

import org.bralarex.tools.oracle.codec.enums.CharsetNameEnum;

public class SM4Param implements Serializable {

    private byte[] keyBytes;

    private String keyString;

    private byte[] ivBytes;

    private String ivString;

    private byte[] dataBytes;

    private String dataString;

    private String charsetNameToBytes = CharsetNameEnum.UTF_8.getValue();

    private String charsetNameToString = CharsetNameEnum.UTF_8.getValue();

    private boolean base64;

    private boolean encryptOrDecryptByBase64;

    private boolean encryptOrDecryptBySM4 = true;

    private String algorithmName = "SM4";

    private String mode = "ECB";

    private String padding = "PKCS5Padding";

    public SM4Param() {
    }

    public byte[] getKeyBytes() {
        return keyBytes;
    }

    public String getKeyString() {
        return keyString;
    }

    public byte[] getIvBytes() {
        return ivBytes;
    }

    public String getIvString() {
        return ivString;
    }

    public byte[] getDataBytes() {
        return dataBytes;
    }

    public String getDataString() {
        return dataString;
    }

    public String getCharsetNameToBytes() {
        return charsetNameToBytes;
    }

    public String getCharsetNameToString() {
        return charsetNameToString;
    }

    public boolean isBase64() {
        return base64;
    }

    public boolean isEncryptOrDecryptByBase64() {
        return encryptOrDecryptByBase64;
    }

    public boolean isEncryptOrDecryptBySM4() {
        return encryptOrDecryptBySM4;
    }

    public String getAlgorithmName() {
        return algorithmName;
    }

    public String getMode() {
        return mode;
    }

    public String getPadding() {
        return padding;
    }

    public void setKeyBytes(final byte[] keyBytes) {
        this.keyBytes = keyBytes;
    }

    public void setKeyString(final String keyString) {
        this.keyString = keyString;
    }

    public void setIvBytes(final byte[] ivBytes) {
        this.ivBytes = ivBytes;
    }

    public void setIvString(final String ivString) {
        this.ivString = ivString;
    }

    public void setDataBytes(final byte[] dataBytes) {
        this.dataBytes = dataBytes;
    }

    public void setDataString(final String dataString) {
        this.dataString = dataString;
    }

    public void setCharsetNameToBytes(final String charsetNameToBytes) {
        this.charsetNameToBytes = charsetNameToBytes;
    }

    public void setCharsetNameToString(final String charsetNameToString) {
        this.charsetNameToString = charsetNameToString;
    }

    public void setBase64(final boolean base64) {
        this.base64 = base64;
    }

    public void setEncryptOrDecryptByBase64(final boolean encryptOrDecryptByBase64) {
        this.encryptOrDecryptByBase64 = encryptOrDecryptByBase64;
    }

    public void setEncryptOrDecryptBySM4(final boolean encryptOrDecryptBySM4) {
        this.encryptOrDecryptBySM4 = encryptOrDecryptBySM4;
    }

    public void setMode(final String mode) {
        this.mode = mode;
    }

    public void setPadding(final String padding) {
        this.padding = padding;
    }
}
