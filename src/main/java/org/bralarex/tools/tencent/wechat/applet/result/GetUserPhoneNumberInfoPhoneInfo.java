/*
 * Middle level of the phone-number response, reached through GetUserPhoneNumberInfo.getPhoneInfo.
 * It holds the number fields plus a link to the watermark object, and every setter stores the
 * given reference unchanged.
 */
package org.bralarex.tools.tencent.wechat.applet.result;

import java.io.Serializable;

public class GetUserPhoneNumberInfoPhoneInfo implements Serializable {

    private String phoneNumber;
    private String purePhoneNumber;
    private String countryCode;
    /**
     * This is null until set. The watermark type is Serializable like its owner, so serializing a
     * GetUserPhoneNumberInfo carries the whole three-level graph.
     */
    private GetUserPhoneNumberInfoPhoneInfoWatermark watermark;


    public GetUserPhoneNumberInfoPhoneInfo( ){

    }

    /**
     * Takes the nested watermark by reference, so later changes made through that object show
     * through this one as well.
     */
    public GetUserPhoneNumberInfoPhoneInfo(final String phoneNumber, final String purePhoneNumber, final String countryCode, final GetUserPhoneNumberInfoPhoneInfoWatermark watermark) {
        this.phoneNumber = phoneNumber;
        this.purePhoneNumber = purePhoneNumber;
        this.countryCode = countryCode;
        this.watermark = watermark;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public String getPurePhoneNumber() {
        return this.purePhoneNumber;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public GetUserPhoneNumberInfoPhoneInfoWatermark getWatermark() {
        return this.watermark;
    }

    public void setPhoneNumber(final String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPurePhoneNumber(final String purePhoneNumber) {
        this.purePhoneNumber = purePhoneNumber;
    }

    public void setCountryCode(final String countryCode) {
        this.countryCode = countryCode;
    }

    public void setWatermark(final GetUserPhoneNumberInfoPhoneInfoWatermark watermark) {
        this.watermark = watermark;
    }

}
