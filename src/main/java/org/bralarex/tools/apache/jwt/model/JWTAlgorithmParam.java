/*
 * Carries an HMAC secret either as a string with a charset name or as raw bytes, for a
 * JWTAlgorithmCallback to turn into a key. The HMAC256 callback may fill secretBytes from the
 * string.
 */
package org.bralarex.tools.apache.jwt.model;

import java.io.Serializable;

import org.bralarex.tools.oracle.codec.enums.CharsetNameEnum;

/**
 * 算法回调参数
 *
 */
public class JWTAlgorithmParam implements Serializable {

    /**
     * secret
     */
    private String secret;
    
    /**
     * secretCharsetName
     */
    private String secretCharsetName = CharsetNameEnum.UTF_8.getValue();
    
    /**
     * secretBytes
     */
    private byte[] secretBytes;

    /**
     * Keeps the default charset name, the value of CharsetNameEnum.UTF_8.
     */
    public JWTAlgorithmParam(String secret) {
        this.secret = secret;
    }

    /**
     * A null charset name passed here replaces the UTF-8 default.
     */
    public JWTAlgorithmParam(String secret, String secretCharsetName) {
        this.secret = secret;
        this.secretCharsetName = secretCharsetName;
    }

    /**
     * secret stays null here; if a secret is set later, the HMAC256 callback may overwrite these
     * bytes with its encoding.
     */
    public JWTAlgorithmParam(byte[] secretBytes) {
        this.secretBytes = secretBytes;
    }

    public JWTAlgorithmParam() {
    }

    public JWTAlgorithmParam(final String secret, final String secretCharsetName, final byte[] secretBytes) {
        this.secret = secret;
        this.secretCharsetName = secretCharsetName;
        this.secretBytes = secretBytes;
    }

    public String getSecret() {
        return this.secret;
    }

    public String getSecretCharsetName() {
        return this.secretCharsetName;
    }

    public byte[] getSecretBytes() {
        return this.secretBytes;
    }

    public void setSecret(final String secret) {
        this.secret = secret;
    }

    public void setSecretCharsetName(final String secretCharsetName) {
        this.secretCharsetName = secretCharsetName;
    }

    public void setSecretBytes(final byte[] secretBytes) {
        this.secretBytes = secretBytes;
    }
}
