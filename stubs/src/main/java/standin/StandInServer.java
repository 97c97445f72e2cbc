// Stand-in for a Minecraft server: loads one plug-in through its plugin.yml and runs typed commands.
package standin;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
	public final JavaPlugin plugin;
	private final Map<String, Command> commands = new HashMap<>();

	/** The console: takes any command, prints and keeps what it is told. */
	public static class Console implements CommandSender {
		public final List<String> messages = new ArrayList<>();

		public void sendMessage(String message) {
			System.out.println(message);
			messages.add(message);
		}

		public boolean hasPermission(String node) {
			return true;
		}
	}

	/** The one player, holding the nodes it is granted. */
	public static class User extends Console implements Player {
		public final PlayerInventory inventory = new PlayerInventory();
		private final Set<String> nodes;

		public User(String... nodes) {
			this.nodes = new HashSet<>(Arrays.asList(nodes));
		}

		public boolean hasPermission(String node) {
			return nodes.contains(node);
		}

		public PlayerInventory getInventory() {
			return inventory;
		}
	}

	/** Opens the plug-in (a jar or a classes folder), registers its commands and enables it. */
	@SuppressWarnings("unchecked")
	public StandInServer(Path path) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {path.toUri().toURL()}, getClass().getClassLoader());
		Map<String, Object> yml;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			yml = new Yaml().load(in);
		}
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) yml.get("commands");
		// Aliases in plugin.yml are not registered, unlike Bukkit, so only command names dispatch.
		declared.forEach((name, c) -> commands.put(name, new Command(name, (String) c.get("usage"))));
		plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	/** Runs a command line, given without its slash, as the sender typed it. */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		Command cmd = commands.get(words[0].toLowerCase());
		if (cmd == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		} else if (!plugin.onCommand(sender, cmd, words[0], Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage(cmd.getUsage().replace("<command>", words[0]));
		}
	}

	/** Arguments: the plug-in's path, then the player's nodes. Lines with a slash are the player's. */
	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(Paths.get(args[0]));
		User player = new User(Arrays.copyOfRange(args, 1, args.length));
		Console console = new Console();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			if (line.startsWith("/")) {
				server.dispatch(player, line.substring(1));
				ItemStack[] slots = player.inventory.getContents();
				for (int i = 0; i < slots.length; i++) {
					if (slots[i] != null) {
						System.out.println("  slot " + i + ": " + slots[i]);
					}
				}
			} else if (!line.isEmpty()) {
				server.dispatch(console, line);
			}
		}
		server.plugin.onDisable();
	}
}
