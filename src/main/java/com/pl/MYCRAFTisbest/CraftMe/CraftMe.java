/*
 * A Bukkit plugin that adds extra crafting recipes, each switched on or off by a boolean key in
 * its config file. On enable it registers itself as an event listener and writes a default config
 * if none exists. It then starts Metrics and registers every recipe whose key is true, plus an
 * unconditional recipe for a named player head. The plugin config is the shared state: loadRecipes
 * and the interact handler both read it, so it has to be written before loadRecipes runs. Two
 * event handlers, for player joins and block left-clicks, run independently of the recipe setup.
 */
package com.pl.MYCRAFTisbest.CraftMe;

import static org.bukkit.Material.*;

import java.io.File;
import java.io.IOException;

import net.minecraft.server.NBTTagCompound;
import net.minecraft.server.NBTTagString;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.craftbukkit.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.plugin.java.JavaPlugin;

public class CraftMe extends JavaPlugin implements Listener {

	/**
	 * Runs at HIGHEST priority on every join; the only effect is a server-wide broadcast when the
	 * joining player's name matches the literal exactly, since equals is case-sensitive.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void PlayerJoin(PlayerJoinEvent event) {
		final Player p = event.getPlayer();
		// Any other player joining produces no message and no other side effect.
		if (p.getName().equals("ExampleOwner")) {
			Bukkit.broadcastMessage(ChatColor.GREEN + "[CraftMe]"
					+ ChatColor.GOLD + "ExampleOwner Crafted CraftMe!");
		}
	}

	/**
	 * The order matters: listener registration, then config creation, then Metrics, then recipes.
	 * loadRecipes reads config keys, so on a first run the defaults must already be saved when it
	 * is called.
	 */
	@Override
	public void onEnable() {
		// Passing this as both the listener and the owning plugin ties the join and interact
		// handlers to this plugin's lifecycle.
		this.getServer().getPluginManager().registerEvents(this, this);
		try {
			// The config file is located inside the plugin's data folder, and its existence is the
			// only trigger for writing defaults.
			File file = new File(getDataFolder(), File.separator + "config.yml");
			// Defaults are written only when no config file exists yet. A key added to this list
			// later will not reach existing config files. Recipe checks for such a key fall back
			// to the true passed to getBoolean.
			if (!file.exists()) {
				// String-valued entries such as "1", "2", "NOTE" and "ORES" serve as in-file
				// notes. No getBoolean call reads them, so their values never affect which recipes
				// load.
				getConfig().addDefault("1", "This is the config");
				getConfig().addDefault("2", "True = Craftable, False = not craftable");
				getConfig().addDefault("5", "");
				getConfig().addDefault("Bottle'o'Enchanting", true);
				getConfig().addDefault("Bone", true);
				getConfig().addDefault("Cobweb", true);
				getConfig().addDefault("Glowstone", true);
				getConfig().addDefault("Glowstone_Dust", true);
				getConfig().addDefault("Grass", true);
				getConfig().addDefault("Gunpowder", true);
				getConfig().addDefault("Ice", true);
				getConfig().addDefault("Mossy_Cobblestone", true);
				getConfig().addDefault("MUSIC_11", true);
				getConfig().addDefault("NOTE", "The record 11 is obtained by hitting a block with a black record");
				getConfig().addDefault("MUSIC_13", true);
				getConfig().addDefault("MUSIC_Blocks", true);
				getConfig().addDefault("MUSIC_Cat", true);
				getConfig().addDefault("MUSIC_Mall", true);
				getConfig().addDefault("MUSIC_Stal", true);
				getConfig().addDefault("MUSIC_Strad", true);
				getConfig().addDefault("Netherrack", true);
				getConfig().addDefault("Netherbrick", true);
				getConfig().addDefault("Obsidian", true);
				getConfig().addDefault("Pig_Saddle", true);
				getConfig().addDefault("Planks", true);
				getConfig().addDefault("PureFire", true);
				getConfig().addDefault("PureLava", true);
				getConfig().addDefault("PureWater", true);
				getConfig().addDefault("Redstone_Torch", true);
				getConfig().addDefault("Redstone_Wire", true);
				getConfig().addDefault("Snow_Sheet", true);
				getConfig().addDefault("Sponge", true);
				getConfig().addDefault("Stonebrick_Cracked", true);
				getConfig().addDefault("String", true);
				getConfig().addDefault("Tall_Grass", true);
				getConfig().addDefault("WhiteOut_Book", true);
				getConfig().addDefault("ORES", "alts are to prevent EXP duping if used instead of the normal");
				getConfig().addDefault("Coal_Ore", true);
				// Each "(alt)" ore key defaults to false in a newly written file, while its plain
				// counterpart defaults to true. A fresh install therefore gets only the
				// one-ingredient-plus-stone ore recipes.
				getConfig().addDefault("Coal_Ore(alt)", false);
				getConfig().addDefault("Diamond_Ore", true);
				getConfig().addDefault("Diamond_Ore(alt)", false);
				getConfig().addDefault("Emerald_Ore", true);
				getConfig().addDefault("Emerald_Ore(alt)", false);
				getConfig().addDefault("Gold_Ore", true);
				getConfig().addDefault("Iron_Ore", true);
				getConfig().addDefault("Lapis_Ore", true);
				getConfig().addDefault("Redstone_Ore", true);
				getConfig().addDefault("09", "");
				getConfig().addDefault("Stackable", "items");
				getConfig().addDefault("STACK_Minecart", true);
				getConfig().addDefault("9", "");
				getConfig().addDefault("Heads", "");
				getConfig().addDefault("HEAD_Creeper", true);
				getConfig().addDefault("HEAD_Skeleton", true);
				// HEAD_Wither and all four MOB_ spawn-egg keys below are written as false. The
				// matching recipes load only after an admin edits the file to true.
				getConfig().addDefault("HEAD_Wither", false);
				getConfig().addDefault("HEAD_Zombie", true);
				getConfig().addDefault("10", "These spawn eggs are automaticly false");
				getConfig().addDefault("MOB_Cow", false);
				getConfig().addDefault("MOB_Creeper", false);
				getConfig().addDefault("MOB_Pig", false);
				getConfig().addDefault("MOB_Skeleton", false);
				// TNT_MANIA! also starts false, so its 64-TNT recipe stays off on a fresh install.
				getConfig().addDefault("TNT_MANIA!", false);
				
				// copyDefaults(true) makes the added defaults part of the saved values, so
				// saveConfig writes every key above to disk rather than an empty file.
				getConfig().options().copyDefaults(true);
				saveConfig();
			}
		} catch (ClassCastException ex) {
			
		}
		// Metrics failing with an IOException only prints a stack trace. Enabling continues and
		// recipes still load.
		try {
			Metrics metrics = new Metrics(this);
			metrics.start();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Recipes load after the config block, so on a first run getBoolean sees the freshly
		// written values.
		loadRecipes();
		loadHeads();
	}
	
	/**
	 * Registers one shaped recipe with no config check: eight gold nuggets ringing a diamond give
	 * one player head owned by the hard-coded name.
	 */
	private void loadHeads() {
		ItemStack is = new ItemStack(SKULL_ITEM, 1);
		// Durability 3 is the same skull data value setOwner applies to its own output stack.
		is.setDurability((short)3);
		// The stack setOwner returns becomes the recipe result, so every craft yields the tagged
		// head.
		ShapedRecipe recipe = new ShapedRecipe(setOwner(is, "ExampleOwner"));
		recipe.shape(
				new String[] { "AAA", "ABA", "AAA" });
		recipe.setIngredient('A', GOLD_NUGGET);
		recipe.setIngredient('B', DIAMOND);
		this.getServer().addRecipe(recipe);
	}
	
	// Builds a player head (skull data 3) whose SkullOwner tag is the given name
	public ItemStack setOwner(ItemStack item, String owner) {
		// head ends up as a fresh one-item SKULL_ITEM stack, and that stack is what receives the
		// tag and is returned.
		CraftItemStack head = new CraftItemStack(item);
		head = new CraftItemStack(Material.SKULL_ITEM, 1);
		head.setDurability((short) 3);
		// A new compound holds a single SkullOwner string entry carrying the owner argument.
		NBTTagCompound tag = new NBTTagCompound();
		tag.set("SkullOwner", new NBTTagString("SkullOwner", owner));
		// Setting the compound on the server-internal handle replaces any tag the stack had, so
		// the owner entry is the only tag data on the result.
		head.getHandle().setTag(tag);
		return head;
	}
	
	/**
	 * Each block follows the same pattern: read one boolean key with a fallback of true, build a
	 * result stack, describe the grid or ingredient list, and add it to the server. A key missing
	 * from the config therefore enables its recipe.
	 */
	private void loadRecipes() {

		if (getConfig().getBoolean("Cobweb", true)) {
			ItemStack cobwebItem = new ItemStack(Material.WEB, 1);
			ShapedRecipe cobweb = new ShapedRecipe(cobwebItem);
			// Eight string around one wool make one cobweb. The ring shape fixes where each item
			// must sit in the 3x3 grid.
			cobweb.shape(new String[] { "SSS", "SWS", "SSS" });
			cobweb.setIngredient('S', Material.STRING);
			cobweb.setIngredient('W', Material.WOOL);
			Bukkit.addRecipe(cobweb);
		}

		if (getConfig().getBoolean("Gunpowder", true)) {
			ItemStack gunpowderItem = new ItemStack(Material.SULPHUR, 4);
			ShapedRecipe gunpowder = new ShapedRecipe(gunpowderItem);
			// The grid uses five C cells and two S cells (" C ", "CSC", "CSC"), so each craft
			// spends five coal of data value 1 and two sugar for four gunpowder.
			gunpowder.shape(new String[] { " C ", "CSC", "CSC" });
			gunpowder.setIngredient('S', Material.SUGAR);
			// getNewData(1) pins the ingredient to coal with data value 1 rather than any coal
			// item.
			gunpowder.setIngredient('C', Material.COAL.getNewData((byte) 0x01));
			Bukkit.addRecipe(gunpowder);
		}
		
		if (getConfig().getBoolean("HEAD_Creeper", true)) {
			// This output uses data value 4, the same value the MOB_Creeper recipe later asks for
			// as its H ingredient. The two recipes are linked through that value.
			ItemStack headCreeperItem = new ItemStack(Material.SKULL_ITEM, 1, (short) 0, (byte) 0x4);
			ShapedRecipe headCreeper = new ShapedRecipe(headCreeperItem);
			headCreeper.shape(new String[] { "EBE", "IGI", "GEG" });
			headCreeper.setIngredient('B', Material.EMERALD_BLOCK);
			headCreeper.setIngredient('E', Material.EMERALD);
			headCreeper.setIngredient('I', Material.INK_SACK);
			headCreeper.setIngredient('G', Material.SULPHUR);
			Bukkit.addRecipe(headCreeper);
		}
		
		if (getConfig().getBoolean("HEAD_Skeleton", true)) {
			// The result is a plain SKULL_ITEM with no data value. The MOB_Skeleton recipe asks
			// for the same plain SKULL_ITEM as its H ingredient.
			ItemStack headSkeletonItem = new ItemStack(Material.SKULL_ITEM, 1);
			ShapedRecipe headSkeleton = new ShapedRecipe(headSkeletonItem);
			headSkeleton.shape(new String[] { "BBB", "IEI", "BBB" });
			headSkeleton.setIngredient('E', Material.EMERALD_BLOCK);
			headSkeleton.setIngredient('I', Material.INK_SACK);
			headSkeleton.setIngredient('B', Material.BONE);
			Bukkit.addRecipe(headSkeleton);
		}
		
		if (getConfig().getBoolean("HEAD_Zombie", true)) {
			ItemStack headZombieItem = new ItemStack(Material.SKULL_ITEM, 1, (short) 0, (byte) 0x2);
			ShapedRecipe headZombie = new ShapedRecipe(headZombieItem);
			headZombie.shape(new String[] { "RRR", "IEI", "RRR" });
			headZombie.setIngredient('E', Material.EMERALD_BLOCK);
			headZombie.setIngredient('I', Material.INK_SACK);
			headZombie.setIngredient('R', Material.ROTTEN_FLESH);
			Bukkit.addRecipe(headZombie);
		}
		
		// Reads HEAD_Wither with a fallback of true, but a newly written config stores false for
		// it. The recipe is only active if the file says true or the key is removed.
		if (getConfig().getBoolean("HEAD_Wither", true)) {
			ItemStack headWitherItem = new ItemStack(Material.SKULL_ITEM, 1, (short) 0, (byte) 0x1);
			ShapedRecipe headWither = new ShapedRecipe(headWitherItem);
			headWither.shape(new String[] { "BEB", "IEI", "BEB" });
			headWither.setIngredient('E', Material.EMERALD_BLOCK);
			headWither.setIngredient('I', Material.INK_SACK);
			headWither.setIngredient('B', Material.BONE);
			Bukkit.addRecipe(headWither);
		}

		if (getConfig().getBoolean("Glowstone", true)) {
			ItemStack glowstoneItem = new ItemStack(Material.GLOWSTONE, 1);
			ShapedRecipe glowstone = new ShapedRecipe(glowstoneItem);
			glowstone.shape(new String[] { "GGG", "GTG", "GGG" });
			glowstone.setIngredient('G', Material.GLASS);
			glowstone.setIngredient('T', Material.TORCH);
			Bukkit.addRecipe(glowstone);
		}

		if (getConfig().getBoolean("Mossy_Cobblestone", true)) {
			ItemStack mCobbleItem = new ItemStack(Material.MOSSY_COBBLESTONE, 1);
			ShapedRecipe mCobble = new ShapedRecipe(mCobbleItem);
			// A one-column, three-row shape: vine above and below a cobblestone, placeable in any
			// column of the grid.
			mCobble.shape(new String[] { "V", "C", "V" });
			mCobble.setIngredient('V', Material.VINE);
			mCobble.setIngredient('C', Material.COBBLESTONE);
			Bukkit.addRecipe(mCobble);
		}
		
		if (getConfig().getBoolean("PureWater", true)) {
			ItemStack waterItem = new ItemStack(Material.WATER, 1);
			ShapedRecipe water = new ShapedRecipe(waterItem);
			// A single-cell shape, so one water bucket in any slot yields a water block item. The
			// PureLava and PureFire blocks below use the same one-cell pattern.
			water.shape(new String[] {"B"});
			water.setIngredient('B', Material.WATER_BUCKET);
			Bukkit.addRecipe(water);
		}

		if (getConfig().getBoolean("PureLava", true)) {
			ItemStack lavaItem = new ItemStack(Material.LAVA, 1);
			ShapedRecipe lava = new ShapedRecipe(lavaItem);
			lava.shape(new String[] {"L"});
			lava.setIngredient('L', Material.LAVA_BUCKET);
			Bukkit.addRecipe(lava);
		}		

		if (getConfig().getBoolean("PureFire", true)) {
			// One flint and steel yields a full stack of 64 fire items. The Netherrack recipe
			// below uses FIRE as an ingredient.
			ItemStack fireItem = new ItemStack(Material.FIRE, 64);
			ShapedRecipe fire = new ShapedRecipe(fireItem);
			fire.shape(new String[] {"F"});
			fire.setIngredient('F', Material.FLINT_AND_STEEL);
			Bukkit.addRecipe(fire);
		}

		if (getConfig().getBoolean("MUSIC_13", true)) {
			ItemStack goldItem = new ItemStack(GOLD_RECORD, 1);
			ShapedRecipe gold = new ShapedRecipe(goldItem);
			// Every music record recipe shares this layout: four iron at the corners, four
			// obsidian on the edges, and one wool in the centre. Only the wool data value and the
			// output record differ.
			gold.shape(new String[] { "IOI", "OWO", "IOI" });
			gold.setIngredient('W', WOOL.getNewData((byte) 0x04));
			gold.setIngredient('O', OBSIDIAN);
			gold.setIngredient('I', IRON_INGOT);
			Bukkit.addRecipe(gold);
		}

		if (getConfig().getBoolean("MUSIC_Cat", true)) {
			ItemStack greenItem = new ItemStack(GREEN_RECORD, 1);
			ShapedRecipe green = new ShapedRecipe(greenItem);
			green.shape(new String[] { "IOI", "OWO", "IOI" });
			green.setIngredient('W', WOOL.getNewData((byte) 0x0D));
			green.setIngredient('O', OBSIDIAN);
			green.setIngredient('I', IRON_INGOT);
			Bukkit.addRecipe(green);
		}
		
		// Grid "CCC","TCT","TCT" has five C cells and four T cells. Each craft turns four TNT plus
		// five monster eggs of data 0x32 into 64 TNT.
		if(getConfig().getBoolean("TNT_MANIA!", true)) {
			ItemStack tntItem = new ItemStack(TNT, 64);
			ShapedRecipe tnt = new ShapedRecipe(tntItem);
			tnt.shape(new String[] { "CCC", "TCT", "TCT" });
			// Data 0x32 is also the value the MOB_Creeper recipe gives its egg output, so that
			// recipe's product feeds this one.
			tnt.setIngredient('C', Material.MONSTER_EGG.getNewData((byte) 0x32));
			tnt.setIngredient('T', TNT);
			Bukkit.addRecipe(tnt);
			
		}

		if (getConfig().getBoolean("MUSIC_Mall", true)) {
			ItemStack blueItem = new ItemStack(RECORD_6, 1);
			ShapedRecipe blue = new ShapedRecipe(blueItem);
			blue.shape(new String[] { "IOI", "OWO", "IOI" });
			blue.setIngredient('W', WOOL.getNewData((byte) 0x0B));
			blue.setIngredient('O', OBSIDIAN);
			blue.setIngredient('I', IRON_INGOT);
			Bukkit.addRecipe(blue);
		}

		if (getConfig().getBoolean("MUSIC_Strad", true)) {
			ItemStack whiteItem = new ItemStack(RECORD_9, 1);
			ShapedRecipe white = new ShapedRecipe(whiteItem);
			white.shape(new String[] { "IOI", "OWO", "IOI" });
			white.setIngredient('O', OBSIDIAN);
			white.setIngredient('I', IRON_INGOT);
			// Plain WOOL with no data value is used here, unlike the other record recipes, which
			// pin a specific wool data value.
			white.setIngredient('W', WOOL);
			this.getServer().addRecipe(white);
		}
		
		if (getConfig().getBoolean("MUSIC_Stal", true)) {
			ItemStack blackItem = new ItemStack(RECORD_8, 1);
			ShapedRecipe black = new ShapedRecipe(blackItem);
			black.shape(new String[] { "IOI", "OWO", "IOI" });
			black.setIngredient('O', OBSIDIAN);
			black.setIngredient('I', IRON_INGOT);
			black.setIngredient('W', WOOL.getNewData((byte) 0x0F));
			this.getServer().addRecipe(black);
		}

		if (getConfig().getBoolean("MUSIC_Blocks", true)) {
			ItemStack redItem = new ItemStack(RECORD_3, 1);
			ShapedRecipe red = new ShapedRecipe(redItem);
			red.shape(new String[] { "IOI", "OWO", "IOI" });
			red.setIngredient('O', OBSIDIAN);
			red.setIngredient('I', IRON_INGOT);
			red.setIngredient('W', WOOL.getNewData((byte) 0x0E));
			this.getServer().addRecipe(red);
		}

		if (getConfig().getBoolean("MOB_Creeper", true)) {
			ItemStack creeperItem = new ItemStack(MONSTER_EGG, 1, (short) 0, (byte) 0x32);
			ShapedRecipe creeper = new ShapedRecipe(creeperItem);
			// Grid " H ","T","SES" takes a data-4 skull, one TNT, two gunpowder and one emerald
			// block.
			creeper.shape(new String[] { " H ", " T ", "SES" });
			creeper.setIngredient('E', EMERALD_BLOCK);
			creeper.setIngredient('H', SKULL_ITEM.getNewData((byte) 0x04));
			creeper.setIngredient('T', TNT);
			creeper.setIngredient('S', SULPHUR);
			this.getServer().addRecipe(creeper);
		}

		if (getConfig().getBoolean("MOB_Cow", true)) {
			ItemStack cowItem = new ItemStack(MONSTER_EGG, 1, (short) 0, (byte) 0x5C);
			ShapedRecipe cow = new ShapedRecipe(cowItem);
			// "ELL","BBB","B B" takes one emerald, two leather and five raw beef for one egg of
			// data 0x5C.
			cow.shape(new String[] { "ELL", "BBB", "B B" });
			cow.setIngredient('E', EMERALD);
			cow.setIngredient('B', RAW_BEEF);
			cow.setIngredient('L', LEATHER);
			this.getServer().addRecipe(cow);
		}

		if (getConfig().getBoolean("MOB_Pig", true)) {
			ItemStack pigItem = new ItemStack(MONSTER_EGG, 1, (short) 0, (byte) 0x5A);
			ShapedRecipe pig = new ShapedRecipe(pigItem);
			// "E  " puts the emerald only in the top-left cell. With "PPP","P P" the recipe takes
			// five porkchops plus that emerald.
			pig.shape(new String[] { "E  ", "PPP", "P P" });
			pig.setIngredient('E', EMERALD);
			pig.setIngredient('P', PORK);
			this.getServer().addRecipe(pig);
		}

		if (getConfig().getBoolean("MOB_Skeleton", true)) {
			ItemStack skeletonItem = new ItemStack(MONSTER_EGG, 1, (short) 0, (byte) 0x33);
			ShapedRecipe skeleton = new ShapedRecipe(skeletonItem);
			// " H ","WBA"," B ": a skull on top, a bow, a bone and an arrow across the middle row,
			// and a bone below.
			skeleton.shape(new String[] { " H ", "WBA", " B " });
			skeleton.setIngredient('H', SKULL_ITEM);
			skeleton.setIngredient('B', BONE);
			skeleton.setIngredient('W', BOW);
			skeleton.setIngredient('A', ARROW);
			this.getServer().addRecipe(skeleton);
		}

		if (getConfig().getBoolean("WhiteOut_Book", true)) {
			ItemStack wOBItem = new ItemStack(BOOK_AND_QUILL, 1);
			ShapedRecipe wOB = new ShapedRecipe(wOBItem);
			wOB.shape(new String[] { "MMM", "MBM", "MMM" });
			// Eight ink sacks of data 0x0F surround one written book to give a writable book and
			// quill.
			wOB.setIngredient('M', INK_SACK.getNewData((byte) 0x0F));
			wOB.setIngredient('B', WRITTEN_BOOK);
			this.getServer().addRecipe(wOB);
		}
		
		if (getConfig().getBoolean("Planks", true)) {
			ItemStack planksItem = new ItemStack(WOOD, 1);
			ShapedRecipe planks = new ShapedRecipe(planksItem);
			// Four sticks in a 2x2 square make one plank. A 2x2 shape can be placed in any 2x2
			// area of the crafting table.
			planks.shape(new String[] { "SS", "SS" });
			planks.setIngredient('S', STICK);
			this.getServer().addRecipe(planks);
		}

		if (getConfig().getBoolean("Glowstone_Dust", true)) {
			// The braces after this statement form a plain code block and only group the next two
			// lines. The recipe is the same without them, and the other shapeless blocks use the
			// same style.
			ShapelessRecipe dust = new ShapelessRecipe(new ItemStack(GLOWSTONE_DUST, 4)); { 
				dust.addIngredient(GLOWSTONE);
				this.getServer().addRecipe(dust); }
		}

		// The Bone key gates three separate recipes: raw beef gives two bones, porkchop gives two,
		// and raw fish gives one.
		if (getConfig().getBoolean("Bone", true)) {
			ShapelessRecipe bone1 = new ShapelessRecipe(new ItemStack(BONE, 2)); {
				bone1.addIngredient(RAW_BEEF);
				this.getServer().addRecipe(bone1); }
		}
		
		if (getConfig().getBoolean("Bone", true)) {
			ShapelessRecipe bone2 = new ShapelessRecipe(new ItemStack(BONE, 2)); {
				bone2.addIngredient(PORK);
				this.getServer().addRecipe(bone2); }
		}
				
		if (getConfig().getBoolean("Bone", true)) {
			ShapelessRecipe bone3 = new ShapelessRecipe(new ItemStack(BONE, 1)); {
				bone3.addIngredient(RAW_FISH);
				this.getServer().addRecipe(bone3); }
		}
		
		// Shapeless, so one stone and one emerald anywhere in the grid give an emerald ore. The
		// (alt) variant below needs two emeralds for the same single ore.
		if (getConfig().getBoolean("Emerald_Ore", true)) {
			ShapelessRecipe eOre = new ShapelessRecipe(new ItemStack(EMERALD_ORE, 1)); {
				eOre.addIngredient(STONE);
				eOre.addIngredient(EMERALD);
				this.getServer().addRecipe(eOre); }
		}

		if (getConfig().getBoolean("Emerald_Ore(alt)", true)) {
			// addIngredient returns the recipe itself, which is what lets these three calls chain
			// in one statement.
			ShapelessRecipe eOre2 = new ShapelessRecipe(new ItemStack(EMERALD_ORE, 1)); eOre2.addIngredient(STONE).addIngredient(EMERALD).addIngredient(EMERALD);
				this.getServer().addRecipe(eOre2); 
		}

		if (getConfig().getBoolean("Coal_Ore", true)) {
			ShapelessRecipe coal = new ShapelessRecipe(new ItemStack(COAL_ORE, 1)); {
				coal.addIngredient(STONE);
				coal.addIngredient(COAL);
				this.getServer().addRecipe(coal); }
		}

		// Coal ore (alt) needs stone plus two coal, one more coal than the plain Coal_Ore recipe.
		if (getConfig().getBoolean("Coal_Ore(alt)", true)) {
			ShapelessRecipe coal2 = new ShapelessRecipe(new ItemStack(COAL_ORE, 1));{
				coal2.addIngredient(STONE);
				coal2.addIngredient(COAL);
				coal2.addIngredient(COAL);
				this.getServer().addRecipe(coal2); }
		}

		if (getConfig().getBoolean("Iron_Ore", true)) {
			ShapelessRecipe iOre = new ShapelessRecipe(new ItemStack(IRON_ORE, 1));{
				iOre.addIngredient(IRON_INGOT);
				iOre.addIngredient(STONE);
				this.getServer().addRecipe(iOre); }
		}

		if (getConfig().getBoolean("Gold_Ore", true)) {
			ShapelessRecipe gOre = new ShapelessRecipe(new ItemStack(GOLD_ORE, 1));{
				gOre.addIngredient(GOLD_INGOT);
				gOre.addIngredient(STONE);
				this.getServer().addRecipe(gOre); }
		}

		if (getConfig().getBoolean("Diamond_Ore", true)) {
			ShapelessRecipe dOre = new ShapelessRecipe(new ItemStack(DIAMOND_ORE, 1));{
				dOre.addIngredient(DIAMOND);
				dOre.addIngredient(STONE);
				this.getServer().addRecipe(dOre); }
		}

		if (getConfig().getBoolean("Diamond_Ore(alt)", true)) {
			ShapelessRecipe dOre2 = new ShapelessRecipe(new ItemStack(DIAMOND_ORE, 1));{
				dOre2.addIngredient(DIAMOND);
				dOre2.addIngredient(DIAMOND);
				dOre2.addIngredient(STONE);
				this.getServer().addRecipe(dOre2); }
		}

		// Five separate addIngredient calls require five redstone dust. Together with one stone
		// that fills six of the nine slots.
		if (getConfig().getBoolean("Redstone_Ore", true)) {
			ShapelessRecipe rOre = new ShapelessRecipe(new ItemStack(REDSTONE_ORE, 1));{
				rOre.addIngredient(REDSTONE);
				rOre.addIngredient(REDSTONE);
				rOre.addIngredient(REDSTONE);
				rOre.addIngredient(REDSTONE);
				rOre.addIngredient(REDSTONE);
				rOre.addIngredient(STONE);
				this.getServer().addRecipe(rOre); }
		}

		if (getConfig().getBoolean("Lapis_Ore", true)) {
			ShapelessRecipe lOre = new ShapelessRecipe(new ItemStack(LAPIS_ORE, 1));{
				// Lapis ore likewise needs five ink sacks of data 0x04 plus one stone. Each call
				// adds one more required item.
				lOre.addIngredient(INK_SACK.getNewData((byte) 0x04));
				lOre.addIngredient(INK_SACK.getNewData((byte) 0x04));
				lOre.addIngredient(INK_SACK.getNewData((byte) 0x04));
				lOre.addIngredient(INK_SACK.getNewData((byte) 0x04));
				lOre.addIngredient(INK_SACK.getNewData((byte) 0x04));
				lOre.addIngredient(STONE);
				this.getServer().addRecipe(lOre); }
		}
		
		if (getConfig().getBoolean("Sponge", true)) {
			ItemStack spongeItem = new ItemStack(SPONGE, 1);
			ShapedRecipe sponge = new ShapedRecipe(spongeItem);
			// "TAT","ATA","TAT" alternates five string with four sand for one sponge.
			sponge.shape(new String[] { "TAT", "ATA", "TAT" });
			sponge.setIngredient('A', SAND);
			sponge.setIngredient('T', STRING);
			this.getServer().addRecipe(sponge);
		}

		if (getConfig().getBoolean("Bottle'o'Enchanting", true)) {
			ItemStack expItem = new ItemStack(EXP_BOTTLE, 1);
			ShapedRecipe exp = new ShapedRecipe(expItem);
			// Only two rows are given: three emeralds over a glass bottle in the middle column
			// make one experience bottle.
			exp.shape(new String[] { "EEE", " B " });
			exp.setIngredient('E', EMERALD);
			exp.setIngredient('B', GLASS_BOTTLE);
			this.getServer().addRecipe(exp);
		}

		if (getConfig().getBoolean("Pig_Saddle", true)) {
			ItemStack saddleItem = new ItemStack(SADDLE, 1);
			ShapedRecipe saddle = new ShapedRecipe(saddleItem);
			saddle.shape(new String[] { " L ", "SLS", "ILI" });
			saddle.setIngredient('L', LEATHER);
			saddle.setIngredient('S', STRING);
			saddle.setIngredient('I', IRON_INGOT);
			this.getServer().addRecipe(saddle);
		}

		if (getConfig().getBoolean("Netherrack", true)) {
			ItemStack netherrackItem = new ItemStack(NETHERRACK, 1);
			ShapedRecipe netherrack = new ShapedRecipe(netherrackItem);
			netherrack.shape(new String[] { "DDD", "DFD", "DDD" });
			netherrack.setIngredient('D', DIRT);
			// FIRE here is the same item the PureFire recipe outputs, so that recipe is the way to
			// obtain this ingredient.
			netherrack.setIngredient('F', FIRE);
			this.getServer().addRecipe(netherrack);
		}

		if (getConfig().getBoolean("Netherbrick", true)) {
			ItemStack netherbrickItem = new ItemStack(NETHER_BRICK, 1);
			ShapedRecipe netherbrick = new ShapedRecipe(netherbrickItem);
			netherbrick.shape(new String[] { "NN", "NN" });
			// Four netherrack in a 2x2 give one nether brick. Netherrack itself can come from the
			// recipe just above.
			netherbrick.setIngredient('N', NETHERRACK);
			this.getServer().addRecipe(netherbrick);
		}

		if (getConfig().getBoolean("Stonebrick_Cracked", true)) {
			// Four cobblestone in a 2x2 give one SMOOTH_BRICK with data value 2.
			ItemStack stonebrickItem = new ItemStack(SMOOTH_BRICK, 1, (short) 0, (byte) 0x02);
			ShapedRecipe stonebrick = new ShapedRecipe(stonebrickItem);
			stonebrick.shape(new String[] { "SS", "SS" });
			stonebrick.setIngredient('S', COBBLESTONE);
			this.getServer().addRecipe(stonebrick);
		}

		if (getConfig().getBoolean("Grass", true)) {
			ShapelessRecipe grass = new ShapelessRecipe(new ItemStack(GRASS, 1));
			grass.addIngredient(DIRT);
			grass.addIngredient(SEEDS);
			this.getServer().addRecipe(grass);
		}
		
		if (getConfig().getBoolean("Tall_Grass", true)) { 
			// The output is three LONG_GRASS with data 2, made from seeds, dirt and a data-0x0F
			// ink sack in any arrangement.
			ShapelessRecipe tGrass = new ShapelessRecipe(new ItemStack(LONG_GRASS, 3, (short) 0, (byte) 0x2));
			tGrass.addIngredient(SEEDS);
			tGrass.addIngredient(DIRT);
			tGrass.addIngredient(INK_SACK.getNewData((byte) 0x0F));
			this.getServer().addRecipe(tGrass);
		}

		if (getConfig().getBoolean("Obsidian", true)) {
			ShapelessRecipe obsidian = new ShapelessRecipe(new ItemStack(OBSIDIAN, 1));
			// WATER and LAVA are the block items made by the PureWater and PureLava recipes, so
			// obsidian depends on those items being obtainable.
			obsidian.addIngredient(WATER);
			obsidian.addIngredient(LAVA);
			this.getServer().addRecipe(obsidian);
		}

		if (getConfig().getBoolean("String", true)) {
			ShapelessRecipe string = new ShapelessRecipe(new ItemStack(STRING, 4));
			string.addIngredient(WOOL);
			this.getServer().addRecipe(string);
		}

		if (getConfig().getBoolean("Ice", true)) {
			ShapelessRecipe ice = new ShapelessRecipe(new ItemStack(ICE, 1));
			ice.addIngredient(WATER);
			ice.addIngredient(SNOW_BALL);
			this.getServer().addRecipe(ice);
		}

		if (getConfig().getBoolean("Snow_Sheet", true)) {
			ShapelessRecipe snow = new ShapelessRecipe(new ItemStack(SNOW, 3));
			snow.addIngredient(SNOW_BALL);
			snow.addIngredient(SNOW_BALL);
			snow.addIngredient(SNOW_BALL);
			this.getServer().addRecipe(snow);
		}

		// Redstone_Torch gates two opposite one-for-one conversions, so a torch can be switched
		// between the on and off item forms.
		if (getConfig().getBoolean("Redstone_Torch", true)) {
			ShapelessRecipe rTorchOff = new ShapelessRecipe(new ItemStack(REDSTONE_TORCH_OFF, 1));
			rTorchOff.addIngredient(REDSTONE_TORCH_ON);
			this.getServer().addRecipe(rTorchOff);
		}

		if (getConfig().getBoolean("Redstone_Torch", true)) {
			ShapelessRecipe rTorchOn = new ShapelessRecipe(new ItemStack(REDSTONE_TORCH_ON, 1));
			rTorchOn.addIngredient(REDSTONE_TORCH_OFF);
			this.getServer().addRecipe(rTorchOn);
		}

		if (getConfig().getBoolean("Redstone_Wire", true)) {
			ShapelessRecipe rWire = new ShapelessRecipe(new ItemStack(REDSTONE_WIRE, 1));
			rWire.addIngredient(REDSTONE);
			this.getServer().addRecipe(rWire);
		}
		
		// Trip_Wire is not among the keys written to a new config. It stays enabled through the
		// fallback true unless an admin adds it as false.
		if (getConfig().getBoolean("Trip_Wire", true)) {
			ShapelessRecipe tripWire = new ShapelessRecipe(new ItemStack(TRIPWIRE, 1));
			tripWire.addIngredient(STRING);
			this.getServer().addRecipe(tripWire);
		}
		
		// Each STACK_Minecart recipe turns n minecarts into a single stack of n, for n from 2 up
		// to 8 across seven recipes. For example, three carts in any slots give one stack of
		// three.
		if (getConfig().getBoolean("STACK_Minecart", true)) {
			ShapelessRecipe minecart = new ShapelessRecipe(new ItemStack(MINECART, 2));
			minecart.addIngredient(MINECART);
			minecart.addIngredient(MINECART);
			this.getServer().addRecipe(minecart);
		}
		
		if (getConfig().getBoolean("STACK_Minecart", true)) {
			ShapelessRecipe minecart2 = new ShapelessRecipe(new ItemStack(MINECART, 3));
			minecart2.addIngredient(MINECART);
			minecart2.addIngredient(MINECART);
			minecart2.addIngredient(MINECART);
			this.getServer().addRecipe(minecart2);
		}
		
		if (getConfig().getBoolean("STACK_Minecart", true)) {
			ShapelessRecipe minecart3 = new ShapelessRecipe(new ItemStack(MINECART, 4));
			minecart3.addIngredient(MINECART);
			minecart3.addIngredient(MINECART);
			minecart3.addIngredient(MINECART);
			minecart3.addIngredient(MINECART);
			this.getServer().addRecipe(minecart3);
		}
		
		if (getConfig().getBoolean("STACK_Minecart", true)) {
			ShapelessRecipe minecart4 = new ShapelessRecipe(new ItemStack(MINECART, 5));
			minecart4.addIngredient(MINECART);
			minecart4.addIngredient(MINECART);
			minecart4.addIngredient(MINECART);
			minecart4.addIngredient(MINECART);
			minecart4.addIngredient(MINECART);
			this.getServer().addRecipe(minecart4);
		}
		
		if (getConfig().getBoolean("STACK_Minecart", true)) {
			ShapelessRecipe minecart5 = new ShapelessRecipe(new ItemStack(MINECART, 6));
			minecart5.addIngredient(MINECART);
			minecart5.addIngredient(MINECART);
			minecart5.addIngredient(MINECART);
			minecart5.addIngredient(MINECART);
			minecart5.addIngredient(MINECART);
			minecart5.addIngredient(MINECART);
			this.getServer().addRecipe(minecart5);
		}
		
		if (getConfig().getBoolean("STACK_Minecart", true)) {
			ShapelessRecipe minecart6 = new ShapelessRecipe(new ItemStack(MINECART, 7));
			minecart6.addIngredient(MINECART);
			minecart6.addIngredient(MINECART);
			minecart6.addIngredient(MINECART);
			minecart6.addIngredient(MINECART);
			minecart6.addIngredient(MINECART);
			minecart6.addIngredient(MINECART);
			minecart6.addIngredient(MINECART);
			this.getServer().addRecipe(minecart6);
		}
		
		if (getConfig().getBoolean("STACK_Minecart", true)) {
			ShapelessRecipe minecart7 = new ShapelessRecipe(new ItemStack(MINECART, 8));
			minecart7.addIngredient(MINECART);
			minecart7.addIngredient(MINECART);
			minecart7.addIngredient(MINECART);
			minecart7.addIngredient(MINECART);
			minecart7.addIngredient(MINECART);
			minecart7.addIngredient(MINECART);
			minecart7.addIngredient(MINECART);
			minecart7.addIngredient(MINECART);
			this.getServer().addRecipe(minecart7);
		}
	}
	
    	// Left-clicking a block with the "stal" record turns it into record 11
    	@EventHandler
   	public void onPlayerInteract(PlayerInteractEvent evt) {
        	// The held item's type is read on every interact event, before the action and config
        	// checks.
        	Material hand = evt.getPlayer().getItemInHand().getType();

        	// Both conditions must hold: the click must be a left-click on a block, and MUSIC_11
        	// must be true or missing.
        	if(evt.getAction() == Action.LEFT_CLICK_BLOCK && getConfig().getBoolean("MUSIC_11", true)) {

            		// Only RECORD_8 is converted. Any other held item leaves the event untouched
            		// and sends no message.
            		if(hand == Material.RECORD_8) {
               			// setType changes the type of the stack returned for the held item and
               			// keeps its amount. The player is then told about the change.
               			evt.getPlayer().getItemInHand().setType(Material.RECORD_11);
				evt.getPlayer().sendMessage(ChatColor.GREEN + "[CraftMe]" + ChatColor.WHITE + "OH, NO!  YOU BROKE IT!!!");
            		}
        	}
    }
}
