// Stands in for Bukkit's pre-1.13 ItemStack: a type, an amount, a damage value and a data byte.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
	private final Material type;
	private int amount;
	private final short damage;
	private final byte data;
	
	public ItemStack(Material type){
		this(type, 1, (short) 0, (byte) 0);
	}
	
	public ItemStack(Material type, int amount, short damage, byte data){
		this.type = type;
		this.amount = amount;
		this.damage = damage;
		this.data = data;
	}
	
	public ItemStack(ItemStack stack){
		this(stack.type, stack.amount, stack.damage, stack.data);
	}
	
	public int getAmount(){
		return amount;
	}
	
	public void setAmount(int amount){
		this.amount = amount;
	}
	
	public boolean isSimilar(ItemStack stack){
		return stack != null && type == stack.type && damage == stack.damage && data == stack.data;
	}
	
	@Override
	public boolean equals(Object o){
		return o instanceof ItemStack && isSimilar((ItemStack) o) && amount == ((ItemStack) o).amount;
	}
	
	@Override
	public int hashCode(){
		return type.hashCode();
	}
	
	@Override
	public String toString(){
		// Prints type:data amount, unlike Bukkit's ItemStack{TYPE x amount}, so inventory listings
		// show the data byte.
		return type + ":" + data + " " + amount;
	}
}
