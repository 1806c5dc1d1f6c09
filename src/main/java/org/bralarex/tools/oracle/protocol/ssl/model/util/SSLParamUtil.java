/*
 * Lazily creates one shared default SSLParam with double-checked locking. The volatile field makes
 * the built object visible to every thread. Because SSLParam has setters, a change made through it
 * affects every caller.
 */
package org.bralarex.tools.oracle.protocol.ssl.model.util;

import org.bralarex.tools.oracle.empty.util.NullUtil;
import org.bralarex.tools.oracle.protocol.ssl.model.SSLParam;

public abstract class SSLParamUtil {
    private volatile static SSLParam sslParam;

    public static SSLParam getSSLParam(){
        if (NullUtil.isNull(sslParam)){
            synchronized (SSLParamUtil.class){
              // Checked again under the lock, so two threads that both saw null still create only
              // one instance.
              if (NullUtil.isNull(sslParam)){
                  sslParam=new SSLParam();
              }
            }
        }
        return sslParam;
    }
}
