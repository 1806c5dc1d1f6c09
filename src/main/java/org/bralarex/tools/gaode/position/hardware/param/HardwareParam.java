/*
 * Holds every setting for one device location request: the base URL and key, the device
 * identifiers, the cell tower and WiFi readings, the network type and the output format, plus the
 * connection settings used to send it. Four fields start with defaults (accesstype and cdma "0",
 * network "GPRS", output "JSON"), and the rest stay null until a constructor or setter fills them.
 * Nothing here builds a query or checks a value against the patterns noted on the fields. It also
 * does not require at least one of the WiFi or nearby tower values; that is left to whatever reads
 * the getters.
 */
package org.bralarex.tools.gaode.position.hardware.param;

import java.io.Serializable;

import org.bralarex.tools.oracle.protocol.param.URLConnectionRequestParam;

/**
 * @desc : 硬件定位 参数
 */
public class HardwareParam implements Serializable {
    /**
     * Each instance gets its own connection settings object; the full constructor and the setter
     * can replace it, including with null.
     */
    private URLConnectionRequestParam urlConnectionRequestParam = new URLConnectionRequestParam();

    /**
     * https://apilocate.amap.com/position?parameters
     */
    private String url = "https://apilocate.amap.com/position?";
    /**
     * 用户申请的web服务 key
     */
    private String key = "YOUR_AMAP_WEB_SERVICE_KEY";
    /**
     * 接入类型，默认为0，可选输入内容包括：
     * 0：不包括IDFA设备ID
     * 1：包括IDFA设备ID
     * Enum:"0" "1"
     * Example:0
     */
    private String accesstype ="0";
    /**
     * 设备 IMEI 码，唯一标识设备的ID，数字字符串形式。IMEI（accesstype = 0）和 IDFA（accesstype = 1）可以输入一项或多项。
     * 获取方式：
     * ①Android手机，可以使用 android.telephony.TelephonyManager 里 getDeviceID 方法获得；
     * ②苹果iOS手机，可以使用 [UIDevice.currentDevice.uniqueIdentifier]获得；
     * ③塞班手机，可以使用 IMEI.imei()获得
     * 长度至少13位字符串
     * Pattern:^[0-9A-Za-z]{13,20}$
     */
    private String imei;
    /**
     * 设备唯一标示
     * 设备 IDFA 码，唯一标识设备的ID，字母数字字符串形式。IMEI（accesstype = 0）和 IDFA（accesstype = 1）可以输入一项或多项。
     * 获取方式：
     * ①苹果iOS手机，可以使用 [ASIdentifierManager sharedManager].advertisingIdentifier 获得；
     * 长度至少13位字符串
     * Pattern:^[0-9A-Za-z]{13,20}$
     */
    private String idfa;
    /**
     * 固定WiFi设备 Mac地址，长度12位的十六进制字符串，无需分隔符。
     * Pattern:[0-9A-Za-z]{12}
     */
    private String smac;
    /**
     * 用户设备的服务器公网IP地址，精确到城市。在平滑降级的情况下，将使用该IP定位.
     */
    private String serverip;
    /**
     * 描述是否是CDMA设备
     * 0（缺省）：非CDMA设备；
     * 1：CDMA设备。
     * Enum:"0" "1"
     * Example:0
     */
    private String cdma="0";
    /**
     * 设备 IMSI 码，唯一标识手机用户的ID，数字字符串形式，至少15位长度。
     * 获取方式：
     * ①Android手机，可以使用 android.telephony.TelephonyManager 里 getSubscriberId方法获得；
     * ②苹果iOS手机，可以使用[DeviceIdentifier getIMSI]方法获得；
     * ③塞班手机，可以使用 IMEI.imsi()方法获得。
     * Pattern:^[0-9A-Za-z]{13,20}$
     */
    private String imsi;
    /**
     * 用户网络接入方式，字符串形式：
     * GPRS：手机GPRS接入方式
     * WIFI：WIFI网络接入方式
     * UNKNOWN：未知
     * Enum:"GPRS" "WIFI" "UNKNOWN"
     * Example:GPRS
     */
    private String network="GPRS";
    /**
     * 手机号码，字符串形式
     * 获取方式：
     * ①Android手机，可以使用 android.telephony.TelephonyManager 里getLine1Number 方法获得
     * Pattern:^[0-9]{11}$
     */
    private String tel;
    /**
     * 基站信息：
     * GSM手机：格式为 bts= MCC，MNC，LAC，CID，SIGNAL，其中SIGNAL为信号强度
     * CDMA手机：格式为 bts=SID，NID,BSID，LNG，LAT，SIGNAL，其中SIGNAL为信号强度
     * 获取方式：
     * ①Android手机，可以使用 android.telephony.TelephonyManager 里getCellLocation 方法进行获取基站信息的接口。
     * Pattern:^[0-9]+,(0|1),[0-9]+,[0-9]+,(-)*[0-9]+$
     */
    private String bts;
    /**
     * 周边基站信息数组字符串，每组：mcc,mnc,lac,cellId,signal；各组以“|”分隔，如nearbts =460，0，4142，28281，50|460，0，4141，28271，50|460，0，4141，28261，48|460，0，4142，28241，48。
     * Pattern:^[0-9]+,(0|1),[0-9]+,[0-9]+,(-)*[0-9]+\,\|([0-9]+,(0|1),[0-9]+,[0-9]+,(-)*[0-9]+\,){5}$
     */
    private String nearbts;
    /**
     * 设备连接WiFi设备 Mac地址列表以“|”分隔, 如每个wifi mac：mac,信号强度以逗号分隔。 perMAC = mac,数字信号强度。例如：00:11:22:33:44:55,-41|00:11:22:33:44:55,-41
     * wifi和nearbts(基站)信息至少要求上报一项。
     */
    private String mmac;
    /**
     * 设备扫描的WiFi热点Mac列表以“|”分隔, 如每个wifi mac：mac,信号强度以逗号分隔。 perMAC = mac,数字信号强度。例如：00:11:22:33:44:55,-41|00:11:22:33:44:55,-41
     */
    private String macs;

    /**
     * 返回数据格式类型，默认值：JSON
     * Example:JSON
     */
    private String output="JSON";

    /**
     * Keeps all defaults and leaves every device, tower and WiFi field null.
     */
    public HardwareParam() {
    }

    /**
     * Sets only imei and bts; nearbts, mmac and macs stay null, so a request built from this alone
     * carries no WiFi or nearby tower list.
     */
    public HardwareParam(String imei, String bts) {
        this.imei = imei;
        this.bts = bts;
    }

    /**
     * The key comes first, so any three-string call is read as (key, imei, bts). Passing (imei,
     * bts, nearbts) here would put the IMEI into key and shift the rest.
     */
    public HardwareParam(String key, String imei, String bts) {
        this.key = key;
        this.imei = imei;
        this.bts = bts;
    }

    /**
     * Four strings select this form, which keeps the default key. A fifth string placed in front
     * selects the next constructor, which treats that first value as the key.
     */
    public HardwareParam(String imei, String bts, String nearbts, String macs) {
        this.imei = imei;
        this.bts = bts;
        this.nearbts = nearbts;
        this.macs = macs;
    }

    /**
     * Works like the four-string form but also replaces the key; idfa, mmac, tel and the other
     * identifiers stay null.
     */
    public HardwareParam(String key, String imei, String bts, String nearbts, String macs) {
        this.key = key;
        this.imei = imei;
        this.bts = bts;
        this.nearbts = nearbts;
        this.macs = macs;
    }

    /**
     * Replaces every default, so null passed for accesstype, cdma, network or output stays null
     * rather than falling back to "0", "GPRS" or "JSON". The seventeen arguments follow the field
     * order.
     */
    public HardwareParam(URLConnectionRequestParam urlConnectionRequestParam, String url, String key, String accesstype, String imei, String idfa, String smac, String serverip, String cdma, String imsi, String network, String tel, String bts, String nearbts, String mmac, String macs, String output) {
        this.urlConnectionRequestParam = urlConnectionRequestParam;
        this.url = url;
        this.key = key;
        this.accesstype = accesstype;
        this.imei = imei;
        this.idfa = idfa;
        this.smac = smac;
        this.serverip = serverip;
        this.cdma = cdma;
        this.imsi = imsi;
        this.network = network;
        this.tel = tel;
        this.bts = bts;
        this.nearbts = nearbts;
        this.mmac = mmac;
        this.macs = macs;
        this.output = output;
    }

    /**
     * 获取 URLConnection 属性值
     * @return urlConnectionRequestParam
     */
    public URLConnectionRequestParam getUrlConnectionRequestParam() {
        return urlConnectionRequestParam;
    }

    /**
     * 获取 web 请求URL
     * @return url
     */
    public String getUrl() {
        return url;
    }

    /**
     * 获取 用户申请key
     * @return key
     */
    public String getKey() {
        return key;
    }

    /**
     * 获取 accesstype
     * @return accesstype
     */
    public String getAccesstype() {
        // Returns text that is "0" by default. The field notes tie "0" to sending imei and "1" to
        // sending idfa, but nothing here keeps the two in step.
        return accesstype;
    }

    /**
     * 获取 imei
     * @return imei
     */
    public String getImei() {
        // Returns null unless a constructor or setImei set it. The field notes allow 13 to 20
        // letters or digits, but nothing here enforces that.
        return imei;
    }

    /**
     * 获取 idfa
     * @return idfa
     */
    public String getIdfa() {
        return idfa;
    }

    /**
     * 获取 smac
     * @return smac
     */
    public String getSmac() {
        return smac;
    }

    /**
     * 获取 serverip
     * @return serverip
     */
    public String getServerip() {
        return serverip;
    }

    /**
     * 获取 cdma
     * @return cdma
     */
    public String getCdma() {
        // Returns "0" unless changed. The field notes say the bts layout differs for CDMA devices,
        // and nothing here checks that bts matches this flag.
        return cdma;
    }

    /**
     * 获取 imsi
     * @return imsi
     */
    public String getImsi() {
        return imsi;
    }

    /**
     * 获取 network
     * @return network
     */
    public String getNetwork() {
        return network;
    }

    /**
     * 获取 tel
     * @return tel
     */
    public String getTel() {
        return tel;
    }

    /**
     * 获取 bts
     * @return bts
     */
    public String getBts() {
        // Returned as stored. Per the field notes, a GSM value has five comma separated parts,
        // MCC,MNC,LAC,CID,SIGNAL, and no parsing happens here.
        return bts;
    }

    /**
     * 获取 nearbts
     * @return nearbts
     */
    public String getNearbts() {
        // Groups are separated by |, and each group holds five comma separated numbers. A value
        // with four groups, like the field example, holds twenty numbers in all.
        return nearbts;
    }

    /**
     * 获取 mmac
     * @return mmac
     */
    public String getMmac() {
        return mmac;
    }

    /**
     * 获取 macs
     * @return macs
     */
    public String getMacs() {
        // Each | separated entry is mac,signal, so splitting on | and then on the comma gives one
        // pair per hotspot; two entries give two pairs.
        return macs;
    }

    /**
     * 获取 output
     * @return output
     */
    public String getOutput() {
        return output;
    }

    /**
     * 设置 URLConnection 属性值
     * @param urlConnectionRequestParam URLConnection 属性值
     */
    public void setUrlConnectionRequestParam(final URLConnectionRequestParam urlConnectionRequestParam) {
        // Swaps in another settings object; this param no longer refers to the old one.
        this.urlConnectionRequestParam = urlConnectionRequestParam;
    }

    /**
     * 设置 web 请求URL
     * @param url web 请求URL
     */
    public void setUrl(final String url) {
        this.url = url;
    }

    /**
     * 设置 用户申请key
     * @param key 用户申请key
     */
    public void setKey(final String key) {
        // Overwrites the default key; null is stored as it is.
        this.key = key;
    }

    /**
     * 设置 accesstype
     * @param accesstype accesstype
     */
    public void setAccesstype(final String accesstype) {
        // Takes any string; values other than "0" and "1" are stored unchanged.
        this.accesstype = accesstype;
    }

    /**
     * 设置 imei
     * @param imei imei
     */
    public void setImei(final String imei) {
        this.imei = imei;
    }

    /**
     * 设置 idfa
     * @param idfa idfa
     */
    public void setIdfa(final String idfa) {
        this.idfa = idfa;
    }

    /**
     * 设置 smac
     * @param smac smac
     */
    public void setSmac(final String smac) {
        this.smac = smac;
    }

    /**
     * 设置 serverip
     * @param serverip serverip
     */
    public void setServerip(final String serverip) {
        this.serverip = serverip;
    }

    /**
     * 设置 cdma
     * @param cdma cdma
     */
    public void setCdma(final String cdma) {
        this.cdma = cdma;
    }

    /**
     * 设置 imsi
     * @param imsi imsi
     */
    public void setImsi(final String imsi) {
        this.imsi = imsi;
    }

    /**
     * 设置 network
     * @param network network
     */
    public void setNetwork(final String network) {
        // Replaces the "GPRS" default with any text; null is stored as null.
        this.network = network;
    }

    /**
     * 设置 tel
     * @param tel tel
     */
    public void setTel(final String tel) {
        this.tel = tel;
    }

    /**
     * 设置 bts
     * @param bts bts
     */
    public void setBts(final String bts) {
        this.bts = bts;
    }

    /**
     * 设置 nearbts
     * @param nearbts nearbts
     */
    public void setNearbts(final String nearbts) {
        this.nearbts = nearbts;
    }

    /**
     * 设置 mmac
     * @param mmac mmac
     */
    public void setMmac(final String mmac) {
        this.mmac = mmac;
    }

    /**
     * 设置 macs
     * @param macs macs
     */
    public void setMacs(final String macs) {
        this.macs = macs;
    }

    /**
     * 设置 output
     * @param output output
     */
    public void setOutput(final String output) {
        // Replaces the "JSON" default. Nothing in this class reads output, so the format matters
        // only to the code that sends the request.
        this.output = output;
    }
}
