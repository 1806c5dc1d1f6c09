/*
 * Holds the settings for making an RSA key pair: a parameter spec, a key size, a random source and
 * a Base64 flag, plus the algorithm and charset names inherited from RSAParam. Built without
 * arguments, it starts with no spec, a size of 2048, its own new SecureRandom and the flag set to
 * true.
 */
package org.bralarex.tools.oracle.codec.model.rsa;

import java.io.Serializable;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

public class RSAGenerateParam extends RSAParam implements Serializable {

    private AlgorithmParameterSpec algorithmParameterSpec;
    private int keysize=2048;
    /**
     * Each instance creates its own generator unless one is passed in.
     */
    private SecureRandom secureRandom=new SecureRandom();
    private boolean base64=true;

    public RSAGenerateParam() {
    }


    /**
     * Stores each argument as given, nulls included, replacing every field default.
     */
    public RSAGenerateParam(AlgorithmParameterSpec algorithmParameterSpec, int keysize, SecureRandom secureRandom, boolean base64) {
        this.algorithmParameterSpec = algorithmParameterSpec;
        this.keysize = keysize;
        this.secureRandom = secureRandom;
        this.base64 = base64;
    }

    public AlgorithmParameterSpec getAlgorithmParameterSpec() {
        return algorithmParameterSpec;
    }

    public int getKeysize() {
        return keysize;
    }

    public SecureRandom getSecureRandom() {
        return secureRandom;
    }

    public boolean isBase64() {
        return base64;
    }

    public void setAlgorithmParameterSpec(AlgorithmParameterSpec algorithmParameterSpec) {
        this.algorithmParameterSpec = algorithmParameterSpec;
    }

    public void setKeysize(int keysize) {
        this.keysize = keysize;
    }

    public void setSecureRandom(SecureRandom secureRandom) {
        this.secureRandom = secureRandom;
    }

    public void setBase64(boolean base64) {
        this.base64 = base64;
    }
}
