// Stand-in for Bukkit's server, and the example that plays it (README).
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.*;

public class Bukkit {
	public static Map<String, Player> players = new HashMap<>();
	static PluginManager manager;
	static JavaPlugin plugin;

	public static PluginManager getPluginManager() {
		return manager;
	}

	public static class PluginManager {
		Listener listener;

		public void registerEvents(Listener listener, JavaPlugin plugin) {
			// Keeps only the last listener, replacing any earlier one, where Bukkit keeps every
			// registered listener.
			this.listener = listener;
		}

		public void callEvent(Object event) {
			for (Method m : listener.getClass().getMethods())
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event))
					try {
						m.invoke(listener, event);
					} catch (Exception e) {
						// Rethrows a handler's exception to the caller, where Bukkit logs it and
						// carries on.
						throw new RuntimeException(e);
					}
		}
	}

	public static void enable() throws Exception {
		players.clear();
		manager = new PluginManager();
		YamlConfiguration description = YamlConfiguration.loadConfiguration(new InputStreamReader(Bukkit.class.getResourceAsStream("/plugin.yml")));
		plugin = (JavaPlugin) Class.forName(description.getString("main")).newInstance();
		plugin.configFile = new File("plugins/" + description.getString("name"), "config.yml");
		plugin.onEnable();
	}

	public static BlockBreakEvent handle(String line) {
		String[] w = line.split(" "), rest = Arrays.copyOfRange(w, 2, w.length);
		Player p = players.get(w[0]);
		if (w[0].equals("join"))
			players.put(w[1], new Player(w[1], rest));
		else if (w[1].startsWith("/")) {
			CommandSender sender = p == null ? new CommandSender(w[0]) : p;
			String name = w[1].substring(1);
			plugin.onCommand(sender, new Command(name), name, rest);
		} else if (w[1].equals("give"))
			p.getInventory().addItem(new ItemStack(Material.valueOf(w[2])));
		else if (w[1].equals("break")) {
			BlockBreakEvent e = new BlockBreakEvent();
			e.player = p;
			manager.callEvent(e);
			System.out.println(w[0] + (e.cancelled ? ": break cancelled" : ": block broken"));
			return e;
		} else {
			PlayerInteractEvent click = new PlayerInteractEvent();
			click.player = p;
			click.action = Action.valueOf(w[1]);
			manager.callEvent(click);
		}
		return null;
	}

	public static void main(String[] args) throws Exception {
		enable();
		Scanner in = new Scanner(System.in, "UTF-8");
		while (in.hasNextLine())
			handle(in.nextLine());
	}
}
