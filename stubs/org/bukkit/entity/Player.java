// Stand-in for Bukkit's Player and inventory.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {
	public String displayName, listName;
	public Map<String, String> tags = new HashMap<>();
	List<ItemStack> items = new ArrayList<>();

	public Player(String name, String... permissions) {
		super(name, permissions);
		displayName = listName = name;
	}

	public void setDisplayName(String name) {
		System.out.println(this.name + ": display name " + (displayName = name));
	}

	public void setPlayerListName(String name) {
		for (Player other : org.bukkit.Bukkit.players.values())
			if (other != this && name.equals(other.listName))
				throw new IllegalArgumentException();
		System.out.println(this.name + ": tab-list name " + (listName = name));
	}

	public Player getInventory() {
		return this;
	}

	public void addItem(ItemStack item) {
		items.add(item);
		System.out.println(name + " receives " + item.getType());
	}

	public ItemStack getItemInHand() {
		// Gives the first item ever added rather than the held slot.
		return items.isEmpty() ? new ItemStack(Material.AIR) : items.get(0);
	}
}
