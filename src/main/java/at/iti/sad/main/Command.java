/*
 * Handles six chat commands in one executor. Each block compares the command name
 * case-insensitively, requires a player sender and then branches on the number of arguments. Heal,
 * kit, nordwind and levelup also check a permission. Heal and levelup act either on the sender or
 * on an online player looked up by name. Sethome and home hand the work to the static home store.
 * Most replies start with Main.prefix and use § colour codes.
 */
package at.iti.sad.main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Command implements CommandExecutor {

	public boolean onCommand(CommandSender sender, org.bukkit.command.Command cmd,
			String label, String[] args) {
		// p is null for console or command-block senders, so every block checks sender instanceof
		// Player before it uses p.
		Player p = sender instanceof Player ? (Player) sender : null;
		if (cmd.getName().equalsIgnoreCase("heal")) {
			if (sender instanceof Player) {
				if (p.hasPermission("nordwind.heal")) {
					// No arguments heals the sender, one argument heals the named player, and two
					// or more arguments get no reply at all.
					if (args.length == 0) {
						// 20 is the default maximum for both health and food, so the hearts and
						// the hunger bar come back full.
						p.setHealth(20);
						p.setFoodLevel(20);
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
						p.sendMessage(Main.prefix + "§aDu wurdest geheilt");
					} else if (args.length == 1) {
						// Bukkit.getPlayer only finds players who are online, and returns null
						// when no name matches.
						Player target = Bukkit.getPlayer(args[0]);
						if (target != null) {
							target.setHealth(20);
							target.setFoodLevel(20);
							target.playSound(target.getLocation(), Sound.LEVEL_UP, 1, 1);
							target.sendMessage(Main.prefix + "§aDu wurdest von §e"
							        + p.getName() + " §ageheilt!");
							p.sendMessage(Main.prefix + "§e"+target.getName()+" §awurde geheilt!");
						} else {
							p.sendMessage(Main.prefix + "§cDer Spieler §e" + args[0]
							        + " §cist nicht auf dem Server!");
						}
					}
				} else {
					p.sendMessage(Main.prefix + "§cDu hast dafür keine Rechte!");
				}
			} else {
				sender.sendMessage(Main.prefix + "§cDu musst ein Spieler sein!");
			}

		}
		if (cmd.getName().equalsIgnoreCase("kit")) {
			if (sender instanceof Player) {
				if (p.hasPermission("nordwind.kit")) {
					if (args.length == 0) {
						// A 27-slot view is three chest rows. It has no holder, so it is not tied
						// to any block.
						Inventory inv = Bukkit.createInventory(null, 27,
						        "§c§lDein Kit");
						ItemStack i = new ItemStack(Material.GOLDEN_APPLE);
						i.setAmount(5);
						ItemMeta im = i.getItemMeta();
						im.setDisplayName("§6§lGoldApfel");
						i.setItemMeta(im);
						// Slot indexes count from 0, so index 14 is the sixth slot of the second
						// row.
						inv.setItem(14, i);
						inv.addItem(i);
						// This only opens the view. The player takes the items out by hand.
						p.openInventory(inv);
					}else{
						p.sendMessage("§cBitte benutze §e/kit§c!");
					}
				} else {
					p.sendMessage(Main.prefix + "§cDu hast dafür keine Rechte!");
				}
			} else {
				sender.sendMessage(Main.prefix + "§cDu musst ein Spieler sein!");
			}

		}

		if (cmd.getName().equalsIgnoreCase("nordwind")) {
			if (sender instanceof Player) {
				if (p.hasPermission("nordwind.nordwind")) {
					if (args.length == 0) {
						p.sendMessage("§6-----------------------------");
						p.sendMessage("§dYT§f: §enordwind");
						p.sendMessage("§bnordwiiiiind di da tschooffff!!");
						p.sendMessage("§dYT§f: §enordwind");
						p.sendMessage("§6-----------------------------");
					} else {
						p.sendMessage("§cBitte benutze §d/nordwind§c!");
					}
				} else {
					p.sendMessage("§cDafür hast du keine Rechte!");
				}
			}else{
				sender.sendMessage("§cDu musst ein Spieler sein!");
			}
		}
		if (cmd.getName().equalsIgnoreCase("sethome")) {
			if (sender instanceof Player) {
				// Exactly one argument, the home name, is required. Any other count gets the usage
				// hint.
				if (args.length == 1) {
					home.setHome(p, args[0]);
				} else {
					p.sendMessage(Main.prefix + "§cBitte benutze: /sethome <home>");
				}
			} else {
				sender.sendMessage(Main.prefix + "§cDu musst ein Spieler sein!");
			}
		}
		if (cmd.getName().equalsIgnoreCase("home")) {
			if (sender instanceof Player) {
				if (args.length == 1) {
					home.tpHome(p, args[0]);
				} else {
					p.sendMessage(Main.prefix + "§cBitte benutze: /home <home>");
				}
			} else {
				sender.sendMessage(Main.prefix + "§cDu musst ein Spieler sein!");
			}
		}
		
		if (cmd.getName().equalsIgnoreCase("levelup")) {
			if (sender instanceof Player) {
				if (p.hasPermission("iti.levelup")) {
					// Unlike heal, levelup has no form that targets the sender, so no arguments
					// only prints usage.
					if (args.length == 0) {
						p.sendMessage(Main.prefix+"§cBitte benutze /levelup <Spieler>");
					} else if (args.length == 1){
						Player target = Bukkit.getPlayer(args[0]);
						if (target != null) {
							target.playSound(target.getLocation(), Sound.LEVEL_UP, 1, 1);
							target.sendMessage("§bLevelUPPPPPPP");
							target.sendMessage("§bLevelUPPPPPPP §eby "+p.getName());
							target.sendMessage("§bLevelUPPPPPPP");
							p.sendMessage(Main.prefix+"§e"+target.getName()+" §awurde die levelup nachricht und der sound wurde gesandet!");
						} else {
							p.sendMessage(Main.prefix + "§cDer Spieler §e" + args[0]
							        + " §cist nicht auf dem Server!");
						}
					}
				} else {
					p.sendMessage(Main.prefix + "§cDu hast dafür keine Rechte!");
				}
			} else {
				sender.sendMessage(Main.prefix + "§cDu musst ein Spieler sein!");
			}

		}
		
		// Returning true tells Bukkit the command was handled, so it never prints the usage text
		// from plugin.yml.
		return true;
	}

}
