// Stand-in for Bukkit's PluginDescriptionFile.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	public final Map<String, Object> yaml;

	public PluginDescriptionFile(InputStream in){
		// Unvalidated; Bukkit requires name, main, version.
		yaml = new Yaml().load(in);
	}

	public String getVersion(){
		return (String) yaml.get("version");
	}
}
