/*
 * Compares two dotted version strings such as 0.10.5 and 0.11.0 under a comparison named by a
 * VersionCompareEnum value. Both strings are split on dots, and the shorter list is padded with
 * trailing "0" segments. Segments at the same position are then zero-padded in front to a common
 * width, and each list is joined into one long. The two longs are compared with the requested
 * operator. An unknown operator name ends in a RuntimeException.
 */
package org.bralarex.tools.oracle.version.compare.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bralarex.tools.oracle.collection.util.ListUtil;
import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;
import org.bralarex.tools.oracle.type.parse.util.TypeParseUtil;
import org.bralarex.tools.oracle.type.util.StringUtil;
import org.bralarex.tools.oracle.version.compare.enums.VersionCompareEnum;

/**
 * @Description:版本号比较工具
 */
public abstract class VersionCompareUtil {

     /**
     * @Description:默认不使用版本比较器的版本比较,子版本短的后面以0补齐<br/>
     * 源版本小于 版本比较
     * @param sourceVersion 源版本
     * @param targetVersion 目标版本
     * @Return java.lang.Boolean:源版本<目标版本
     */
    public static boolean versionCompare(String sourceVersion,String targetVersion){
        // With no operator given, LESS_THAN is used, so this returns true only when the source is
        // strictly older than the target.
        return versionCompare(sourceVersion,targetVersion,VersionCompareEnum.LESS_THAN.getValue());
    }
    /**
     * @Description:使用时,子版本短的后面以0补齐<br/>
     * @param sourceVersion 源版本
     * @param targetVersion 目标版本
     * @param versionCompare 版本比较,例如源版本小于目标版本:0.10.5,0.11.0--->0.10.5<0.11.0
     * @Return java.lang.Boolean 源版本 VersionCompareEnum 目标版本比较<br/>
    VersionCompareEnum.LESS_THAN 源版本<目标版本<br/>
    VersionCompareEnum.LESS_THAN_AND_EQUALS 源版本<=目标版本<br/>
    VersionCompareEnum.EQUALS 源版本=目标版本<br/>
    VersionCompareEnum.GREATER_THAN 源版本>目标版本<br/>
    VersionCompareEnum.GREATER_THAN_AND_EQUALS 源版本>=目标版本<br/>
     */
    public static boolean versionCompare(String sourceVersion,String targetVersion,String versionCompare){
        /* 用”.“拆分版本号 */
        List<String> sourceVersionList = versionList(sourceVersion);
        List<String> targetVersionList = versionList(targetVersion);

        /* 版本号补齐:短的版本后面以零补齐 */
        int appendZeroCount = sourceVersionList.size() - targetVersionList.size();
        // A negative difference means the source has fewer segments and gets the zeros; otherwise
        // the target does, and a difference of 0 appends nothing. Example: "1.2" against "1.2.3"
        // gives 2 - 3 = -1, so the source becomes 1, 2, 0.
        versionAppendZero(appendZeroCount < 0 ? sourceVersionList : targetVersionList,Math.abs(appendZeroCount));

        /* 版本号补零:短的版本前面以零补齐 */
        versionPreposeZero(sourceVersionList, targetVersionList);

        /* 版本号组合成数字 */
        long sourceVersionNumber = versionNumber(sourceVersionList);
        // Both lists have the same number of segments at this point, so the joined digits line up
        // position by position before being compared as numbers.
        long targetVersionNumber = versionNumber(targetVersionList);

        /* 比较工具 */
        if(VersionCompareEnum.GREATER_THAN.getValue().equals(versionCompare)){
            return sourceVersionNumber > targetVersionNumber;
        } else if(VersionCompareEnum.EQUALS.getValue().equals(versionCompare)) {
            return sourceVersionNumber == targetVersionNumber;
        } else if(VersionCompareEnum.LESS_THAN.getValue().equals(versionCompare)) {
            return sourceVersionNumber < targetVersionNumber;
        } else if(VersionCompareEnum.GREATER_THAN_AND_EQUALS.getValue().equals(versionCompare)) {
            return sourceVersionNumber >= targetVersionNumber;
        } else if(VersionCompareEnum.LESS_THAN_AND_EQUALS.getValue().equals(versionCompare)) {
            return sourceVersionNumber <= targetVersionNumber;
        }

        // Reached when versionCompare matches no enum value; a null operator also lands here,
        // because equals(null) is false in every branch.
        throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel("No Such Version Compare Cause Exception."));
    }

    /* 可变列表:后续需要追加元素 */
    private static List<String> versionList(String version){
        // split takes a regex, so the dot must be escaped; an unescaped "." would match every
        // character. Trailing empty segments from input such as "1.2." are dropped by split.
        return new ArrayList<>(Arrays.asList(version.split("\\.")));
    }

    /**
     * Appends appendZeroCount "0" segments at the end of the list; a count of 0 leaves it
     * untouched.
     */
    private static void versionAppendZero(List<String> versionList,final int appendZeroCount){
        for(int i=0;i<appendZeroCount;i++){
            versionList.add("0");
        }
    }

    /**
     * Reads from the lists returned by ListUtil.transfer and appends padded segments to the lists
     * passed in, so the loop never walks a list it is growing.
     */
    private static void versionPreposeZero(List<String> sourceVersionList, List<String> targetVersionList) {
        List<String> sourceVersionListBak = ListUtil.transfer(sourceVersionList);
        List<String> targetVersionListBak = ListUtil.transfer(targetVersionList);
        // Relies on versionAppendZero having made both lists equally long; otherwise get(i) on the
        // target list could run out of range.
        for(int i=0;i<sourceVersionListBak.size();i++) {
            String sourceVersionBit = sourceVersionListBak.get(i);
            String targetVersionBit = targetVersionListBak.get(i);

            // A positive count means the source segment is wider. Example: "10" against "5" gives
            // 1, so the target's "5" is padded in front and the source segment is kept as it is.
            int preposeZeroCount = sourceVersionBit.length() - targetVersionBit.length();

            if(preposeZeroCount > 0) {
                sourceVersionList.add(sourceVersionBit);
                targetVersionList.add(versionPreposeZero(targetVersionBit,preposeZeroCount));
            } else if(preposeZeroCount < 0){
                sourceVersionList.add(versionPreposeZero(sourceVersionBit,-preposeZeroCount));
                targetVersionList.add(targetVersionBit);
            } else {
                sourceVersionList.add(sourceVersionBit);
                targetVersionList.add(targetVersionBit);
            }
        }
    }

    private static String versionPreposeZero(String versionBit,int preposeZeroCount){
        return StringUtil.preposeZero(versionBit,preposeZeroCount);
    }

    private static long versionNumber(List<String> versionList){
        // Segments are joined with no separator; for example 0, 10, 05 become "01005", which is
        // read as the number 1005.
        StringBuilder number = new StringBuilder();
        for(String versionBit:versionList){
            number.append(versionBit);
        }
        return TypeParseUtil.parseLong(number.toString());
    }
}
