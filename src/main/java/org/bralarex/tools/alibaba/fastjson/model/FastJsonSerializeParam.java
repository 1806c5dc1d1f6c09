/*
 * Holds the arguments that FastJsonUtil passes to fastjson's toJSONString: serialize config,
 * filters, date format, an int of default feature bits and the feature array. Each constructor
 * reads these from a FastJsonConfig once, and the setters replace single values afterwards.
 */
package org.bralarex.tools.alibaba.fastjson.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.alibaba.fastjson.serializer.SerializeFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.support.config.FastJsonConfig;

import java.io.Serializable;

public class FastJsonSerializeParam  implements Serializable {
    private SerializeConfig serializeConfig;
    private SerializeFilter[] serializeFilters;
    private String dateFormat;
    /**
     * Passed to toJSONString as its default-features int. It is fastjson's own default unless the
     * two-argument constructor or the setter gives it a value.
     */
    private int defaultFeatures = JSON.DEFAULT_GENERATE_FEATURE;
    private SerializerFeature[] serializerFeatures;

    /**
     * Copies the four config-backed values. defaultFeatures keeps fastjson's default generate
     * features, such as quoted field names.
     */
    public FastJsonSerializeParam(FastJsonConfig fastJsonConfig) {
        this.serializeConfig=fastJsonConfig.getSerializeConfig();
        this.serializeFilters=fastJsonConfig.getSerializeFilters();
        this.dateFormat=fastJsonConfig.getDateFormat();
        this.serializerFeatures=fastJsonConfig.getSerializerFeatures();
    }

    /**
     * Same as the one-argument constructor, but with caller-chosen default feature bits, for
     * example a value built by OR-ing SerializerFeature masks.
     */
    public FastJsonSerializeParam(FastJsonConfig fastJsonConfig, int defaultFeatures) {
        this.serializeConfig=fastJsonConfig.getSerializeConfig();
        this.serializeFilters=fastJsonConfig.getSerializeFilters();
        this.dateFormat=fastJsonConfig.getDateFormat();
        this.defaultFeatures=defaultFeatures;
        this.serializerFeatures=fastJsonConfig.getSerializerFeatures();
    }

    public SerializeConfig getSerializeConfig() {
        return serializeConfig;
    }

    public SerializeFilter[] getSerializeFilters() {
        return serializeFilters;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public int getDefaultFeatures() {
        return defaultFeatures;
    }

    public SerializerFeature[] getSerializerFeatures() {
        return serializerFeatures;
    }

    public void setSerializeConfig(final SerializeConfig serializeConfig) {
        this.serializeConfig = serializeConfig;
    }

    public void setSerializeFilters(final SerializeFilter[] serializeFilters) {
        this.serializeFilters = serializeFilters;
    }

    /**
     * Used as the date pattern argument of toJSONString.
     */
    public void setDateFormat(final String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public void setDefaultFeatures(final int defaultFeatures) {
        this.defaultFeatures = defaultFeatures;
    }

    public void setSerializerFeatures(final SerializerFeature[] serializerFeatures) {
        this.serializerFeatures = serializerFeatures;
    }
}
