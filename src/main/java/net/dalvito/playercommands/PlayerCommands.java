/*
 * Routes the smeltall and smelthand commands from players who hold the matching permission to
 * Smelt, after onEnable has filled Smelt's recipe table.
 */
package net.dalvito.playercommands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class PlayerCommands extends JavaPlugin{
	@Override
	public void onEnable() {
		Smelt.fillSmelt();
	}
	
	@Override
	public void onDisable() {
		
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		String cmd = command.getName();
		// player stays null for console senders; each branch checks instanceof before
		// hasPermission, so short-circuiting keeps the null from being dereferenced.
		Player player = (sender instanceof Player) ? (Player) sender : null;
		
		if(cmd.equalsIgnoreCase("smeltall")&&(sender instanceof Player)&&(player.hasPermission("playercommands.smeltall"))){ 
			Smelt.smeltAll(player);
			return true;
		}
		
		if(cmd.equalsIgnoreCase("smelthand")&&(sender instanceof Player)&&(player.hasPermission("playercommands.smelthand"))){
			Smelt.smeltHand(player, player.getItemInHand());
			return true;
		}
		
		// Returning false makes Bukkit show the command's usage.
		return false;
	}
}
