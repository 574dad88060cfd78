/*
 * Converts raw items in a player's inventory into their cooked or smelted results, with no furnace
 * or fuel. fillSmelt loads a static table of input-to-output stacks that smeltAll and smeltHand
 * share, so it must run before either. Both methods scan every slot, replace any slot similar to a
 * table key with a copy of that key's output at the same amount, and then tell the player whether
 * anything changed.
 */
package net.dalvito.playercommands;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Smelt {
	
	/**
	 * Keys are one-item template stacks, and lookups loop with isSimilar rather than calling get,
	 * because equals also compares amount and a slot holding 37 items would never equal a key
	 * holding 1.
	 */
	private static Map<ItemStack, ItemStack> smelts = new HashMap<ItemStack, ItemStack>();
	
	public static void smeltAll(Player player){
		PlayerInventory inv = player.getInventory();
		boolean success = false;
		for(int i = 0; i < inv.getSize(); i++){
			for(ItemStack x : smelts.keySet()){
				// Empty slots come back as null, and isSimilar treats null as no match, so no null
				// check is needed here.
				if(x.isSimilar(inv.getItem(i))){
					ItemStack smelted = new ItemStack(smelts.get(x));
					// The output keeps the input count, so a slot of 37 raw beef becomes 37 cooked
					// beef in one step.
					smelted.setAmount(inv.getItem(i).getAmount());
					inv.setItem(i, smelted);
					success = true;
				}
			}
		}
		if (success){
			player.sendMessage(ChatColor.DARK_AQUA + "Smelting Successful");
		}
		else{
			player.sendMessage(ChatColor.DARK_AQUA + "No Items to Smelt");
		}
		
	}
	
	/**
	 * Uses hand only as a pattern: holding raw beef converts every raw beef stack in the inventory
	 * but leaves other raw items alone, and a held stack that matches no key changes nothing.
	 */
	public static void smeltHand(Player player, ItemStack hand){
		PlayerInventory inv = player.getInventory();
		boolean success = false;
		for(int i = 0; i < inv.getSize(); i++){
			// Here the slot is the receiver of isSimilar, so empty slots must be skipped first.
			if(inv.getItem(i)!=null){
				if(inv.getItem(i).isSimilar(hand)){
					for(ItemStack x : smelts.keySet()){
						if(x.isSimilar(inv.getItem(i))){
							Bukkit.getLogger().info("It works");
							ItemStack smelted = new ItemStack(smelts.get(x));
							smelted.setAmount(inv.getItem(i).getAmount());
							inv.setItem(i, smelted);
							success = true;
						}
					}
				}
			}
		}
		if(success){
			player.sendMessage(ChatColor.DARK_AQUA + "Smelting Successful");
		}
		else{
			player.sendMessage(ChatColor.DARK_AQUA + "No Items to Smelt");
		}
		
	}
	
	/**
	 * Running this again would not duplicate entries, because put replaces any existing key that
	 * equals the new one.
	 */
	public static void fillSmelt(){
		smelts.put(new ItemStack(Material.PORK), new ItemStack(Material.GRILLED_PORK));
		smelts.put(new ItemStack(Material.RAW_BEEF), new ItemStack(Material.COOKED_BEEF));
		smelts.put(new ItemStack(Material.RAW_CHICKEN), new ItemStack(Material.COOKED_CHICKEN));
		// Both entries use the same materials and differ only in the data byte, so each raw
		// variant maps to the cooked stack with the matching byte.
		smelts.put(new ItemStack(Material.RAW_FISH, 1,(short) 0, (byte)0), new ItemStack(Material.COOKED_FISH, 1, (short)0, (byte)0));
		smelts.put(new ItemStack(Material.RAW_FISH, 1,(short) 0, (byte)1), new ItemStack(Material.COOKED_FISH, 1, (short)0, (byte)1));
		smelts.put(new ItemStack(Material.POTATO), new ItemStack(Material.BAKED_POTATO));
		smelts.put(new ItemStack(Material.MUTTON), new ItemStack(Material.COOKED_MUTTON));
		smelts.put(new ItemStack(Material.RABBIT), new ItemStack(Material.COOKED_RABBIT));
		
		smelts.put(new ItemStack(Material.IRON_ORE), new ItemStack(Material.IRON_INGOT));
		smelts.put(new ItemStack(Material.GOLD_ORE), new ItemStack(Material.GOLD_INGOT));
		smelts.put(new ItemStack(Material.SAND), new ItemStack(Material.GLASS));
		smelts.put(new ItemStack(Material.COBBLESTONE), new ItemStack(Material.STONE));
		smelts.put(new ItemStack(Material.CLAY_BALL), new ItemStack(Material.CLAY_BRICK));
		smelts.put(new ItemStack(Material.NETHERRACK), new ItemStack(Material.NETHER_BRICK));
		smelts.put(new ItemStack(Material.CLAY), new ItemStack(Material.HARD_CLAY));
		smelts.put(new ItemStack(Material.SMOOTH_BRICK, 1, (short) 0, (byte)0), new ItemStack(Material.SMOOTH_BRICK, 1, (short) 0, (byte)2));
		
		smelts.put(new ItemStack(Material.DIAMOND_ORE), new ItemStack(Material.DIAMOND));
		smelts.put(new ItemStack(Material.LAPIS_ORE), new ItemStack(Material.INK_SACK, 1, (short)0 , (byte)4));
		smelts.put(new ItemStack(Material.REDSTONE_ORE), new ItemStack(Material.REDSTONE));
		smelts.put(new ItemStack(Material.COAL_ORE), new ItemStack(Material.COAL));
		smelts.put(new ItemStack(Material.EMERALD_ORE), new ItemStack(Material.EMERALD));
		smelts.put(new ItemStack(Material.QUARTZ_ORE), new ItemStack(Material.QUARTZ));
		
		// LOG and WOOD map to the same output, a COAL stack built with data byte 1.
		smelts.put(new ItemStack(Material.LOG), new ItemStack(Material.COAL, 1, (short)0, (byte) 1));
		smelts.put(new ItemStack(Material.CACTUS), new ItemStack(Material.INK_SACK, 1, (short)0, (byte) 2));
		smelts.put(new ItemStack(Material.WOOD), new ItemStack(Material.COAL, 1, (short)0, (byte) 1));
		smelts.put(new ItemStack(Material.SPONGE, 1, (short)0, (byte) 1), new ItemStack(Material.SPONGE, 1, (short)0, (byte) 0));
	}
}
