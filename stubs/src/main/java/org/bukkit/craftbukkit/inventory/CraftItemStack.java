// Stand-in for CraftBukkit's CraftItemStack: a Bukkit item backed by a server item that can carry a tag.
package org.bukkit.craftbukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class CraftItemStack extends ItemStack {
	private final net.minecraft.server.ItemStack handle = new net.minecraft.server.ItemStack();

	public CraftItemStack(ItemStack item) {
		this(item.getType(), item.getAmount());
		setDurability(item.getDurability());
	}

	public CraftItemStack(Material type, int amount) {
		super(type, amount);
	}

	public net.minecraft.server.ItemStack getHandle() {
		return handle;
	}

	@Override
	public String toString() {
		return super.toString() + handle;
	}
}
