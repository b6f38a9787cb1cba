// Stand-in for Bukkit's Entity.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
	private final Location location;

	public Entity(Location location){
		this.location = location;
		location.world.entities.add(this);
	}

	public World getWorld(){
		return location.world;
	}

	public Location getLocation(){
		return location;
	}

	public List<Entity> getNearbyEntities(double x, double y, double z){
		List<Entity> near = new ArrayList<>();
		for(Entity e : location.world.entities){
			Location l = e.location;
			// Compares positions only; Bukkit tests hit boxes grown by x, y, z.
			if(e != this && Math.abs(l.x - location.x) <= x && Math.abs(l.y - location.y) <= y && Math.abs(l.z - location.z) <= z){
				near.add(e);
			}
		}
		return near;
	}
}
