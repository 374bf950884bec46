/*
 * Treats null, blank text and the literal string null as empty.
 */
package org.dorreto.util;

public class StringUtils {

	public static boolean isNull(String str) {
		return str == null || str.trim().length() == 0 || "null".equals(str);
	}
}
