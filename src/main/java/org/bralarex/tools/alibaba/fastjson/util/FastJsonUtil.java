/*
 * Converts between objects, JSON text, JSONObject, Map, JSONArray and typed lists with fastjson,
 * taking every serialize and parse option from a FastJsonCoreParam. Each conversion has an
 * overload without that parameter, which fetches the shared instance from FastJsonCoreParamUtil.
 * Object-to-object conversions always go through a JSON string: toJson serializes, then toClass or
 * the array parsers read the text back, so the options of both directions apply.
 */
package org.bralarex.tools.alibaba.fastjson.util;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bralarex.tools.alibaba.fastjson.model.FastJsonCoreParam;
import org.bralarex.tools.alibaba.fastjson.model.FastJsonDeserializeParam;
import org.bralarex.tools.alibaba.fastjson.model.FastJsonSerializeParam;
import org.bralarex.tools.alibaba.fastjson.model.util.FastJsonCoreParamUtil;

public abstract class FastJsonUtil {
    public static String toJson(Object object) {
        return toJson(object, FastJsonCoreParamUtil.getFastJsonCoreParam());
    }

    /**
     * Unpacks the serialize parameter set into toJSONString.
     */
    public static String toJson(Object object, FastJsonCoreParam fastJsonCoreParam) {
        FastJsonSerializeParam fastJsonSerializeParam = fastJsonCoreParam.getFastJsonSerializeParam();
        return JSONObject.toJSONString(object,
                fastJsonSerializeParam.getSerializeConfig(),
                fastJsonSerializeParam.getSerializeFilters(),
                fastJsonSerializeParam.getDateFormat(),
                fastJsonSerializeParam.getDefaultFeatures(),
                fastJsonSerializeParam.getSerializerFeatures()
        );
    }

    public static JSONObject toJSONObject(Object object) {
        return toJSONObject(object,FastJsonCoreParamUtil.getFastJsonCoreParam());
    }

    public static JSONObject toJSONObject(Object object, FastJsonCoreParam fastJsonCoreParam) {
        // Serializes and then parses back, so the keys of the resulting JSONObject are the names
        // that serialization wrote.
        return toJSONObject(toJson(object,fastJsonCoreParam), fastJsonCoreParam);
    }

    public static JSONObject toJSONObject(String json) {
        return toJSONObject(json,FastJsonCoreParamUtil.getFastJsonCoreParam());
    }

    public static JSONObject toJSONObject(String json, FastJsonCoreParam fastJsonCoreParam) {
        // JSONObject is itself a Map, so toJSONObject and toMap share the same parse path through
        // toClass.
        return toClass(json, JSONObject.class, fastJsonCoreParam);
    }

    public static Map<String,?> toMap(Object object) {
        return toMap(object,FastJsonCoreParamUtil.getFastJsonCoreParam());
    }

    public static Map<String,?> toMap(Object object, FastJsonCoreParam fastJsonCoreParam) {
        return toMap(toJson(object,fastJsonCoreParam), fastJsonCoreParam);
    }

    public static Map<String,?> toMap(String json) {
        return toMap(json,FastJsonCoreParamUtil.getFastJsonCoreParam());
    }

    public static Map<String,?> toMap(String json, FastJsonCoreParam fastJsonCoreParam) {
        return toClass(json, Map.class, fastJsonCoreParam);
    }

    public static <T> T toClass(Map<String,?> map,Type type) {
        return toClass(map, type,FastJsonCoreParamUtil.getFastJsonCoreParam());
    }

    public static <T> T toClass(Map<String,?> map,Type type, FastJsonCoreParam fastJsonCoreParam) {
        return toClass(toJson(map,fastJsonCoreParam), type, fastJsonCoreParam);
    }

    public static <T> T toClass(Object o,Type type) {
        return toClass(o, type,FastJsonCoreParamUtil.getFastJsonCoreParam());
    }

    public static <T> T toClass(Object o,Type type, FastJsonCoreParam fastJsonCoreParam) {
        return toClass(toJson(o,fastJsonCoreParam), type, fastJsonCoreParam);
    }

    public static <T> T toClass(String json,Type type) {
        return toClass(json, type,FastJsonCoreParamUtil.getFastJsonCoreParam());
    }

    /**
     * All typed parsing ends here. Because parseObject takes a Type, the target may be generic,
     * for example the type held by a TypeReference.
     */
    public static <T> T toClass(String json,Type type, FastJsonCoreParam fastJsonCoreParam) {
        FastJsonDeserializeParam fastJsonDeserializeParam = fastJsonCoreParam.getFastJsonDeserializeParam();
        return JSONObject.parseObject(
                json,
                type,
                fastJsonDeserializeParam.getParserConfig(),
                fastJsonDeserializeParam.getParseProcess(),
                fastJsonDeserializeParam.getFeatureValues(),
                fastJsonDeserializeParam.getFeatures()
        );
    }

    public static JSONArray toJSONArray(List<? extends Map<String, ?>> list){
        // Serializes with the shared parameters and then parses with them too.
        return toJSONArray(toJson(list));
    }

    public static JSONArray toJSONArray(List<? extends Map<String, ?>> list,FastJsonCoreParam fastJsonCoreParam){
        return toJSONArray(toJson(list,fastJsonCoreParam),fastJsonCoreParam);
    }

    public static JSONArray toJSONArray(String json) {
        return toJSONArray(json, FastJsonCoreParamUtil.getFastJsonCoreParam());
    }

    public static JSONArray toJSONArray(String json,FastJsonCoreParam fastJsonCoreParam) {
        // Only the parser config is used here; the parse process and features of the deserialize
        // set are not applied.
        return JSONArray.parseArray(json, fastJsonCoreParam.getFastJsonDeserializeParam().getParserConfig());
    }


    public static <T> List<T>  toList(List<?> list,Type type){
        // Uses the shared parameters for both the serialize step and the parse step.
        return toList(toJson(list),type);
    }

    public static <T> List<T>  toList(List<?> list,Type type,FastJsonCoreParam fastJsonCoreParam){
        return toList(toJson(list,fastJsonCoreParam),type,fastJsonCoreParam);
    }

    public static <T> List<T>  toList(String json,Type type){
        return toList(json, type, FastJsonCoreParamUtil.getFastJsonCoreParam());
    }

    /**
     * Parses the text once only to count its elements, using the shared parameters rather than
     * fastJsonCoreParam. It then fills a Type array with one entry per element, so three elements
     * give {type, type, type} and parseArray converts each element to the same type.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> toList(String json,Type type,FastJsonCoreParam fastJsonCoreParam) {
        Type[] types = new Type[toJSONArray(json).size()];
        Arrays.fill(types,type);
        // The result of parseArray is copied into a new ArrayList before it is returned.
        return new ArrayList<>((List<T>) JSONArray.parseArray(json, types, fastJsonCoreParam.getFastJsonDeserializeParam().getParserConfig()));
    }
}
