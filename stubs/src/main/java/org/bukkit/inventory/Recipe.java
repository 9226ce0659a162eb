// Stand-in for Bukkit's Recipe: what a registered recipe gives.
package org.bukkit.inventory;

public interface Recipe {
	ItemStack getResult();
}
