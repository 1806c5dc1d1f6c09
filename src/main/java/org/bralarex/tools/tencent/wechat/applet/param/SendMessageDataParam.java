/*
 * The value of one template field of a subscription message; SendMessageParam's data maps each
 * field name to one of these, so the body holds "data":{"thing1":{"value":"..."}}.
 */
package org.bralarex.tools.tencent.wechat.applet.param;

import java.io.Serializable;

public class SendMessageDataParam implements Serializable {

    private String value;

    public SendMessageDataParam() {
    }

    public SendMessageDataParam(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
