/*
 * Holds the input of an RSA decryption: the private key and the content, each as a byte array and
 * as a string, with one Base64 flag for each, plus the algorithm and charset names inherited from
 * RSAParam. The class only stores what it is given. It does not choose between the byte and string
 * forms, so both may be set at once, and it leaves that choice to whoever reads them.
 */
package org.bralarex.tools.oracle.codec.model.rsa;

import java.io.Serializable;

public class RSADecryptParam extends RSAParam implements Serializable {

    /**
     * The arrays are kept and returned by reference, not copied, so later changes to the caller's
     * array show through here.
     */
    private byte[] privateKeyBytes;
    private String privateKeyStr;
    private byte[] contentBytes;
    private String contentStr;

    /**
     * 是否已进行base64编码
     */
    private boolean privateKeyBase64=true;
    /**
     * Defaults to true like the key flag, and the two-string constructor keeps both defaults.
     */
    private boolean contentBase64=true;

    /**
     * Leaves both byte fields null, so only the string forms are filled.
     */
    public RSADecryptParam(String privateKeyStr, String contentStr) {
        this.privateKeyStr = privateKeyStr;
        this.contentStr = contentStr;
    }

    public RSADecryptParam() {

    }

    public RSADecryptParam(byte[] privateKeyBytes, String privateKeyStr, byte[] contentBytes, String contentStr, boolean privateKeyBase64, boolean contentBase64) {
        this.privateKeyBytes = privateKeyBytes;
        this.privateKeyStr = privateKeyStr;
        this.contentBytes = contentBytes;
        this.contentStr = contentStr;
        this.privateKeyBase64 = privateKeyBase64;
        this.contentBase64 = contentBase64;
    }


    public byte[] getPrivateKeyBytes() {
        return privateKeyBytes;
    }

    public String getPrivateKeyStr() {
        return privateKeyStr;
    }

    public byte[] getContentBytes() {
        return contentBytes;
    }

    public String getContentStr() {
        return contentStr;
    }

    public boolean isPrivateKeyBase64() {
        return privateKeyBase64;
    }

    public boolean isContentBase64() {
        return contentBase64;
    }

    public void setPrivateKeyBytes(byte[] privateKeyBytes) {
        this.privateKeyBytes = privateKeyBytes;
    }

    public void setPrivateKeyStr(String privateKeyStr) {
        this.privateKeyStr = privateKeyStr;
    }

    public void setContentBytes(byte[] contentBytes) {
        this.contentBytes = contentBytes;
    }

    public void setContentStr(String contentStr) {
        this.contentStr = contentStr;
    }

    public void setPrivateKeyBase64(boolean privateKeyBase64) {
        this.privateKeyBase64 = privateKeyBase64;
    }

    public void setContentBase64(boolean contentBase64) {
        this.contentBase64 = contentBase64;
    }
}
