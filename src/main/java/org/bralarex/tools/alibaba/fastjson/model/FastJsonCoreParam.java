/*
 * Bundles one FastJsonConfig with the serialize and deserialize parameter sets built from it, so
 * FastJsonUtil can take both directions from a single object.
 */
package org.bralarex.tools.alibaba.fastjson.model;

import com.alibaba.fastjson.support.config.FastJsonConfig;

import java.io.Serializable;

public class FastJsonCoreParam implements Serializable {
    private FastJsonConfig fastJsonConfig;
    private FastJsonDeserializeParam fastJsonDeserializeParam;
    private FastJsonSerializeParam fastJsonSerializeParam;

    /**
     * Both parameter sets are built from the same config here. They read its settings only once,
     * so they match it only until a setter below replaces one part.
     */
    public FastJsonCoreParam(FastJsonConfig fastJsonConfig) {
        this.fastJsonConfig=fastJsonConfig;
        this.fastJsonDeserializeParam=new FastJsonDeserializeParam(fastJsonConfig);
        this.fastJsonSerializeParam=new FastJsonSerializeParam(fastJsonConfig);
    }

    public FastJsonConfig getFastJsonConfig() {
        return fastJsonConfig;
    }

    public FastJsonDeserializeParam getFastJsonDeserializeParam() {
        return fastJsonDeserializeParam;
    }

    public FastJsonSerializeParam getFastJsonSerializeParam() {
        return fastJsonSerializeParam;
    }

    /**
     * Replacing the config does not rebuild the two derived parameter sets.
     */
    public void setFastJsonConfig(final FastJsonConfig fastJsonConfig) {
        this.fastJsonConfig = fastJsonConfig;
    }

    public void setFastJsonDeserializeParam(final FastJsonDeserializeParam fastJsonDeserializeParam) {
        this.fastJsonDeserializeParam = fastJsonDeserializeParam;
    }

    public void setFastJsonSerializeParam(final FastJsonSerializeParam fastJsonSerializeParam) {
        this.fastJsonSerializeParam = fastJsonSerializeParam;
    }
}
