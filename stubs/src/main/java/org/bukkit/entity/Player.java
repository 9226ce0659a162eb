// Stand-in for a player on the server: a name, the stack in hand, and messages printed to the console.
package org.bukkit.entity;

import java.io.PrintStream;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Player {
	private final String name;
	private final PrintStream out;
	private ItemStack itemInHand = new ItemStack(Material.AIR, 0);

	public Player(String name, PrintStream out) {
		this.name = name;
		this.out = out;
	}

	public String getName() {
		return name;
	}

	public ItemStack getItemInHand() {
		return itemInHand;
	}

	public void setItemInHand(ItemStack item) {
		itemInHand = item;
	}

	public void sendMessage(String message) {
		out.println("to " + name + ": " + message);
	}
}
