/*
 * Builds new HashMaps whose keys are rewritten by StringUtil.hump, recursing into values that are
 * themselves maps; the list overload does this for each map. The input maps are not modified.
 */
package org.bralarex.tools.oracle.collection.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bralarex.tools.oracle.type.util.StringUtil;

public abstract class MapUtil {
    public static Map<String, ?> humpKey(Map<String, ?> map) {
        Map<String, Object> result = new HashMap<>();
        map.forEach((key, value) -> {
            key = StringUtil.hump(key);
            if (value instanceof Map) {
                result.put(key, humpKey((Map<String, ?>) value));
            } else {
                // Maps held inside lists or arrays are copied as they are, without key conversion.
                result.put(key, value);
            }
        });
        return result;
    }

    public static List<Map<String, ?>> humpKey(List<? extends Map<String, ?>> list) {
        List<Map<String, ?>> result = new ArrayList<>();
        for (Map<String, ?> map : list) {
            result.add(humpKey(map));
        }
        return result;
    }
}
