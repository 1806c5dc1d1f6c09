/*
 * Holds one parsed hardware-position response: three top-level strings and a nested
 * HardwareInfoResult. HardwareUtil.hardwareClass fills it from the response map, and callers read
 * it back through plain getters and setters.
 */
package org.bralarex.tools.gaode.position.hardware.result;

import java.io.Serializable;

public class HardwareInfo implements Serializable {
    private String infocode;
    /**
     * Nested result object. It stays null after the no-arg constructor until it is set, so readers
     * must check it before use.
     */
    private HardwareInfoResult result;
    private String info;
    private String status;

    public HardwareInfo() {
    }

    public HardwareInfo(String infocode, HardwareInfoResult result, String info, String status) {
        this.infocode = infocode;
        this.result = result;
        this.info = info;
        this.status = status;
    }

    public String getInfocode() {
        return infocode;
    }

    public HardwareInfoResult getResult() {
        return result;
    }

    public String getInfo() {
        return info;
    }

    public String getStatus() {
        return status;
    }

    public void setInfocode(String infocode) {
        this.infocode = infocode;
    }

    public void setResult(HardwareInfoResult result) {
        this.result = result;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
