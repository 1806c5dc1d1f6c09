package org.bralarex.tools.gaode.position.ip.param.util;

import org.bralarex.tools.gaode.position.ip.param.IpParam;
import org.bralarex.tools.oracle.empty.util.NullUtil;

/**
 * The Class IpParamUtil.
 *
 * GaoDe Position Ip Parameters Tool Class
 */
public abstract class IpParamUtil {
    /**
     * The volatile Property Parameter Ip Param
     */
    private static volatile IpParam ipParam = null;

    /**
     * Parameter Ip Param Is Null Values Initialization Property Parameter Ip Param
     * <p>
     * Method has Double check
     *
     * @return The Property Parameter Ip Param
     */
    public static IpParam getIpParam() {
        if (NullUtil.isNull(ipParam)) {
            synchronized (IpParamUtil.class) {
                if (NullUtil.isNull(ipParam)) {
                    ipParam = new IpParam();
                }
            }
        }
        return ipParam;
    }
}
