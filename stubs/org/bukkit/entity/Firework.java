// Stand-in for Bukkit's Firework.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.meta.FireworkMeta;

public class Firework extends Entity {
	public Firework(Location location){
		super(location);
	}

	public FireworkMeta getFireworkMeta(){
		// Always blank; Bukkit copies the current meta.
		return new FireworkMeta();
	}

	public void setFireworkMeta(FireworkMeta meta){
		Location l = getLocation();
		System.out.println("firework at " + l.x + " " + l.y + " " + l.z + ": " + meta.effects);
	}
}
