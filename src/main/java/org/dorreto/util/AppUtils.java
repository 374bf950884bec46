package org.dorreto.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AppUtils {

	private static final String[] DATE_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm:ss", "yyyy-MM-dd", "yyyy/MM/dd"};

	/** the current time in the given pattern */
	public static String getCurrentTime(String pattern) {
		return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
	}

	/** a date string as the server sends it, rewritten in the given pattern; unreadable text comes back as it is */
	public static String formatDateFromString(String pattern, String date) {
		if (date == null) {
			return null;
		}
		for (String from : DATE_PATTERNS) {
			try {
				return new SimpleDateFormat(pattern, Locale.CHINA).format(new SimpleDateFormat(from, Locale.CHINA).parse(date.trim()));
			} catch (ParseException e) {
				// try the next form
			}
		}
		return date;
	}

	/** the request map as the xml elements that the service reads: &lt;key&gt;value&lt;/key&gt; */
	public static String mapToXmlStr(HashMap<String, String> map) {
		StringBuilder sb = new StringBuilder("<xml>");
		for (Map.Entry<String, String> entry : map.entrySet()) {
			sb.append('<').append(entry.getKey()).append('>').append(entry.getValue())
					.append("</").append(entry.getKey()).append('>');
		}
		return sb.append("</xml>").toString();
	}
}
