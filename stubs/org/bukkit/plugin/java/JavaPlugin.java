// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	private final PluginDescriptionFile description = new PluginDescriptionFile(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
	private FileConfiguration config;

	public PluginDescriptionFile getDescription(){
		return description;
	}

	public File getDataFolder(){
		return new File("plugins", (String) description.yaml.get("name"));
	}

	public void saveDefaultConfig(){
		getDataFolder().mkdirs();
		try(InputStream in = JavaPlugin.class.getResourceAsStream("/config.yml")){
			// Throws if config.yml exists; Bukkit's version then does nothing.
			Files.copy(in, new File(getDataFolder(), "config.yml").toPath());
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration getConfig(){
		if(config == null){
			// Missing file throws here; Bukkit gives empty configuration.
			try(InputStream in = new FileInputStream(new File(getDataFolder(), "config.yml"))){
				config = new FileConfiguration(new Yaml().load(in));
			}catch(IOException e){
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	public void onEnable(){
	}

	public void onDisable(){
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		return false;
	}
}
