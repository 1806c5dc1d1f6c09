/*
 * Builds and initialises an SSLContext from an SSLParam, or from the SSLParam defaults when called
 * with no argument. Any failure, such as an unknown protocol name or an init error, is rethrown as
 * an unchecked RuntimeException built from the caught exception.
 */
package org.bralarex.tools.oracle.protocol.ssl.util;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;
import org.bralarex.tools.oracle.protocol.ssl.model.SSLParam;

/**
 * SSLContext Util Class.
 */
public abstract class SSLContextUtil {

    public static SSLContext init(){
        return init(new SSLParam());
    }

    public static SSLContext init(SSLParam sslParam){
        try {
            SSLContext sslContext = SSLContext.getInstance(sslParam.getProtocol());
            // Each manager is wrapped in a one-element array, so the context always gets exactly
            // one key manager and one trust manager.
            sslContext.init(new KeyManager[]{sslParam.getX509KeyManager()},new TrustManager[]{sslParam.getX509TrustManager()}, sslParam.getSecureRandom());
            return sslContext;
        } catch (Exception e) {
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
        }
    }
}
