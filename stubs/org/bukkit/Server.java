// Stand-in for a Bukkit server: loads the plug-in that plugin.yml names and runs the commands typed on standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	public static void main(String[] args) throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.yaml.get("main")).getDeclaredConstructor().newInstance();
		Map<?, ?> commands = (Map<?, ?>) description.yaml.get("commands");
		World world = new World();
		Map<String, Player> players = new HashMap<>();
		CommandSender console = text -> System.out.println("[to console] " + text);
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null;){
			String[] words = line.trim().split("\\s+");
			if(words[0].equals("join")){
				players.put(words[1], new Player(words[1], new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]))));
				continue;
			}
			CommandSender sender = words[0].startsWith("/") ? console : players.get(words[0]);
			int at = sender == console ? 0 : 1;
			String label = words[at].substring(1);
			if(commands.keySet().stream().anyMatch(name -> label.equalsIgnoreCase((String) name))){
				// The returned boolean is ignored here; Bukkit sends the command's usage text when
				// onCommand returns false.
				plugin.onCommand(sender, new Command(), label, Arrays.copyOfRange(words, at + 1, words.length));
			}else{
				sender.sendMessage("Unknown command");
			}
		}
		plugin.onDisable();
	}
}
