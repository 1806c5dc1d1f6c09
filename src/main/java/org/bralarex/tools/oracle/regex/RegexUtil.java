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

			// The text after the star is taken by its position, so a lone "*" matches every value.
			return value.endsWith(regex.substring(1));
		}else if(regex.endsWith("*")){
			return value.startsWith(regex.substring(0, regex.indexOf("*")));
		}else{
			// Only the text before and after the star is checked: "ab*yz" matches "abXXyz".
			int star = regex.indexOf("*");
			return value.startsWith(regex.substring(0, star)) && value.endsWith(regex.substring(star + 1));
		}
	}
}
