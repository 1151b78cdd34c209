// Stand-in for TagAPI.
package org.kitteh.tag;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class TagAPI {
	public static void refreshPlayer(Player player) {
		for (Player viewer : Bukkit.players.values())
			if (viewer != player) {
				PlayerReceiveNameTagEvent e = new PlayerReceiveNameTagEvent();
				e.named = player;
				String name = e.tag = player.getName();
				Bukkit.getPluginManager().callEvent(e);
				viewer.tags.put(name, e.tag);
				System.out.println(viewer.getName() + " sees " + name + " as " + e.tag);
			}
	}
}
