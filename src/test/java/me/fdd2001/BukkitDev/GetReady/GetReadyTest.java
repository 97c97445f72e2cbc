/*
 * Tests the GetReady plug-in end to end through a StandInServer that loads it once from the
 * compiled classes via plugin.yml. Each test dispatches a typed /gr line as a fresh User holding
 * only the permission nodes given. It then checks the messages that user received or the stacks in
 * its inventory slots. Stacks fill the first empty slots in the order the plug-in adds them, so
 * slot indexes encode that order.
 */
package me.fdd2001.BukkitDev.GetReady;

import static org.bukkit.Material.*;
import static org.bukkit.enchantments.Enchantment.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Paths;
import java.util.List;
import org.bukkit.ChatColor;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.StandInServer;
import standin.StandInServer.User;

class GetReadyTest {
	static final String USAGE = "/gr [help|pvp|diaarmor|sword|bow|pick]";
	static StandInServer server;

	@BeforeAll
	static void load() throws Exception {
		// Reads target/classes, so the plug-in and its plugin.yml must be built before the tests
		// run; every test shares this server.
		server = new StandInServer(Paths.get("target/classes"));
	}

	static User run(String line, String... nodes) {
		// A new User per call starts with an empty inventory and no messages, so nothing carries
		// over between dispatches.
		User p = new User(nodes);
		server.dispatch(p, line);
		return p;
	}

	static ItemStack[] items(User p) {
		return p.inventory.getContents();
	}

	@Test
	void infoScreen() {
		List<String> m = run("gr", "gr.initial").messages;
		assertTrue(m.contains(ChatColor.GREEN + "Version: " + ChatColor.YELLOW + "1.0"));
		assertTrue(m.contains(ChatColor.GREEN + "For help/list of commands see " + ChatColor.YELLOW + "/gr help"));
	}

	@Test
	void helpListsSubcommands() {
		// Joining the lines lets each subcommand be found anywhere in the help, while the colour
		// code after its name pins the "/gr sub - description" layout.
		String m = String.join("\n", run("gr help", "gr.help").messages);
		for (String sub : new String[] {"pvp", "diaarmor", "sword", "bow", "pick"}) {
			assertTrue(m.contains("/gr " + sub + ChatColor.GREEN + " - "), sub);
		}
	}

	@Test
	void pvpKit() {
		ItemStack[] i = items(run("gr pvp", "gr.pvp"));
		// The checks imply the kit order sword, helmet, chestplate, leggings, boots, bow, arrows
		// in slots 0 to 6.
		assertEquals(5, i[0].getEnchantmentLevel(DAMAGE_ALL));
		assertEquals(2, i[0].getEnchantmentLevel(FIRE_ASPECT));
		assertEquals(3, i[1].getEnchantmentLevel(OXYGEN));
		assertEquals(4, i[4].getEnchantmentLevel(PROTECTION_FALL));
		assertEquals(List.of(DIAMOND_CHESTPLATE, DIAMOND_LEGGINGS), List.of(i[2].getType(), i[3].getType()));
		assertEquals(1, i[5].getEnchantmentLevel(ARROW_INFINITE));
		assertEquals(ARROW, i[6].getType());
		assertEquals(64, i[6].getAmount());
	}

	@Test
	void armorKitMatchesPvpArmor() {
		// The pvp kit puts its sword in slot 0, so its armour sits in slots 1 to 4 while the
		// diaarmor kit starts at slot 0.
		ItemStack[] pvp = items(run("gr pvp", "gr.pvp")), armor = items(run("gr diaarmor", "gr.dia.armor"));
		for (int s = 0; s < 4; s++) {
			assertEquals(pvp[s + 1].toString(), armor[s].toString());
		}
		// An empty slot 4 means the armour kit gave at most four stacks.
		assertNull(armor[4]);
	}

	@Test
	void sword() {
		ItemStack s = items(run("gr sword", "gr.dia.sword"))[0];
		assertEquals(DIAMOND_SWORD, s.getType());
		assertEquals(2, s.getEnchantmentLevel(KNOCKBACK));
	}

	@Test
	void bowAndArrows() {
		ItemStack[] i = items(run("gr bow", "gr.bow"));
		assertEquals(5, i[0].getEnchantmentLevel(ARROW_DAMAGE));
		assertEquals(64, i[1].getAmount());
	}

	@Test
	void pickaxe() {
		ItemStack p = items(run("gr pick", "gr.pickaxe"))[0];
		assertEquals(5, p.getEnchantmentLevel(DIG_SPEED));
		assertEquals(3, p.getEnchantmentLevel(LOOT_BONUS_BLOCKS));
	}

	@Test
	void nodesFollowTheCodeNotTheSubcommand() {
		// Each user holds a node named after the subcommand, but the plug-in is granted to
		// gr.dia.armor, gr.dia.sword and gr.pickaxe instead, so all three are refused.
		for (String[] c : new String[][] {{"gr diaarmor", "gr.diaarmor"}, {"gr sword", "gr.sword"}, {"gr pick", "gr.pick"}}) {
			User p = run(c[0], c[1]);
			assertEquals(List.of(USAGE), p.messages, c[1]);
			assertNull(items(p)[0], c[1]);
		}
	}

	@Test
	void unknownSubcommandAndConsoleGetUsage() {
		assertEquals(List.of(USAGE), run("gr fly", "gr.initial", "gr.help").messages);
		// Console grants every node and differs from a User by not being a Player, so its usage
		// reply cannot come from a missing node.
		StandInServer.Console console = new StandInServer.Console();
		server.dispatch(console, "gr help");
		assertEquals(List.of(USAGE), console.messages);
	}

	@Test
	void tooManyArguments() {
		User p = run("gr sword x", "gr.dia.sword");
		// The red error comes before the usage line, and no sword is handed out.
		assertEquals(List.of(ChatColor.RED + "Too many arguments.", USAGE), p.messages);
		assertNull(items(p)[0]);
	}
}
