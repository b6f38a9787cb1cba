/*
 * Handles the roll command for a Bukkit plugin. With no arguments it rolls a die sized by the
 * DefaultRollNumber config value, with one numeric argument it rolls a die of that size, and "v"
 * or "verson" reports the plugin version. Each roll comes from DiceRoller.random and is reported
 * to the sender. When the sender is a player, a top roll spawns a green firework, a roll of 1
 * spawns a red one, and players within the configured Radius and Height box are told the result.
 * onEnable must run first, since the broadcasts read the static config it sets.
 */
package com.welrolix.DiceRoller;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class MainPlugin extends JavaPlugin implements Listener{
	
/**
 * Assigned in onEnable; the roll branches read Radius and Height through it, while the default die
 * size is read through getConfig().
 */
public static FileConfiguration config;
	 
	    @Override
	    public void onEnable(){
	    	// Writes the bundled config.yml only when none exists in the data folder, so an edited
	    	// file is kept.
	    	File configFile = new File(this.getDataFolder() + "/config.yml");
	    	if(!configFile.exists()){
	        	saveDefaultConfig();
	        }
	    	config = this.getConfig();
	    }
	 
	    @Override
	    public void onDisable(){
	    	
	    }

	    @Override
	    public boolean onCommand(CommandSender sender,Command command,String label, String[] args){
	     // No arguments rolls with the configured default size, e.g. DefaultRollNumber 6 gives a
	     // value from 1 to 6.
	     if(args.length == 0){

	    	 int defaultNumber = this.getConfig().getInt("DefaultRollNumber");

	    	 int number = DiceRoller.random(defaultNumber);
			 sender.sendMessage((ChatColor.GOLD + "[Dice Roller]: ")+"you rolled a "+number+" on a "+defaultNumber+" sided die!");
			 // Fireworks and the broadcast need a location, so a console sender only gets the text
			 // reply.
			 if(sender instanceof Player){
			 
			 Player p = (Player)sender;
			 // highest roll: green firework
			 if(number == defaultNumber){
				  
				  // The flicker flag is chosen at random for each firework.
				  Random r = new Random();
				  
				  // The meta is a copy and takes effect only once it is written back with
				  // setFireworkMeta.
				  Firework fw = (Firework) p.getWorld().spawnEntity(p.getLocation(), EntityType.FIREWORK);
	              FireworkMeta fwm = fw.getFireworkMeta();

	      
	              FireworkEffect effect = FireworkEffect.builder().flicker(r.nextBoolean()).withColor(Color.GREEN).with(FireworkEffect.Type.BALL).build();
	      
	              fwm.addEffect(effect);
	              fw.setFireworkMeta(fwm);
				  
				 
			 }
			 // lowest roll: red firework
			 if(number == 1){
				
				  
				  Random r = new Random();
				  
				  Firework fw = (Firework) p.getWorld().spawnEntity(p.getLocation(), EntityType.FIREWORK);
	              FireworkMeta fwm = fw.getFireworkMeta();

	      
	              FireworkEffect effect = FireworkEffect.builder().flicker(r.nextBoolean()).withColor(Color.RED).with(FireworkEffect.Type.BALL).build();
	      
	              fwm.addEffect(effect);
	              fw.setFireworkMeta(fwm);
				  
				 
			 }
			 
			 
				// Radius is passed as both horizontal extents and Height as the vertical one; only
				// Player entities in that box are messaged.
				List <Entity> nearbyEntities = p.getNearbyEntities(config.getInt("Radius"), config.getInt("Height"), config.getInt("Radius"));
				Iterator<Entity> itr = nearbyEntities.iterator();
				while(itr.hasNext()){ 
					Entity e = itr.next();
					if(e instanceof Player){
						((Player) e).sendMessage(ChatColor.GOLD + "[Dice Roller]: "+p.getName()+ " rolled a " + number + " on a " + defaultNumber + " sided die!");
					}
				}
	     }
	     
	     }
	     // Two or more arguments only print usage and fall through to the final return.
	     if(args.length > 1){
	     sender.sendMessage("Commands:");
	     sender.sendMessage("/Roll <Number>");
	     }
	     if(args.length == 1){
	    	 
	    	// The version query is checked before parsing, so "v" is not reported as an invalid
	    	// number.
	    	if(args[0].equalsIgnoreCase("v") || args[0].equalsIgnoreCase("verson") ){
	    		sender.sendMessage("[Dice Roller]: "+"Verson: "+this.getDescription().getVersion());
	    	}
	    	else{
	    	 try{
	    	    	// Non-integer or out-of-range text throws NumberFormatException and is
	    	    	// answered by the catch below.
	    	    	int parsed = Integer.parseInt(args[0]);
	    	    	
	    	    	// Zero and negative sizes are rejected here, which keeps the bound passed to
	    	    	// DiceRoller.random positive.
	    	    	if(parsed >0 ){
	    	    	
	    	    	 int number = DiceRoller.random(parsed);
	    			 sender.sendMessage((ChatColor.GOLD + "[Dice Roller]: ")+"you rolled a "+number+" on a "+parsed+" sided die!");
	    			 if(sender instanceof Player){
	    			 
	    			 Player p = (Player)sender;
	    			 // With parsed 1 the roll is always 1, so this check and the next both match
	    			 // and two fireworks, one green and one red, spawn.
	    			 if(number == parsed){
	    				  
	    				  Random r = new Random();
	    				  
	    				  Firework fw = (Firework) p.getWorld().spawnEntity(p.getLocation(), EntityType.FIREWORK);
	    	              FireworkMeta fwm = fw.getFireworkMeta();

	    	      
	    	              FireworkEffect effect = FireworkEffect.builder().flicker(r.nextBoolean()).withColor(Color.GREEN).with(FireworkEffect.Type.BALL).build();
	    	      
	    	              fwm.addEffect(effect);
	    	              fw.setFireworkMeta(fwm);
	    				  
	    				 
	    			 }
	    			 if(number == 1){
	    				 Random r = new Random();
	    				  
	    				  Firework fw = (Firework) p.getWorld().spawnEntity(p.getLocation(), EntityType.FIREWORK);
	    	              FireworkMeta fwm = fw.getFireworkMeta();

	    	      
	    	              FireworkEffect effect = FireworkEffect.builder().flicker(r.nextBoolean()).withColor(Color.RED).with(FireworkEffect.Type.BALL).build();
	    	      
	    	              fwm.addEffect(effect);
	    	              fw.setFireworkMeta(fwm);
	    				  
	    				 
	    			 }
	    			 
	    			 
	    				List <Entity> nearbyEntities = p.getNearbyEntities(config.getInt("Radius"), config.getInt("Height"), config.getInt("Radius"));
	    				Iterator<Entity> itr = nearbyEntities.iterator();
	    				while(itr.hasNext()){ 
	    					Entity e = itr.next();
	    					if(e instanceof Player){
	    						((Player) e).sendMessage(ChatColor.GOLD + "[Dice Roller]: "+p.getName()+ " rolled a " + number + " on a " + parsed + " sided die!");
	    					}
	    				}
	    			 
	    	     }
	    	    
	    	    	}
	    	    	else{
	    	    		sender.sendMessage(args[0]+" was not a valid number");
	    	    	     sender.sendMessage("Commands:");
	    	    	     sender.sendMessage("/Roll <Number>");
	    	 	     }
	    	    	
	    	    	// Returning true tells Bukkit not to print the command's usage text.
	    	    	return true;
	    	    	
	    	    }
	    	    catch(NumberFormatException e){
	    	    	sender.sendMessage(args[0]+" was not a valid number");
	     	     sender.sendMessage("Commands:");
	     	     sender.sendMessage("/Roll <Number>");
	     	     return true;
	    	    }
	    	}
	    	 	    	
	     }

	     	
		// Reached for zero arguments, two or more arguments, and the version query.
		return true;
	 
	    }



}
