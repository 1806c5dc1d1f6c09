/*
 * Turns a JWTAlgorithmParam into an HMAC256 Algorithm, the default callback of both token
 * parameter classes.
 */
package org.bralarex.tools.apache.jwt.callback.impl;

import com.auth0.jwt.algorithms.Algorithm;

import java.io.Serializable;

import org.bralarex.tools.apache.jwt.callback.JWTAlgorithmCallback;
import org.bralarex.tools.apache.jwt.model.JWTAlgorithmParam;
import org.bralarex.tools.oracle.empty.util.ContentUtil;
import org.bralarex.tools.oracle.type.util.ByteUtil;

/**
 * 算法回调-HMAC256
 *
 */
public class JWTAlgorithmHMAC256CallbackImpl implements JWTAlgorithmCallback, Serializable {

    /**
     * 算法回调
     *
     * @param jwtAlgorithmParam
     * @return
     */
    @Override
    public Algorithm algorithm(JWTAlgorithmParam jwtAlgorithmParam) {
        // When secret and charset name pass this check, the encoded secret replaces secretBytes on
        // the passed object itself. A string secret therefore takes precedence over bytes given
        // directly, and the change stays on that param.
        if (ContentUtil.isNotNull(new String[]{jwtAlgorithmParam.getSecret(),
                jwtAlgorithmParam.getSecretCharsetName()})) {
            jwtAlgorithmParam.setSecretBytes(ByteUtil.strToBytes(jwtAlgorithmParam.getSecret(),
                    jwtAlgorithmParam.getSecretCharsetName()));
        }

        return Algorithm.HMAC256(jwtAlgorithmParam.getSecretBytes());
    }
}
