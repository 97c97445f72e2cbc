/*
 * Handles the "gr" command for players, showing an info banner or help text, or putting enchanted
 * diamond gear into the player's inventory. onEnable and onDisable only print status lines.
 * onCommand first branches on the number of arguments, then on the first argument, ignoring case.
 * Each subcommand checks its own permission node, builds new ItemStacks and hands them to
 * PlayerInventory.addItem. It returns true only when a branch completes; any other path returns
 * false, which Bukkit treats as a usage failure.
 */
package me.fdd2001.BukkitDev.GetReady;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;

public class GetReady extends JavaPlugin{
	
	public void onEnable(){
		// Goes straight to standard output rather than the plugin logger, so the "[GetReady]" tag
		// is written into each line by hand.
		System.out.println("[GetReady] Enabled.");
		System.out.println("[GetReady] You are running GetReady v1.0.");
	}
	
	public void onDisable(){
		System.out.println("[GetReady] Disabled.");
	}
	
	/**
	 * Silences compiler deprecation warnings for the Bukkit API used in this method, so nothing is
	 * reported at build time.
	 */
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		// Compares the registered command name rather than the typed label, so any alias of the
		// command also reaches this code.
		if(cmd.getName().equalsIgnoreCase("gr")){
			// Console and command-block senders skip every branch and end at the final return
			// false.
			if (sender instanceof Player) {
				Player p = (Player) sender;
				if(args.length == 0){
					// A player without this permission gets no denial message; control falls
					// through to the final return false.
					if(p.hasPermission("gr.initial")){
						p.sendMessage("");
						p.sendMessage(ChatColor.GREEN + "--- GetReady ---");
						p.sendMessage("");
						p.sendMessage(ChatColor.GREEN + "Developer: " + ChatColor.YELLOW + "PluginDev");
						p.sendMessage(ChatColor.GREEN + "Version: " + ChatColor.YELLOW + "1.0");
						p.sendMessage("");
						p.sendMessage(ChatColor.GREEN + "For help/list of commands see " + ChatColor.YELLOW + "/gr help");
						p.sendMessage("");
						return true;
					}
				}else if(args.length == 1){
					// Subcommand names are matched ignoring case, so "HELP" and "Help" both select
					// this branch.
					if(args[0].equalsIgnoreCase("help")){
						if(p.hasPermission("gr.help")){
							p.sendMessage("");
							p.sendMessage(ChatColor.GREEN + "--- GetReady Help ---");
							p.sendMessage(ChatColor.YELLOW + "Commands:");
							p.sendMessage(ChatColor.YELLOW + "/gr pvp" + ChatColor.GREEN + " - Get the diamond pvp kit with full armor!");
							p.sendMessage(ChatColor.YELLOW + "/gr diaarmor" + ChatColor.GREEN + " - Get the full diamond armor!");
							p.sendMessage(ChatColor.YELLOW + "/gr sword" + ChatColor.GREEN + " - Get an enchanted diamond sword!");
							p.sendMessage(ChatColor.YELLOW + "/gr bow" + ChatColor.GREEN + " - Get an enchanted bow!");
							p.sendMessage(ChatColor.YELLOW + "/gr pick" + ChatColor.GREEN + " - Get an enchanted pickaxe!");
							p.sendMessage("");
							return true;
						}
					}else if(args[0].equalsIgnoreCase("pvp")){
						// This kit builds the same items as the sword, diaarmor and bow branches,
						// but with one addItem call.
						if(p.hasPermission("gr.pvp")){
							// The message is sent before any item is built or added, so it appears
							// even if some items are later not stored.
							p.sendMessage(ChatColor.GREEN + "Giving you the " + ChatColor.YELLOW + "full diamond pvp kit!");
							PlayerInventory inv = p.getInventory();
							ItemStack dsword = new ItemStack(Material.DIAMOND_SWORD, 1);
							// addEnchantment checks the level against the enchantment's allowed
							// range and the item type, and throws IllegalArgumentException on a
							// mismatch, which would stop the command partway.
							dsword.addEnchantment(Enchantment.DAMAGE_ALL, 5);
							dsword.addEnchantment(Enchantment.DURABILITY, 3);
							dsword.addEnchantment(Enchantment.FIRE_ASPECT, 2);
							dsword.addEnchantment(Enchantment.KNOCKBACK, 2);
							ItemStack dhelmet = new ItemStack(Material.DIAMOND_HELMET, 1);
							dhelmet.addEnchantment(Enchantment.DURABILITY, 3);
							dhelmet.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
							dhelmet.addEnchantment(Enchantment.OXYGEN, 3);
							dhelmet.addEnchantment(Enchantment.THORNS, 3);
							ItemStack dchest = new ItemStack(Material.DIAMOND_CHESTPLATE, 1);
							dchest.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
							dchest.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 4);
							dchest.addEnchantment(Enchantment.THORNS, 3);
							ItemStack dpants = new ItemStack(Material.DIAMOND_LEGGINGS, 1);
							dpants.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
							dpants.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 4);
							dpants.addEnchantment(Enchantment.THORNS, 3);
							ItemStack dboots = new ItemStack(Material.DIAMOND_BOOTS, 1);
							dboots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
							dboots.addEnchantment(Enchantment.PROTECTION_FALL, 4);
							dboots.addEnchantment(Enchantment.THORNS, 3);
							ItemStack bow = new ItemStack(Material.BOW, 1);
							bow.addEnchantment(Enchantment.ARROW_KNOCKBACK, 2);
							bow.addEnchantment(Enchantment.DURABILITY, 3);
							bow.addEnchantment(Enchantment.ARROW_FIRE, 1);
							bow.addEnchantment(Enchantment.ARROW_DAMAGE, 5);
							bow.addEnchantment(Enchantment.ARROW_INFINITE, 1);
							// One full stack of 64 arrows; Infinity still needs at least one arrow
							// in the inventory for the bow to fire.
							ItemStack arrow = new ItemStack(Material.ARROW, 64);
							// addItem fills free slots in argument order and returns the items it
							// could not store, and that result is dropped here. With only three
							// free slots, the sword, helmet and chestplate are kept and the other
							// four stacks are lost without notice.
							inv.addItem(dsword, dhelmet, dchest, dpants, dboots, bow, arrow);
							return true;
						}
					}else if(args[0].equalsIgnoreCase("diaarmor")){
						// The permission node does not follow the subcommand name: "diaarmor"
						// needs gr.dia.armor and "sword" needs gr.dia.sword.
						if(p.hasPermission("gr.dia.armor")){
							p.sendMessage(ChatColor.GREEN + "Giving you the " + ChatColor.YELLOW + "full diamond armor kit!");
							PlayerInventory inv = p.getInventory();
							ItemStack dhelmet = new ItemStack(Material.DIAMOND_HELMET, 1);
							dhelmet.addEnchantment(Enchantment.DURABILITY, 3);
							dhelmet.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
							dhelmet.addEnchantment(Enchantment.OXYGEN, 3);
							dhelmet.addEnchantment(Enchantment.THORNS, 3);
							ItemStack dchest = new ItemStack(Material.DIAMOND_CHESTPLATE, 1);
							dchest.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
							dchest.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 4);
							dchest.addEnchantment(Enchantment.THORNS, 3);
							ItemStack dpants = new ItemStack(Material.DIAMOND_LEGGINGS, 1);
							dpants.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
							dpants.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 4);
							dpants.addEnchantment(Enchantment.THORNS, 3);
							ItemStack dboots = new ItemStack(Material.DIAMOND_BOOTS, 1);
							dboots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
							dboots.addEnchantment(Enchantment.PROTECTION_FALL, 4);
							dboots.addEnchantment(Enchantment.THORNS, 3);
							inv.addItem(dhelmet, dchest, dpants, dboots);
							return true;
						}
					}else if(args[0].equalsIgnoreCase("sword")){
						if(p.hasPermission("gr.dia.sword")){
							p.sendMessage(ChatColor.GREEN + "Giving you an " + ChatColor.YELLOW + "enchanted diamond sword!");
							PlayerInventory inv = p.getInventory();
							ItemStack dsword = new ItemStack(Material.DIAMOND_SWORD, 1);
							dsword.addEnchantment(Enchantment.DAMAGE_ALL, 5);
							dsword.addEnchantment(Enchantment.DURABILITY, 3);
							dsword.addEnchantment(Enchantment.FIRE_ASPECT, 2);
							dsword.addEnchantment(Enchantment.KNOCKBACK, 2);
							inv.addItem(dsword);
							return true;
						}
					}else if(args[0].equalsIgnoreCase("bow")){
						if(p.hasPermission("gr.bow")){
							p.sendMessage(ChatColor.GREEN + "Giving you an " + ChatColor.YELLOW + "enchanted bow!");
							PlayerInventory inv = p.getInventory();
							ItemStack bow = new ItemStack(Material.BOW, 1);
							bow.addEnchantment(Enchantment.ARROW_KNOCKBACK, 2);
							bow.addEnchantment(Enchantment.DURABILITY, 3);
							bow.addEnchantment(Enchantment.ARROW_FIRE, 1);
							bow.addEnchantment(Enchantment.ARROW_DAMAGE, 5);
							bow.addEnchantment(Enchantment.ARROW_INFINITE, 1);
							ItemStack arrow = new ItemStack(Material.ARROW, 64);
							// The bow and the arrows go in through separate addItem calls, and
							// neither call's leftover result is checked.
							inv.addItem(bow);
							inv.addItem(arrow);
							return true;
						}
					}else if(args[0].equalsIgnoreCase("pick")){
						if(p.hasPermission("gr.pickaxe")){
							p.sendMessage(ChatColor.GREEN + "Giving you an " + ChatColor.YELLOW + "enchanted pickaxe!");
							PlayerInventory inv = p.getInventory();
							ItemStack pick = new ItemStack(Material.DIAMOND_PICKAXE, 1);
							// Efficiency V and Fortune III, both at their normal maximum level.
							pick.addEnchantment(Enchantment.DIG_SPEED, 5);
							pick.addEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 3);
							inv.addItem(pick);
							return true;
						}
					}
				}else if(args.length > 1){
					p.sendMessage(ChatColor.RED + "Too many arguments.");
					return false;
				}
			}
		}
		// Reached for another command name, a non-player sender, a missing permission, or an
		// unknown single argument, each with no message from this method.
		return false;
	}
}
