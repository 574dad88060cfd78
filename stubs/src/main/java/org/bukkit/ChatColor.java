// Stands in for Bukkit's ChatColor: only the colour the plug-in uses.
package org.bukkit;

public enum ChatColor {
	DARK_AQUA;
	
	@Override
	public String toString(){
		return "\u00a73";
	}
}
