/*
 * Signs and verifies JSON Web Tokens with auth0 java-jwt. createToken copies a JWTCreateTokenParam
 * into a JWTCreator.Builder in a fixed order: the header map first, then each custom claim by its
 * runtime type, then the registered claims that are set. It finishes by signing with the Algorithm
 * its callback returns. verifyToken builds a verifier from the same kind of callback and returns
 * the decoded token.
 */
package org.bralarex.tools.apache.jwt.util;

import com.auth0.jwt.JWT;
import com.auth0.jwt.JWTCreator;
import com.auth0.jwt.interfaces.DecodedJWT;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.bralarex.tools.apache.jwt.model.JWTCreateTokenParam;
import org.bralarex.tools.apache.jwt.model.JWTVerifyTokenParam;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;

/**
 * JSON Web Token 工具
 *
 */
public abstract class JWTUtil {

    /**
     * 创建令牌
     * 
     * @param jwtCreateTokenParam
     * @return
     */
    public static String createToken(JWTCreateTokenParam jwtCreateTokenParam) {
        JWTCreator.Builder builder = JWT.create();
        builder.withHeader(jwtCreateTokenParam.getHeader());
        // claim must not be null, because forEach is called on it directly.
        jwtCreateTokenParam.getClaim()
                .forEach((name, value) -> {
                    // Each value is matched by runtime class in this order. A null value or an
                    // unlisted type, such as Float, Short or int[], matches no branch and is left
                    // out of the token without error.
                    if (value instanceof Date) {
                        builder.withClaim(name, (Date) value);
                    } else if (value instanceof Long) {
                        builder.withClaim(name, (Long) value);
                    } else if (value instanceof Double) {
                        builder.withClaim(name, (Double) value);
                    } else if (value instanceof List) {
                        builder.withClaim(name, (List) value);
                    } else if (value instanceof String) {
                        builder.withClaim(name, (String) value);
                    } else if (value instanceof Boolean) {
                        builder.withClaim(name, (Boolean) value);
                    } else if (value instanceof Integer) {
                        builder.withClaim(name, (Integer) value);
                    } else if (value instanceof Map) {
                        builder.withClaim(name, (Map) value);
                    } else if (value instanceof Long[]) {
                        // Object arrays go to withArrayClaim; primitive arrays such as long[] are
                        // not instances of Long[] and are skipped.
                        builder.withArrayClaim(name, (Long[]) value);
                    } else if (value instanceof String[]) {
                        builder.withArrayClaim(name, (String[]) value);
                    } else if (value instanceof Integer[]) {
                        builder.withArrayClaim(name, (Integer[]) value);
                    }
                });
        // String claims need EmptyUtil.isNotNull to accept them, while the time values below only
        // need to be non-null.
        if (EmptyUtil.isNotNull(jwtCreateTokenParam.getKeyId())) {
            builder.withKeyId(jwtCreateTokenParam.getKeyId());
        }
        if (EmptyUtil.isNotNull(jwtCreateTokenParam.getIssuer())) {
            builder.withIssuer(jwtCreateTokenParam.getIssuer());
        }
        if (EmptyUtil.isNotNull(jwtCreateTokenParam.getSubject())) {
            builder.withSubject(jwtCreateTokenParam.getSubject());
        }
        if (EmptyUtil.isNotNull(jwtCreateTokenParam.getAudience())) {
            builder.withAudience(jwtCreateTokenParam.getAudience());
        }
        if (NullUtil.isNotNull(jwtCreateTokenParam.getExpiresAt())) {
            // Offset example: expiresAt 60000 signed at 1,000,000 ms since the epoch gives an
            // expiry of 1,060,000 ms. The Integer unboxes into a long sum.
            builder.withExpiresAt(new Date(System.currentTimeMillis() + jwtCreateTokenParam.getExpiresAt()));
        }
        if (NullUtil.isNotNull(jwtCreateTokenParam.getExpiresAtDate())) {
            // Runs after the offset form, so when both are set the Date is the one the builder
            // receives last.
            builder.withExpiresAt(jwtCreateTokenParam.getExpiresAtDate());
        }
        if (NullUtil.isNotNull(jwtCreateTokenParam.getNotBefore())) {
            builder.withNotBefore(new Date(System.currentTimeMillis() + jwtCreateTokenParam.getNotBefore()));
        }
        if (NullUtil.isNotNull(jwtCreateTokenParam.getNotBeforeDate())) {
            builder.withNotBefore(jwtCreateTokenParam.getNotBeforeDate());
        }
        if (NullUtil.isNotNull(jwtCreateTokenParam.getIssuedAt())) {
            builder.withIssuedAt(new Date(System.currentTimeMillis() + jwtCreateTokenParam.getIssuedAt()));
        }
        if (NullUtil.isNotNull(jwtCreateTokenParam.getIssuedAtDate())) {
            builder.withIssuedAt(jwtCreateTokenParam.getIssuedAtDate());
        }
        if (EmptyUtil.isNotNull(jwtCreateTokenParam.getJwtId())) {
            builder.withJWTId(jwtCreateTokenParam.getJwtId());
        }
        // The algorithm is built only now, after all claims are added, and the HMAC256 callback
        // may rewrite secretBytes of the passed param.
        return builder.sign(jwtCreateTokenParam.getJwtAlgorithmCallback()
                .algorithm(jwtCreateTokenParam.getJwtAlgorithmParam()));
    }

    /**
     * 验证并解码令牌
     *
     * @param jwtVerifyTokenParam
     * @return
     */
    public static DecodedJWT verifyToken(JWTVerifyTokenParam jwtVerifyTokenParam) {
        // require() checks the signature with the callback's algorithm. verify throws a
        // JWTVerificationException subtype instead of returning null when the signature is bad,
        // the algorithm does not match, or the token is expired or not yet valid.
        return JWT.require(jwtVerifyTokenParam.getJwtAlgorithmCallback()
                        .algorithm(jwtVerifyTokenParam.getJwtAlgorithmParam()))
                .build()
                .verify(jwtVerifyTokenParam.getToken());
    }
}
