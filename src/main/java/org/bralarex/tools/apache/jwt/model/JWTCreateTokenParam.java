/*
 * Holds every input of JWTUtil.createToken: the header map, custom claims, registered claims and
 * the source of the signing algorithm. Each time claim (expiresAt, notBefore, issuedAt) comes in
 * two forms, a millisecond offset from the moment of signing and an absolute Date, and JWTUtil
 * applies the offset first and the Date after it. Unless replaced, the header starts with alg, typ
 * and kid entries, and signing goes through the HMAC256 callback with jwtAlgorithmParam as its
 * input.
 */
package org.bralarex.tools.apache.jwt.model;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.bralarex.tools.apache.jwt.callback.JWTAlgorithmCallback;
import org.bralarex.tools.apache.jwt.callback.impl.JWTAlgorithmHMAC256CallbackImpl;

/**
 * 创建令牌参数
 *
 */
public class JWTCreateTokenParam implements Serializable {

    /**
     * 头部信息
     */
    private Map<String, Object> header = new HashMap<String, Object>() {
        {
            // Default header entries, set in an anonymous HashMap subclass initializer. When keyId
            // is set, JWTUtil applies it through withKeyId after this map has been passed to
            // withHeader.
            put("alg", "HS256");
            put("typ", "JWT");
            put("kid", "PROD");
        }
    };

    /**
     * 载荷
     */
    private Map<String, Object> claim;

    /**
     * KeyId
     */
    private String keyId;
    
    /**
     * Issuer of the JWT
     */
    private String issuer;

    /**
     * Subject of the JWT
     */
    private String subject;

    /**
     * Audience of the JWT
     */
    private String[] audience;
    
    /**
     * 从当前时间开始（以毫秒为单位）使令牌过期
     */
    private Integer expiresAt;

    /**
     * 在某个时刻使令牌过期
     */
    private Date expiresAtDate;

    /**
     * 从当前时间开始（以毫秒为单位）在接收到时尚不可用的时间到达此领域中所记录的时间。 令牌可能之前的时间。
     */
    private Integer notBefore;
    
    /**
     * 通过 {@link #notBefore}  在接收到时尚不可用的时间到达此领域中所记录的时间, 令牌可能之前的时间。
     */
    private Date notBeforeDate;

    /**
     * 从当前时间开始（以毫秒为单位）的 jwt 的发出时间
     */
    private Integer issuedAt;

    /**
     * 在某个时刻的 jwt 的发出时间
     */
    private Date issuedAtDate;

    /**
     * 设置JWT Id
     */
    private String jwtId;

    /**
     * 算法参数
     */
    private JWTAlgorithmParam jwtAlgorithmParam;
    
    /**
     * 算法回调
     */
    private JWTAlgorithmCallback jwtAlgorithmCallback = new JWTAlgorithmHMAC256CallbackImpl();

    /**
     * Keeps the default header and the HMAC256 callback. expiresAt is in milliseconds and is added
     * to the current time at signing, so 3600000 yields an expiry one hour after createToken runs.
     */
    public JWTCreateTokenParam(Map<String, Object> claim, Integer expiresAt, JWTAlgorithmParam jwtAlgorithmParam) {
        this.claim = claim;
        this.expiresAt = expiresAt;
        this.jwtAlgorithmParam = jwtAlgorithmParam;
    }

    /**
     * Replaces the default header and callback; a null callback makes createToken throw
     * NullPointerException when it asks for the algorithm.
     */
    public JWTCreateTokenParam(Map<String, Object> header, Map<String, Object> claim, Integer expiresAt,
                               JWTAlgorithmParam jwtAlgorithmParam, JWTAlgorithmCallback jwtAlgorithmCallback) {
        this.header = header;
        this.claim = claim;
        this.expiresAt = expiresAt;
        this.jwtAlgorithmParam = jwtAlgorithmParam;
        this.jwtAlgorithmCallback = jwtAlgorithmCallback;
    }

    /**
     * claim starts null, and createToken calls forEach on it without a check, so set at least an
     * empty map before signing. jwtAlgorithmParam also starts null and is handed to the callback
     * as is.
     */
    public JWTCreateTokenParam() {
    }

    /**
     * Sets every field, so the header and callback defaults are replaced by whatever is passed,
     * null included.
     */
    public JWTCreateTokenParam(final Map<String, Object> header, final Map<String, Object> claim, final String keyId,
                               final String issuer, final String subject, final String[] audience, final Integer expiresAt,
                               final Date expiresAtDate, final Integer notBefore, final Date notBeforeDate, final Integer issuedAt,
                               final Date issuedAtDate, final String jwtId, final JWTAlgorithmParam jwtAlgorithmParam,
                               final JWTAlgorithmCallback jwtAlgorithmCallback) {
        this.header = header;
        this.claim = claim;
        this.keyId = keyId;
        this.issuer = issuer;
        this.subject = subject;
        this.audience = audience;
        this.expiresAt = expiresAt;
        this.expiresAtDate = expiresAtDate;
        this.notBefore = notBefore;
        this.notBeforeDate = notBeforeDate;
        this.issuedAt = issuedAt;
        this.issuedAtDate = issuedAtDate;
        this.jwtId = jwtId;
        this.jwtAlgorithmParam = jwtAlgorithmParam;
        this.jwtAlgorithmCallback = jwtAlgorithmCallback;
    }

    public Map<String, Object> getHeader() {
        return this.header;
    }

    public Map<String, Object> getClaim() {
        return this.claim;
    }

    public String getKeyId() {
        return this.keyId;
    }

    public String getIssuer() {
        return this.issuer;
    }

    public String getSubject() {
        return this.subject;
    }

    public String[] getAudience() {
        return this.audience;
    }

    public Integer getExpiresAt() {
        return this.expiresAt;
    }

    public Date getExpiresAtDate() {
        return this.expiresAtDate;
    }

    public Integer getNotBefore() {
        return this.notBefore;
    }

    public Date getNotBeforeDate() {
        return this.notBeforeDate;
    }

    public Integer getIssuedAt() {
        return this.issuedAt;
    }

    public Date getIssuedAtDate() {
        return this.issuedAtDate;
    }

    public String getJwtId() {
        return this.jwtId;
    }

    public JWTAlgorithmParam getJwtAlgorithmParam() {
        return this.jwtAlgorithmParam;
    }

    public JWTAlgorithmCallback getJwtAlgorithmCallback() {
        return this.jwtAlgorithmCallback;
    }

    public void setHeader(final Map<String, Object> header) {
        this.header = header;
    }

    public void setClaim(final Map<String, Object> claim) {
        this.claim = claim;
    }

    public void setKeyId(final String keyId) {
        this.keyId = keyId;
    }

    public void setIssuer(final String issuer) {
        this.issuer = issuer;
    }

    public void setSubject(final String subject) {
        this.subject = subject;
    }

    public void setAudience(final String[] audience) {
        this.audience = audience;
    }

    /**
     * Integer caps the offset at 2147483647 ms, about 24.8 days. JWTUtil adds it to
     * System.currentTimeMillis() as a long, so a negative value gives a time in the past.
     */
    public void setExpiresAt(final Integer expiresAt) {
        this.expiresAt = expiresAt;
    }

    /**
     * Applied after expiresAt in createToken, so when both are set the builder gets this Date
     * last.
     */
    public void setExpiresAtDate(final Date expiresAtDate) {
        this.expiresAtDate = expiresAtDate;
    }

    /**
     * Follows the same millisecond offset rule as expiresAt and is applied before notBeforeDate.
     */
    public void setNotBefore(final Integer notBefore) {
        this.notBefore = notBefore;
    }

    public void setNotBeforeDate(final Date notBeforeDate) {
        this.notBeforeDate = notBeforeDate;
    }

    /**
     * Follows the same offset rule; issuedAt 0 stamps the time of signing.
     */
    public void setIssuedAt(final Integer issuedAt) {
        this.issuedAt = issuedAt;
    }

    public void setIssuedAtDate(final Date issuedAtDate) {
        this.issuedAtDate = issuedAtDate;
    }

    public void setJwtId(final String jwtId) {
        this.jwtId = jwtId;
    }

    public void setJwtAlgorithmParam(final JWTAlgorithmParam jwtAlgorithmParam) {
        this.jwtAlgorithmParam = jwtAlgorithmParam;
    }

    /**
     * Called once per createToken with jwtAlgorithmParam; the HMAC256 implementation may rewrite
     * that param's secretBytes.
     */
    public void setJwtAlgorithmCallback(final JWTAlgorithmCallback jwtAlgorithmCallback) {
        this.jwtAlgorithmCallback = jwtAlgorithmCallback;
    }
}
