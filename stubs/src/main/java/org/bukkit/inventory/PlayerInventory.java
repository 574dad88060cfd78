// Stands in for Bukkit's PlayerInventory: 36 slots, an empty one holds null.
package org.bukkit.inventory;

public class PlayerInventory {
	private final ItemStack[] slots = new ItemStack[36];
	
	public int getSize(){
		return slots.length;
	}
	
	public ItemStack getItem(int index){
		return slots[index];
	}
	
	public void setItem(int index, ItemStack item){
		slots[index] = item;
	}
}
