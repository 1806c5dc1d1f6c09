/*
 * Holds a token together with the key material and algorithm callback that JWTUtil.verifyToken
 * uses to build its verifier. The callback defaults to HMAC256.
 */
package org.bralarex.tools.apache.jwt.model;

import java.io.Serializable;

import org.bralarex.tools.apache.jwt.callback.JWTAlgorithmCallback;
import org.bralarex.tools.apache.jwt.callback.impl.JWTAlgorithmHMAC256CallbackImpl;

/**
 * 验证令牌参数
 *
 */
public class JWTVerifyTokenParam implements Serializable {
    
    /**
     * 算法参数
     */
    private JWTAlgorithmParam jwtAlgorithmParam;

    /**
     * 算法回调
     */
    private JWTAlgorithmCallback jwtAlgorithmCallback = new JWTAlgorithmHMAC256CallbackImpl();
    
    /**
     * 令牌
     */
    private String token;

    /**
     * Keeps the HMAC256 callback, so the token must have been signed with HS256 using the same
     * secret for verification to succeed.
     */
    public JWTVerifyTokenParam(JWTAlgorithmParam jwtAlgorithmParam, String token) {
        this.jwtAlgorithmParam = jwtAlgorithmParam;
        this.token = token;
    }

    /**
     * jwtAlgorithmParam must be set before verifyToken, since the HMAC256 callback reads it
     * without a null check.
     */
    public JWTVerifyTokenParam() {
    }

    /**
     * A callback passed here replaces HMAC256 and must match the algorithm the token was created
     * with.
     */
    public JWTVerifyTokenParam(final JWTAlgorithmParam jwtAlgorithmParam, final JWTAlgorithmCallback jwtAlgorithmCallback, final String token) {
        this.jwtAlgorithmParam = jwtAlgorithmParam;
        this.jwtAlgorithmCallback = jwtAlgorithmCallback;
        this.token = token;
    }

    public JWTAlgorithmParam getJwtAlgorithmParam() {
        return this.jwtAlgorithmParam;
    }

    public JWTAlgorithmCallback getJwtAlgorithmCallback() {
        return this.jwtAlgorithmCallback;
    }

    public String getToken() {
        return this.token;
    }

    public void setJwtAlgorithmParam(final JWTAlgorithmParam jwtAlgorithmParam) {
        this.jwtAlgorithmParam = jwtAlgorithmParam;
    }

    public void setJwtAlgorithmCallback(final JWTAlgorithmCallback jwtAlgorithmCallback) {
        this.jwtAlgorithmCallback = jwtAlgorithmCallback;
    }

    public void setToken(final String token) {
        this.token = token;
    }
}
