// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
	private final Map<String, Object> values;

	public FileConfiguration(Map<String, Object> values){
		this.values = values;
	}

	public int getInt(String path){
		// Flat lookup; Bukkit resolves dotted paths.
		Object value = values.get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}
}
