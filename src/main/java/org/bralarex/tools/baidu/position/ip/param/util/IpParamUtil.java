/*
 * Lazily creates one shared default IpParam with double-checked locking on a volatile field. Every
 * caller of getIpParam therefore shares, and can alter, that single instance.
 */
package org.bralarex.tools.baidu.position.ip.param.util;

import org.bralarex.tools.baidu.position.ip.param.IpParam;
import org.bralarex.tools.oracle.empty.util.NullUtil;

public abstract class IpParamUtil {
    private static volatile IpParam ipParam;

    public static IpParam getIpParam() {
        if (NullUtil.isNull(ipParam)) {
            synchronized(IpParamUtil.class) {
                if (NullUtil.isNull(ipParam)) {
                    ipParam = new IpParam();
                }
            }
        }
        return ipParam;
    }
}
