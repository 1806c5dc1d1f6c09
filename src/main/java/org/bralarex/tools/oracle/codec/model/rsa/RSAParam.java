/*
 * Holds the algorithm and charset names shared by the RSA parameter classes. The defaults are
 * "RSA" and the value of CharsetNameEnum.UTF_8.
 */
package org.bralarex.tools.oracle.codec.model.rsa;

import java.io.Serializable;

import org.bralarex.tools.oracle.codec.enums.CharsetNameEnum;

public class RSAParam  implements Serializable {

    private String algorithmName="RSA";

    private String charsetName= CharsetNameEnum.UTF_8.getValue();

    public RSAParam() {
    }

    /**
     * The field defaults are set first, and these arguments then overwrite them, null included.
     */
    public RSAParam(String algorithmName, String charsetName) {
        this.algorithmName = algorithmName;
        this.charsetName = charsetName;
    }

    public String getAlgorithmName() {
        return algorithmName;
    }

    public String getCharsetName() {
        return charsetName;
    }

    public void setAlgorithmName(String algorithmName) {
        this.algorithmName = algorithmName;
    }

    public void setCharsetName(String charsetName) {
        this.charsetName = charsetName;
    }
}
