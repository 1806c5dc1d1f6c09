/*
 * Holds the one FastJsonConfig that FastJsonCoreParamUtil builds the shared parameters from. Its
 * serializer and parser features are fastjson's own defaults (quoted field names, unknown keys
 * ignored when binding, and the rest of JSON.DEFAULT_GENERATE_FEATURE and
 * JSON.DEFAULT_PARSER_FEATURE), the same bits the parameters' feature ints start with.
 */
package org.bralarex.tools.alibaba.fastjson.model.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.support.config.FastJsonConfig;

import java.util.Arrays;

public abstract class FastJsonConfigUtil {
    private static final FastJsonConfig FAST_JSON_CONFIG = new FastJsonConfig();

    static {
        FAST_JSON_CONFIG.setSerializerFeatures(Arrays.stream(SerializerFeature.values())
                .filter(feature -> SerializerFeature.isEnabled(JSON.DEFAULT_GENERATE_FEATURE, feature))
                .toArray(SerializerFeature[]::new));
        FAST_JSON_CONFIG.setFeatures(Arrays.stream(Feature.values())
                .filter(feature -> Feature.isEnabled(JSON.DEFAULT_PARSER_FEATURE, feature))
                .toArray(Feature[]::new));
    }

    public static FastJsonConfig getFastJsonConfig() {
        return FAST_JSON_CONFIG;
    }
}
