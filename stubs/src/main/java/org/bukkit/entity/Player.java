// Stands in for Bukkit's Player: the stand-in server's one player, keeping the messages sent to it.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
	public final Set<String> permissions = new HashSet<String>();
	public final List<String> messages = new ArrayList<String>();
	public int heldSlot;
	private final PlayerInventory inventory = new PlayerInventory();
	
	/**
	 * Only nodes added to this set count. In Bukkit, operators also get permissions that default
	 * to op.
	 */
	public boolean hasPermission(String node){
		return permissions.contains(node);
	}
	
	public PlayerInventory getInventory(){
		return inventory;
	}
	
	public ItemStack getItemInHand(){
		return inventory.getItem(heldSlot);
	}
	
	@Override
	public void sendMessage(String message){
		messages.add(message);
	}
}
