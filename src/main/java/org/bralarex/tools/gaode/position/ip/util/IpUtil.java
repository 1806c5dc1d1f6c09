/*
 * Builds the IP-position query from an IpParam, sends it through URLConnectionUtil and returns the
 * raw text, or converts that text through a map into IpInfo. The no-arg overloads use a fresh
 * default IpParam, so the default url and key apply.
 */
package org.bralarex.tools.gaode.position.ip.util;

import org.bralarex.tools.alibaba.fastjson.util.FastJsonUtil;
import org.bralarex.tools.gaode.position.ip.param.IpParam;
import org.bralarex.tools.gaode.position.ip.result.IpInfo;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.protocol.param.URLConnectionRequestParam;
import org.bralarex.tools.oracle.protocol.util.URLConnectionUtil;

public abstract class IpUtil {
    public static String ipStr(){
        return ipStr(new IpParam());
    }
    public static IpInfo ipClass(){
        return ipClass(new IpParam());
    }

    /**
     * Same shape as HardwareUtil.hardwareStr: key first, then ip and sig in that order, only when
     * EmptyUtil.isNotNull accepts them. The param's request object is changed in place.
     */
    public static String ipStr(IpParam ipParam){
        URLConnectionRequestParam urlConnectionRequestParam = ipParam.getUrlConnectionRequestParam();
        StringBuilder addr = new StringBuilder(ipParam.getUrl())
                .append("key=").append(ipParam.getKey());
        if(EmptyUtil.isNotNull(ipParam.getIp())){
            addr.append("&ip=").append(ipParam.getIp());
        }
        if(EmptyUtil.isNotNull(ipParam.getSig())){
            addr.append("&sig=").append(ipParam.getSig());
        }
        urlConnectionRequestParam.setAddr(addr.toString());
        return URLConnectionUtil.readText(urlConnectionRequestParam);
    }
    public static IpInfo ipClass(IpParam ipParam){
        return FastJsonUtil.toClass(FastJsonUtil.toMap(ipStr(ipParam)),IpInfo.class);
    }

}
