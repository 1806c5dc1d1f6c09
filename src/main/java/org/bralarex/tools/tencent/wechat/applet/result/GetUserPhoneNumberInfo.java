/*
 * Top level of a three-level phone-number response, mirroring the nesting of the JSON sample
 * above. This bean holds the status code and message and points to a
 * GetUserPhoneNumberInfoPhoneInfo, which in turn points to a
 * GetUserPhoneNumberInfoPhoneInfoWatermark.
 */
package org.bralarex.tools.tencent.wechat.applet.result;

import java.io.Serializable;

/**
 * {
 * 	"errcode":0,
 * 	"errmsg":"ok",
 * 	"phoneInfo":{
 *		"phoneNumber":"xxxxxx",
 *		"purePhoneNumber": "xxxxxx",
 *		"countryCode": 86,
 *		"watermark":{
 *			"timestamp": 1637744274,
 *			"appid":"xxxx"
 *		}
 *	}
 * }
 */
public class GetUserPhoneNumberInfo implements Serializable {

    private int errcode;
    private String errmsg;
    /**
     * This is null after the no-argument constructor, so callers must check it before reading the
     * nested phone and watermark fields.
     */
    private GetUserPhoneNumberInfoPhoneInfo phoneInfo;

    public GetUserPhoneNumberInfo( ){

    }

    public GetUserPhoneNumberInfo(final int errcode, final String errmsg, final GetUserPhoneNumberInfoPhoneInfo phoneInfo) {
        this.errcode = errcode;
        this.errmsg = errmsg;
        this.phoneInfo = phoneInfo;
    }

    public int getErrcode() {
        return this.errcode;
    }

    public String getErrmsg() {
        return this.errmsg;
    }

    public GetUserPhoneNumberInfoPhoneInfo getPhoneInfo() {
        return this.phoneInfo;
    }

    public void setErrcode(final int errcode) {
        this.errcode = errcode;
    }

    public void setErrmsg(final String errmsg) {
        this.errmsg = errmsg;
    }

    public void setPhoneInfo(final GetUserPhoneNumberInfoPhoneInfo phoneInfo) {
        this.phoneInfo = phoneInfo;
    }

}
