package com.pl.MYCRAFTisbest.CraftMe;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.craftbukkit.Main;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Loads the plugin the way the stand-in server does and drives it through the server's events. */
public class CraftMeTest {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final PrintStream console = new PrintStream(out, true, UTF_8);
	private Server server;

	private File config() {
		// Matches the data folder Main.load builds from the plugin.yml name, which this path
		// assumes is CraftMe.
		return new File(plugins.getRoot(), "CraftMe" + File.separator + "config.yml");
	}

	private void enable() throws Exception {
		// A new Server starts with no recipes or listeners, so enabling again within one test
		// reflects only the config written since.
		server = new Server(console);
		Main.load(server, getClass().getClassLoader(), plugins.getRoot());
	}

	private List<String> results() {
		// Each result prints as amount, material and data, e.g. "4 SULPHUR data 0", plus "
		// {SkullOwner=...}" when a CraftItemStack carries a tag.
		return server.getRecipes().stream().map(recipe -> recipe.getResult().toString()).collect(Collectors.toList());
	}

	private Player click(Action action) {
		Player player = new Player("Steve", console);
		// Two records rather than one, so the checks can see that the amount survives a change of
		// type.
		player.setItemInHand(new ItemStack(Material.RECORD_8, 2));
		server.getPluginManager().callEvent(new PlayerInteractEvent(player, action));
		return player;
	}

	@Test
	public void firstStartWritesDefaultsAndRegistersDefaultRecipes() throws Exception {
		enable();
		String written = new String(Files.readAllBytes(config().toPath()), UTF_8);
		assertTrue(written.contains("\nHEAD_Wither: false\n"));
		assertTrue(written.contains("\nNOTE: The record 11 is obtained by hitting a block with a black record\n"));
		// On defaults, 53 recipes are expected, and none giving a spawn egg, TNT or a data-1
		// skull.
		assertEquals(53, server.getRecipes().size());
		assertFalse(results().stream().anyMatch(result -> result.contains("MONSTER_EGG") || result.contains("TNT") || result.equals("1 SKULL_ITEM data 1")));
		assertTrue(results().contains("1 SKULL_ITEM data 3 {SkullOwner=ExampleOwner}"));
	}

	@Test
	public void laterStartReadsTheFileWithFallbacks() throws Exception {
		// Gunpowder holds a non-boolean and most keys are absent; all of these are expected to
		// enable their recipe, even the spawn egg that is off on a first start.
		String text = "Cobweb: false\nGunpowder: maybe\n";
		config().getParentFile().mkdirs();
		Files.write(config().toPath(), text.getBytes(UTF_8));
		enable();
		assertFalse(results().contains("1 WEB data 0"));
		assertTrue(results().contains("4 SULPHUR data 0"));
		assertTrue(results().contains("1 GLOWSTONE data 0"));
		assertTrue(results().contains("1 MONSTER_EGG data 51"));
		assertTrue(results().contains("1 RECORD_3 data 0"));
		// The existing file is expected to be left exactly as written, with no defaults added.
		assertEquals(text, new String(Files.readAllBytes(config().toPath()), UTF_8));
	}

	@Test
	public void onlyExampleOwnerJoiningIsBroadcast() throws Exception {
		enable();
		server.getPluginManager().callEvent(new PlayerJoinEvent(new Player("ExampleOwner", console)));
		server.getPluginManager().callEvent(new PlayerJoinEvent(new Player("Steve", console)));
		// Broadcasts print with no "to NAME:" prefix, and Steve's join adds nothing after the
		// ExampleOwner line.
		assertEquals(ChatColor.GREEN + "[CraftMe]" + ChatColor.GOLD + "ExampleOwner Crafted CraftMe!" + System.lineSeparator(), out.toString(UTF_8));
	}

	@Test
	public void leftClickOnABlockTurnsRecord8Into11() throws Exception {
		enable();
		// The type becomes RECORD_11 while the amount of 2 is kept, and the player gets one
		// message.
		assertEquals("2 RECORD_11 data 0", click(Action.LEFT_CLICK_BLOCK).getItemInHand().toString());
		assertEquals("to Steve: " + ChatColor.GREEN + "[CraftMe]" + ChatColor.WHITE + "OH, NO!  YOU BROKE IT!!!" + System.lineSeparator(), out.toString(UTF_8));
		// Cleared so that the final check sees only what the later clicks print.
		out.reset();
		assertEquals("2 RECORD_8 data 0", click(Action.RIGHT_CLICK_BLOCK).getItemInHand().toString());
		assertEquals("2 RECORD_8 data 0", click(Action.LEFT_CLICK_AIR).getItemInHand().toString());
		// The folder already exists from the first enable, so no mkdirs is needed; with MUSIC_11
		// off, the swap and its message are expected to stop.
		Files.write(config().toPath(), "MUSIC_11: false\n".getBytes(UTF_8));
		enable();
		assertEquals("2 RECORD_8 data 0", click(Action.LEFT_CLICK_BLOCK).getItemInHand().toString());
		assertEquals("", out.toString(UTF_8));
	}

	@Test
	public void unwritableMetricsFolderStillEnablesTheRecipes() throws Exception {
		// A plain file named PluginMetrics blocks the metrics folder, so the Metrics save throws;
		// recipe registration is expected to go on regardless.
		assertTrue(new File(plugins.getRoot(), "PluginMetrics").createNewFile());
		enable();
		assertEquals(53, server.getRecipes().size());
	}
}
