/*
 * Appends a HashMap of strings to a StringBuilder as one JSON object, with keys in the map's
 * iteration order rather than insertion order.
 */
package app.util;

import androidx.annotation.RecentlyNonNull;

import java.util.HashMap;

public class MapJsonWriter {
	public static void appendMapJson(@RecentlyNonNull StringBuilder builder, @RecentlyNonNull HashMap<String, String> map) {
		builder.append("{");
		boolean first = true;
		for (String key : map.keySet()) {
			if (!first) {
				builder.append(",");
			}
			String value = map.get(key);
			builder.append("\"");
			// Backslashes are doubled before quotes are escaped, so the backslash added before a
			// quote is not doubled again: a"b becomes a\"b. A null key prints as null inside
			// quotes, through String.valueOf.
			builder.append(String.valueOf(key).replace("\\", "\\\\").replace("\"", "\\\""));
			builder.append("\":");
			// A null value becomes JSON null rather than a quoted string.
			if (value == null) {
				builder.append("null");
			} else {
				builder.append("\"");
				builder.append(value.replace("\\", "\\\\").replace("\"", "\\\""));
				builder.append("\"");
			}
			first = false;
		}
		builder.append("}");
	}
}
