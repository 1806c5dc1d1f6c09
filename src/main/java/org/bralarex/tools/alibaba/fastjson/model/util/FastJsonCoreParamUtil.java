/*
 * Keeps one process-wide FastJsonCoreParam, created lazily from FastJsonConfigUtil's config. Every
 * FastJsonUtil overload without a parameter object uses it.
 */
package org.bralarex.tools.alibaba.fastjson.model.util;

import com.alibaba.fastjson.support.config.FastJsonConfig;

import org.bralarex.tools.alibaba.fastjson.model.FastJsonCoreParam;
import org.bralarex.tools.oracle.empty.util.NullUtil;

public abstract class FastJsonCoreParamUtil {
    private static volatile FastJsonCoreParam fastJsonCoreParam;

    public static FastJsonCoreParam getFastJsonCoreParam(){
        return getFastJsonCoreParam(false,FastJsonConfigUtil.getFastJsonConfig());
    }

    public static void setFastJsonCoreParam(FastJsonCoreParam fastJsonCoreParam){
        FastJsonCoreParamUtil.fastJsonCoreParam=fastJsonCoreParam;
    }

    /**
     * Uses double-checked locking on the volatile field. With reset true, every call builds a new
     * instance from the given config. Otherwise the config is used only when no instance exists
     * yet, and later calls ignore it.
     */
    public static FastJsonCoreParam getFastJsonCoreParam(boolean reset, FastJsonConfig fastJsonConfig){
        if(reset || NullUtil.isNull(fastJsonCoreParam)){
            synchronized (FastJsonCoreParamUtil.class){
                if(reset || NullUtil.isNull(fastJsonCoreParam)){
                    fastJsonCoreParam =new FastJsonCoreParam(fastJsonConfig);
                }
            }
        }
        return fastJsonCoreParam;
    }
}
