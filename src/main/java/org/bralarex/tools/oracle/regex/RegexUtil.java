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
		}else if(regex.startsWith("*") && regex.indexOf("*", 1) < 0){

			// The text after the star is taken by its position, so a lone "*" matches every value.
			return value.endsWith(regex.substring(1));
		}else if(regex.endsWith("*") && regex.indexOf("*") == regex.length() - 1){
			return value.startsWith(regex.substring(0, regex.indexOf("*")));
		}else{
			// The pieces between the stars must follow one another without overlapping: "ab*yz"
			// matches "abXXyz", "*b*d*" matches "abcde", and "ab*ba" does not match "aba".
			String[] pieces = regex.split("\\*", -1);
			int from = 0;
			for (int i = 0; i < pieces.length - 1; i++) {
				int at = i == 0 ? (value.startsWith(pieces[0]) ? 0 : -1) : value.indexOf(pieces[i], from);
				if (at < 0) {
					return false;
				}
				from = at + pieces[i].length();
			}
			String last = pieces[pieces.length - 1];
			return value.length() - last.length() >= from && value.endsWith(last);
		}
	}
}
