// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player extends Entity implements CommandSender {
	private final String name;

	public Player(String name, Location location){
		super(location);
		this.name = name;
	}

	public String getName(){
		return name;
	}

	@Override
	public void sendMessage(String message){
		// Prints; Bukkit delivers it to player chat.
		System.out.println("[to " + name + "] " + message);
	}
}
