/*
 * JUnit tests that drive MainPlugin's roll command through the stub Bukkit classes and check what
 * it prints. Before each test the config file is deleted, standard output is redirected into a
 * buffer and a fresh plugin is enabled. The roll helper clears that buffer, sends one command and
 * returns every printed line, because senders and fireworks both report by printing.
 */
package com.welrolix.DiceRoller;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class MainPluginTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final File config = new File("plugins/DiceRoller/config.yml");
	private final CommandSender console = text -> System.out.println("[to console] " + text);
	private MainPlugin plugin;

	@Before
	public void enable(){
		// Deleting the file first makes onEnable write a fresh config.yml, which
		// enableWritesConfigOnlyWhenMissing then reads.
		config.delete();
		System.setOut(new PrintStream(out));
		plugin = new MainPlugin();
		plugin.onEnable();
	}

	private String roll(CommandSender sender, String... args){
		out.reset();
		plugin.onCommand(sender, new Command(), "roll", args);
		return out.toString();
	}

	@Test
	public void enableWritesConfigOnlyWhenMissing() throws Exception {
		assertTrue(Files.readString(config.toPath()).contains("DefaultRollNumber: 6"));
		Files.writeString(config.toPath(), "DefaultRollNumber: 1\n");
		plugin = new MainPlugin();
		plugin.onEnable();
		// The rewritten file makes the default die 1-sided, so a roll with no argument must give
		// 1.
		assertTrue(roll(console).contains("you rolled a 1 on a 1 sided die!"));
		assertEquals("DefaultRollNumber: 1\n", Files.readString(config.toPath()));
	}

	@Test
	public void playerRoll(){
		World world = new World();
		Player roller = new Player("ann", new Location(world, 0, 64, 0));
		// bob, 10 blocks off on each axis, is told; cy, 11 off in x, is not, so the range covers
		// 10 but not 11.
		new Player("bob", new Location(world, 10, 54, -10));
		new Player("cy", new Location(world, 11, 64, 0));
		String text = roll(roller, "1");
		assertTrue(text.contains("[to ann] \u00a76[Dice Roller]: you rolled a 1 on a 1 sided die!"));
		assertTrue(text.contains("[to bob] \u00a76[Dice Roller]: ann rolled a 1 on a 1 sided die!"));
		assertFalse(text.contains("[to cy]"));
		// Two fireworks go off at the roller's spot, green first and then red.
		assertTrue(text.matches("(?s).*firework at 0.0 64.0 0.0: \\[GREEN.*firework at 0.0 64.0 0.0: \\[RED.*"));
	}

	@Test
	public void consoleRoll(){
		String text = roll(console, "20");
		assertTrue(text, text.matches("\\[to console\\] \u00a76\\[Dice Roller\\]: you rolled a ([1-9]|1[0-9]|20) on a 20 sided die!\\R"));
	}

	@Test
	public void version(){
		String version = "[to console] [Dice Roller]: Verson: 1.0\n";
		assertEquals(version, roll(console, "v"));
		assertEquals(version, roll(console, "verson"));
	}

	@Test
	public void badInput(){
		String usage = "[to console] Commands:\n[to console] /Roll <Number>\n";
		assertEquals("[to console] 0 was not a valid number\n" + usage, roll(console, "0"));
		assertEquals("[to console] abc was not a valid number\n" + usage, roll(console, "abc"));
		// Two arguments give only the usage text, with no invalid-number line.
		assertEquals(usage, roll(console, "1", "2"));
	}
}
