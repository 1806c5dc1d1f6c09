package org.bralarex.tools.oracle.cache.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bralarex.tools.oracle.cache.model.CacheInfo;
import org.bralarex.tools.oracle.empty.util.NullUtil;
import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;
import org.bralarex.tools.oracle.uuid.util.UUIDUtil;

/**
 * The Class Map Cache Tool Class.
 *
 * The Implementation Mechanism Of Map Cache Tool Class
 */
public abstract class LocalCacheUtil {

    /**
     * Entity Cache Data Storage
     */
    private static volatile Map <String, CacheInfo> localCache = new ConcurrentHashMap <>();

    /**
     * Get Cache Map
     *
     * @return The Cache Data Parameters
     */
    public static Map <String, CacheInfo> getLocalCache() {
        return LocalCacheUtil.localCache;
    }

    /**
     * put(Object object, long aliveTime)
     *
     * @param object    Encapsulate The Cache Data In CacheInfo
     * @param aliveTime Cache Data Survival Time
     *
     * @return The UUID For Cache Access Key
     */
    public static String put(final Object object, final long aliveTime) {
        final String uuid = UUIDUtil.uuidNoLineAndToLower();
        if (localCache.containsKey(uuid))
            throw new RuntimeException(
                    ExceptionPrintUtil.initExceptionPrintModel(
                            new StringBuilder("Have The UUID '").append(uuid).append("' In The Local Cache Cause Exception.").toString()
                    )
            );
        localCache.put(
                uuid,
                new CacheInfo(
                        object, System.currentTimeMillis() + aliveTime
                )
        );
        return uuid;
    }

    /**
     * get(String uuid)
     *
     * @param uuid Cache Data Has Expired Detect By Tool Class When Access And Cache Is Deleted.
     * @return The Cache Data Object (Absent Or Expired Return null)
     */
    public static Object get(final String uuid) {
        final CacheInfo cacheInfo = localCache.get(uuid);
        if (NullUtil.isNull(cacheInfo))
            return null;
        if (System.currentTimeMillis() > cacheInfo.getAliveTime()) {
            localCache.remove(uuid);
            return null;
        }
        return cacheInfo.getData();
    }
}
