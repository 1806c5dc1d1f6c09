/*
 * Innermost level of the phone-number response, reached via getWatermark. It holds the time value
 * and app id from the sample's watermark block.
 */
package org.bralarex.tools.tencent.wechat.applet.result;

import java.io.Serializable;

public class GetUserPhoneNumberInfoPhoneInfoWatermark implements Serializable {

    /**
     * Held as a long, so values such as 1637744274 from the sample fit without loss. It is 0 when
     * unset.
     */
    private long timestamp;
    private String appid;

    public GetUserPhoneNumberInfoPhoneInfoWatermark(){

    }

    public GetUserPhoneNumberInfoPhoneInfoWatermark(final long timestamp, final String appid) {
        this.timestamp = timestamp;
        this.appid = appid;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public String getAppid() {
        return this.appid;
    }

    public void setTimestamp(final long timestamp) {
        this.timestamp = timestamp;
    }

    public void setAppid(final String appid) {
        this.appid = appid;
    }

}
