// Stand-in for Bukkit's ItemStack: a material, an amount and a data value.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
	private Material type;
	private final int amount;
	private short durability;

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	/** The data byte, where given, becomes the data value in place of the damage. */
	public ItemStack(Material type, int amount, short damage, Byte data) {
		this(type, amount);
		durability = data == null ? damage : data;
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
	}

	public int getAmount() {
		return amount;
	}

	public short getDurability() {
		return durability;
	}

	public void setDurability(short durability) {
		this.durability = durability;
	}

	@Override
	public String toString() {
		// The tests match this exact text; Bukkit prints ItemStack{TYPE x N} instead.
		return amount + " " + type + " data " + durability;
	}
}
