/*
 * Tests the smeltall and smelthand commands on a stub player: which slots get cooked, which stay
 * untouched, which messages come back, and that plugin.yml names the plugin class and both
 * commands. JUnit makes a new instance for each test, so each test starts with an empty inventory,
 * no permissions and no messages.
 */
package net.dalvito.playercommands;

import static org.bukkit.Material.*;
import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Scanner;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.junit.Test;

public class PlayerCommandsTest {
	private final PlayerCommands plugin = new PlayerCommands();
	private final Player player = new Player();
	private final PlayerInventory inv = player.getInventory();
	
	/**
	 * The plugin is enabled before every command, and the command gets no arguments. The returned
	 * boolean is onCommand's result, which the tests read as handled (true) or refused (false).
	 */
	private boolean run(CommandSender sender, String name){
		plugin.onEnable();
		return plugin.onCommand(sender, new Command(name), name, new String[0]);
	}
	
	private static ItemStack stack(Material type, int amount, int data){
		return new ItemStack(type, amount, (short) 0, (byte) data);
	}
	
	/**
	 * In both tests the first run finds nothing to smelt (only coal, or the empty held slot 8) and
	 * the second succeeds. Messages build up in order across both runs.
	 */
	private void assertNothingThenSuccess(){
		assertEquals(Arrays.asList(ChatColor.DARK_AQUA + "No Items to Smelt", ChatColor.DARK_AQUA + "Smelting Successful"), player.messages);
	}
	
	@Test
	public void pluginYmlNamesMainClassAndCommands(){
		String yml = new Scanner(getClass().getResourceAsStream("/plugin.yml"), "UTF-8").useDelimiter("\\A").next();
		// The (?s) flag lets .* cross line breaks. Both commands must be indented two spaces, with
		// smeltall listed before smelthand.
		assertTrue(yml.matches("(?s).*\nmain: " + PlayerCommands.class.getName() + "\n.*\n  smeltall:\n.*\n  smelthand:\n.*"));
	}
	
	@Test
	public void smeltAllSmeltsEveryKeyInPlace(){
		player.permissions.add("playercommands.smeltall");
		inv.setItem(4, stack(COAL, 2, 0));
		assertTrue(run(player, "smeltall"));
		inv.setItem(0, stack(RAW_BEEF, 5, 0));
		inv.setItem(3, stack(RAW_FISH, 3, 1));
		assertTrue(run(player, "smeltall"));
		assertEquals(stack(COOKED_BEEF, 5, 0), inv.getItem(0));
		assertEquals(stack(COOKED_FISH, 3, 1), inv.getItem(3));
		assertEquals(stack(COAL, 2, 0), inv.getItem(4));
		assertNothingThenSuccess();
	}
	
	@Test
	public void smeltHandSmeltsOnlyStacksLikeTheHeldOne(){
		player.permissions.add("playercommands.smelthand");
		inv.setItem(0, stack(RAW_FISH, 2, 0));
		inv.setItem(5, stack(RAW_FISH, 4, 0));
		inv.setItem(6, stack(RAW_FISH, 1, 1));
		inv.setItem(7, stack(RAW_BEEF, 1, 0));
		player.heldSlot = 8;
		assertTrue(run(player, "smelthand"));
		player.heldSlot = 5;
		assertTrue(run(player, "smelthand"));
		assertEquals(stack(COOKED_FISH, 2, 0), inv.getItem(0));
		assertEquals(stack(COOKED_FISH, 4, 0), inv.getItem(5));
		// Slot 6 holds raw fish with data byte 1, unlike the held stack, so it stays raw. Slot 0
		// matches the held stack, so it is cooked even though it is not held.
		assertEquals(stack(RAW_FISH, 1, 1), inv.getItem(6));
		assertEquals(stack(RAW_BEEF, 1, 0), inv.getItem(7));
		assertNothingThenSuccess();
	}
	
	@Test
	public void refusesConsoleAndPlayerWithoutPermission(){
		inv.setItem(0, stack(RAW_BEEF, 1, 0));
		assertFalse(run(player, "smeltall"));
		assertFalse(run(player, "smelthand"));
		// The method reference acts as a console sender. Its messages also go into
		// player.messages, so the emptiness check below covers the console too.
		assertFalse(run(player.messages::add, "smeltall"));
		assertEquals(stack(RAW_BEEF, 1, 0), inv.getItem(0));
		assertTrue(player.messages.isEmpty());
	}
}
