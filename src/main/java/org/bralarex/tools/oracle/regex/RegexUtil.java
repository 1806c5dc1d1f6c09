/*
 * Matches strings against simple patterns in which a star stands for any text, checking one
 * pattern or any of several; plain String comparisons do the work, not the regex engine.
 */
package org.bralarex.tools.oracle.regex;

import org.bralarex.tools.oracle.type.util.StringUtil;

public abstract class RegexUtil {


	/**
	 * 任意匹配多个正则
	 */
	public static boolean asteriskMatch(String[] regexes, String value) {
		// Stays false for an empty pattern array, and the loop stops at the first pattern that
		// matches.
		boolean match = false;
		for (String regex : regexes) {
			match = asteriskMatch(regex, value);
			if (match) {
				break;
			}
		}
		return match;
	}

	/**
	 * 星号匹配
	 */
	public static boolean asteriskMatch(String regex, String value) {
		if (StringUtil.notContains(regex, "*")) {
			return regex.equals(value);
		}else if(regex.startsWith("*")){

			return value.endsWith(regex.split("\\*")[1]);
		}else if(regex.endsWith("*")){
			return value.startsWith(regex.split("\\*")[0]);
		}else{
			// Only the text before and after the star is checked: "ab*yz" matches "abXXyz".
			String[] array = regex.split("\\*");
			return value.startsWith(array[0]) && value.endsWith(array[1]);
		}
	}
}
