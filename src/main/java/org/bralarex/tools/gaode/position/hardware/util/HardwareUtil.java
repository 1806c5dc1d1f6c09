/*
 * Sends a hardware-position request. A HardwareParam is turned into a query address, which is
 * stored in the param's own URLConnectionRequestParam, and the reply is read as text.
 * hardwareClass runs the same call, then converts that text to a map and the map to HardwareInfo.
 */
package org.bralarex.tools.gaode.position.hardware.util;

import org.bralarex.tools.alibaba.fastjson.util.FastJsonUtil;
import org.bralarex.tools.gaode.position.hardware.param.HardwareParam;
import org.bralarex.tools.gaode.position.hardware.result.HardwareInfo;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.protocol.param.URLConnectionRequestParam;
import org.bralarex.tools.oracle.protocol.util.URLConnectionUtil;

public abstract class HardwareUtil {
    /**
     * Returns whatever URLConnectionUtil.readText yields for the built address, with no parsing or
     * status check here.
     */
    public static String hardwareStr(HardwareParam hardwareParam){
        // This is the param's own request object: setAddr below overwrites its address, so reusing
        // one HardwareParam replaces the address on each call.
        URLConnectionRequestParam urlConnectionRequestParam = hardwareParam.getUrlConnectionRequestParam();
        // The key is appended directly after the url, so the url must already end in '?' or '&'.
        // For example, with imei and output set, the address becomes url +
        // "key=K&imei=I&output=O".
        StringBuilder addr = new StringBuilder(hardwareParam.getUrl())
                .append("key=").append(hardwareParam.getKey());
        // Each optional value is added only when EmptyUtil.isNotNull accepts it, always in this
        // fixed order. Values are appended as given, so any that need escaping must arrive already
        // encoded.
        if(EmptyUtil.isNotNull(hardwareParam.getAccesstype())){
            addr.append("&accesstype=").append(hardwareParam.getAccesstype());
        }
        if(EmptyUtil.isNotNull(hardwareParam.getImei())){
            addr.append("&imei=").append(hardwareParam.getImei());
        }
        if(EmptyUtil.isNotNull(hardwareParam.getIdfa())){
            addr.append("&idfa=").append(hardwareParam.getIdfa());
        }
        if(EmptyUtil.isNotNull(hardwareParam.getSmac())){
            addr.append("&smac=").append(hardwareParam.getSmac());
        }
        if(EmptyUtil.isNotNull(hardwareParam.getServerip())){
            addr.append("&serverip=").append(hardwareParam.getServerip());
        }
        if(EmptyUtil.isNotNull(hardwareParam.getCdma())){
            addr.append("&cdma=").append(hardwareParam.getCdma());
        }
        if(EmptyUtil.isNotNull(hardwareParam.getImsi())){
            addr.append("&imsi=").append(hardwareParam.getImsi());
        }
        if(EmptyUtil.isNotNull(hardwareParam.getNetwork())){
            addr.append("&network=").append(hardwareParam.getNetwork());
        }
        if(EmptyUtil.isNotNull(hardwareParam.getTel())){
            addr.append("&tel=").append(hardwareParam.getTel());
        }
        if(EmptyUtil.isNotNull(hardwareParam.getBts())){
            addr.append("&bts=").append(hardwareParam.getBts());
        }
        if(EmptyUtil.isNotNull(hardwareParam.getNearbts())){
            addr.append("&nearbts=").append(hardwareParam.getNearbts());
        }
        if(EmptyUtil.isNotNull(hardwareParam.getMmac())){
            addr.append("&mmac=").append(hardwareParam.getMmac());
        }
        if(EmptyUtil.isNotNull(hardwareParam.getMacs())){
            addr.append("&macs=").append(hardwareParam.getMacs());
        }
        if(EmptyUtil.isNotNull(hardwareParam.getOutput())){
            addr.append("&output=").append(hardwareParam.getOutput());
        }
        urlConnectionRequestParam.setAddr(addr.toString());
        return URLConnectionUtil.readText(urlConnectionRequestParam);
    }
    /**
     * Parses twice, first the reply text to a map and then the map to HardwareInfo. Both steps
     * belong to FastJsonUtil, so its handling of unexpected replies governs this method.
     */
    public static HardwareInfo hardwareClass(HardwareParam hardwareParam){
        return FastJsonUtil.toClass(FastJsonUtil.toMap(hardwareStr(hardwareParam)),HardwareInfo.class);
    }

}
