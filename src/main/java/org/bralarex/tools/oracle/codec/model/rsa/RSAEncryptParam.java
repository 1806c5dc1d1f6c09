/*
 * Holds the input of an RSA encryption: the public key and the content, each as a byte array and
 * as a string, with one Base64 flag for each, plus the algorithm and charset names inherited from
 * RSAParam. The class only stores what it is given. It does not choose between the byte and string
 * forms, so both may be set at once, and it leaves that choice to whoever reads them.
 */
package org.bralarex.tools.oracle.codec.model.rsa;

import java.io.Serializable;

public class RSAEncryptParam extends RSAParam implements Serializable {

    /**
     * The arrays are kept and returned by reference, not copied, so later changes to the caller's
     * array show through here.
     */
    private byte[] publicKeyBytes;
    private String publicKeyStr;
    private byte[] contentBytes;
    private String contentStr;

    /**
     * 是否已进行base64编码的
     */
    private boolean publicKeyBase64=true;
    /**
     * Defaults to true like the key flag, and the two-string constructor keeps both defaults.
     */
    private boolean contentBase64=true;

    /**
     * Leaves both byte fields null, so only the string forms are filled.
     */
    public RSAEncryptParam(String publicKeyStr, String contentStr) {
        this.publicKeyStr = publicKeyStr;
        this.contentStr = contentStr;
    }

    public RSAEncryptParam() {

    }

    public RSAEncryptParam(byte[] publicKeyBytes, String publicKeyStr, byte[] contentBytes, String contentStr, boolean publicKeyBase64, boolean contentBase64) {
        this.publicKeyBytes = publicKeyBytes;
        this.publicKeyStr = publicKeyStr;
        this.contentBytes = contentBytes;
        this.contentStr = contentStr;
        this.publicKeyBase64 = publicKeyBase64;
        this.contentBase64 = contentBase64;
    }


    public byte[] getPublicKeyBytes() {
        return publicKeyBytes;
    }

    public String getPublicKeyStr() {
        return publicKeyStr;
    }

    public byte[] getContentBytes() {
        return contentBytes;
    }

    public String getContentStr() {
        return contentStr;
    }

    public boolean isPublicKeyBase64() {
        return publicKeyBase64;
    }

    public boolean isContentBase64() {
        return contentBase64;
    }

    public void setPublicKeyBytes(byte[] publicKeyBytes) {
        this.publicKeyBytes = publicKeyBytes;
    }

    public void setPublicKeyStr(String publicKeyStr) {
        this.publicKeyStr = publicKeyStr;
    }

    public void setContentBytes(byte[] contentBytes) {
        this.contentBytes = contentBytes;
    }

    public void setContentStr(String contentStr) {
        this.contentStr = contentStr;
    }

    public void setPublicKeyBase64(boolean publicKeyBase64) {
        this.publicKeyBase64 = publicKeyBase64;
    }

    public void setContentBase64(boolean contentBase64) {
        this.contentBase64 = contentBase64;
    }
}
