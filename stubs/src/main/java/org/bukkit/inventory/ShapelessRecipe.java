// Stand-in for Bukkit's ShapelessRecipe: a result and a list of ingredients.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.material.MaterialData;

public class ShapelessRecipe implements Recipe {
	private final ItemStack result;
	private final List<Object> ingredients = new ArrayList<>();

	public ShapelessRecipe(ItemStack result) {
		this.result = result;
	}

	/**
	 * There is no limit here, whereas Bukkit throws once a shapeless recipe passes nine
	 * ingredients.
	 */
	public ShapelessRecipe addIngredient(Material ingredient) {
		ingredients.add(ingredient);
		return this;
	}

	public ShapelessRecipe addIngredient(MaterialData ingredient) {
		ingredients.add(ingredient);
		return this;
	}

	@Override
	public ItemStack getResult() {
		return result;
	}

	@Override
	public String toString() {
		return result + " <- " + ingredients;
	}
}
