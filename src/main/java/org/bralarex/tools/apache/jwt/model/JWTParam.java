/*
 * Carries the inputs for building a JSON Web Token as one serializable bean: a header map, a map
 * of private claims, the registered claims issuer, subject, audience, expiry, not-before,
 * issued-at and id, plus a secret string. Each time claim is held twice, as an Integer and as a
 * Date, and the two are stored separately with nothing here keeping them in step. The class has no
 * logic of its own; every method just reads or replaces one field.
 */
package org.bralarex.tools.apache.jwt.model;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class JWTParam implements Serializable {


    /**
     * Defaults the header to alg HS256 and typ JWT through an anonymous HashMap subclass; the
     * no-argument and three-argument constructors keep this default, while the full constructor
     * and setHeader replace it outright, so passing null there leaves no header at all.
     */
    private Map<String, Object> header = new HashMap<String, Object>(){{
        put("alg", "HS256");
        put("typ", "JWT");
    }};

    /**
     * private claim 声明
     */
    private Map<String, Object> claim;

    /**
     * 该JWT的签发者
     */
    private String issuer;
    /**
     * 该JWT面向的网站
     */
    private String subject;
    /**
     * 接收JWT的的一方
     */
    private String[] audience;
    /**
     * jwt的过期时间
     */
    private Integer expiresAt;
    /**
     * jwt的过期时间
     */
    private Date expiresAtDate;
    /**
     * 定义在什么时间之前，该jwt都是不可用的
     */
    private Integer notBefore;
    /**
     * 定义在什么时间之前，该jwt都是不可用的
     */
    private Date notBeforeDate;
    /**
     * jwt签发时间
     */
    private Integer issuedAt;
    /**
     * jwt签发时间
     */
    private Date issuedAtDate;
    /**
     * jwt唯一标识
     */
    private String jwtId;
    /**
     * Only the three-argument constructor, the full constructor and setSecret assign it; otherwise
     * it stays null.
     */
    private String secret;

    /**
     * Fills only claim, expiresAt and secret; the header keeps its HS256/JWT default and every
     * other field stays null.
     */
    public JWTParam(Map<String, Object> claim, Integer expiresAt, String secret){
        this.claim = claim;
        this.expiresAt = expiresAt;
        this.secret = secret;
    }
    public JWTParam() {}
    /**
     * Assigns all thirteen fields exactly as given, including header, so the default header is
     * lost unless the caller passes one.
     */
    public JWTParam(final Map<String, Object> header, final Map<String, Object> claim, final String issuer, final String subject, final String[] audience, final Integer expiresAt, final Date expiresAtDate, final Integer notBefore, final Date notBeforeDate, final Integer issuedAt, final Date issuedAtDate, final String jwtId, final String secret) {

        this.header = header;
        this.claim = claim;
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
        this.secret = secret;

    }


    /**
     * Returns the live map, not a copy, so entries put into it change this object's header.
     */
    public Map<String, Object> getHeader() {
        return this.header;
    }

    public Map<String, Object> getClaim() {
        return this.claim;
    }

    public String getIssuer() {
        return this.issuer;
    }

    public String getSubject() {
        return this.subject;
    }

    /**
     * Returns the stored array itself; changing its elements changes this object's audience.
     */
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

    public String getSecret() {
        return this.secret;
    }

    public void setHeader(final Map<String, Object> header) {
        this.header = header;
    }

    public void setClaim(final Map<String, Object> claim) {
        this.claim = claim;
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

    public void setExpiresAt(final Integer expiresAt) {
        this.expiresAt = expiresAt;
    }

    public void setExpiresAtDate(final Date expiresAtDate) {
        this.expiresAtDate = expiresAtDate;
    }

    public void setNotBefore(final Integer notBefore) {
        this.notBefore = notBefore;
    }

    public void setNotBeforeDate(final Date notBeforeDate) {
        this.notBeforeDate = notBeforeDate;
    }

    public void setIssuedAt(final Integer issuedAt) {
        this.issuedAt = issuedAt;
    }

    public void setIssuedAtDate(final Date issuedAtDate) {
        this.issuedAtDate = issuedAtDate;
    }

    public void setJwtId(final String jwtId) {
        this.jwtId = jwtId;
    }

    public void setSecret(final String secret) {
        this.secret = secret;
    }

}
