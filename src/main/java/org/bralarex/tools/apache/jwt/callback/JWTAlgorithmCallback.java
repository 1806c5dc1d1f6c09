package org.bralarex.tools.apache.jwt.callback;

import com.auth0.jwt.algorithms.Algorithm;

import org.bralarex.tools.apache.jwt.model.JWTAlgorithmParam;

/**
 * JWTAlgorithmCallback
 *
 */
public interface JWTAlgorithmCallback {

    /**
     * 算法回调
     *
     * @param jwtAlgorithmParam
     * @return
     */
    Algorithm algorithm(JWTAlgorithmParam jwtAlgorithmParam);
}
