// Stand-in for Bukkit's World.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;

public class World {
	public final List<Entity> entities = new ArrayList<>();

	public Entity spawnEntity(Location location, EntityType type){
		// Ignores type, unlike Bukkit: always Firework.
		return new Firework(location);
	}
}
