/*
 * Holds the arguments that FastJsonUtil passes to fastjson's parseObject: parser config, parse
 * process, an int of feature bits and the feature array. The constructors read the config-backed
 * values once, and the setters replace single values afterwards.
 */
package org.bralarex.tools.alibaba.fastjson.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.parser.deserializer.ParseProcess;
import com.alibaba.fastjson.support.config.FastJsonConfig;

import java.io.Serializable;

public class FastJsonDeserializeParam implements Serializable {
    private ParserConfig parserConfig;
    private ParseProcess parseProcess;
    /**
     * An int of feature bits, handed to parseObject next to the features array.
     */
    private int featureValues = JSON.DEFAULT_PARSER_FEATURE;
    private Feature[] features;

    /**
     * Takes the parser config and the features from the config. parseProcess stays null and
     * featureValues keeps fastjson's default parser features, such as ignoring unknown keys.
     */
    public FastJsonDeserializeParam(FastJsonConfig fastJsonConfig) {
        this.parserConfig=fastJsonConfig.getParserConfig();
        this.features=fastJsonConfig.getFeatures();
    }

    /**
     * Lets a caller supply a parse process and base feature bits. The parser config and the
     * features still come from the config.
     */
    public FastJsonDeserializeParam(FastJsonConfig fastJsonConfig, ParseProcess parseProcess, int featureValues) {
        this.parserConfig=fastJsonConfig.getParserConfig();
        this.parseProcess=parseProcess;
        this.featureValues=featureValues;
        this.features=fastJsonConfig.getFeatures();
    }

    public ParserConfig getParserConfig() {
        return parserConfig;
    }

    public ParseProcess getParseProcess() {
        return parseProcess;
    }

    public int getFeatureValues() {
        return featureValues;
    }

    public Feature[] getFeatures() {
        return features;
    }

    public void setParserConfig(final ParserConfig parserConfig) {
        this.parserConfig = parserConfig;
    }

    public void setParseProcess(final ParseProcess parseProcess) {
        this.parseProcess = parseProcess;
    }

    public void setFeatureValues(final int featureValues) {
        this.featureValues = featureValues;
    }

    public void setFeatures(final Feature[] features) {
        this.features = features;
    }
}
