/*
 * A Bukkit plugin that changes the name a player shows in the player list, as display name and,
 * through TagAPI, above their head. The nickname command sets or clears a chosen name, and
 * nicknametag hands out a specially named name tag; clicking in the air while holding it assigns a
 * random name from a fixed list. Both paths write the same map keyed by real player name, which
 * the tag event reads, so TagAPI.refreshPlayer follows each change to make it visible.
 */
package de.jalsator.nick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.kitteh.tag.PlayerReceiveNameTagEvent;
import org.kitteh.tag.TagAPI;

public class Main extends JavaPlugin implements Listener {


/**
 * The name given to the handed-out item and compared case-insensitively in both handlers to
 * recognise it; changing it stops tags already given out from being recognised.
 */
public String Rdmnick = "§6[§bRandomNick§6]";

public String[] nicks = {"SampleNick01", "SampleNick02", "SampleNick03", "SampleNick04", "SampleNick05", "SampleNick06", "SampleNick07",
"SampleNick08", "SampleNick09", "SampleNick10", "SampleNick11", "SampleNick12", "SampleNick13", "SampleNick14", "SampleNick15", "SampleNick16",
"SampleNick17", "SampleNick18", "SampleNick19", "SampleNick20", "SampleNick21", "SampleNick22", "SampleNick23", "SampleNick24",
"SampleNick25", "SampleNick26", "SampleNick27", "SampleNick28", "SampleNick29", "SampleNick30", "SampleNick31", "SampleNick32",
"SampleNick33", "SampleNick34", "SampleNick35", "SampleNick36", "SampleNick37", "SampleNick38", "SampleNick39", "SampleNick40", "SampleNick41",
"SampleNick42", "SampleNick43", "SampleNick44", "SampleNick45", "SampleNick46", "SampleNick47", "SampleNick48", "SampleNick49",
"SampleNick50", "SampleNick51", "SampleNick52", "SampleNick53", "SampleNick54", "SampleNick55", "SampleNick56", "SampleNick57", "SampleNick58",
"SampleNick59", "SampleNick60", "SampleNick61"};
public void onEnable() {
	Bukkit.getPluginManager().registerEvents(this, this);
	loadConfig();
}


private void loadConfig() {
	getConfig().addDefault("Nicknamer.NickNameChanger.Random", "//FOLGT NOCH!");
	// copyDefaults(true) copies missing defaults into the live config so saveConfig writes them to
	// disk.
	getConfig().options().copyDefaults(true);
	saveConfig();
}



public String prefix = "§6[§bNickNameChanger§6] ";
// real player name -> current nickname
private Map<String,String> names = new HashMap<String,String>();


public boolean onCommand(CommandSender sender, Command cmd, String label, String[]args) {
	// Console senders are turned away before the Player cast below, which would otherwise throw
	// ClassCastException.
	if(!(sender instanceof Player)) {
	sender.sendMessage(prefix + "Den Befehl können nur Spieler ausführen!");
	return true;	
	}
	String name = sender.getName();
	Player p = (Player) sender;
	if(cmd.getName().equalsIgnoreCase("nickname")) {
		if(p.hasPermission("nicknamechanger.change")) {
		if(args.length == 0) {
		// With no argument the nickname is reset, and the map entry is removed before the refresh
		// so onTag falls back to the default tag.
		if(names.containsKey(name)) {
		p.setPlayerListName(name);
		names.remove(name);
		p.setDisplayName(name);
		TagAPI.refreshPlayer(p);
		p.sendMessage(prefix + "§2Du heißt jetzt: §6" + name);
		}
		else
		{
		p.sendMessage("§4Dein Name wurde nicht geändert!");
		}
		}	
		else
		{
		String newName = args[0];
		// Only the first argument is used and it is cut to 16 characters, e.g. an 18-character
		// "ABCDEFGHIJKLMNOPQR" becomes "ABCDEFGHIJKLMNOP".
		if(newName.length() > 16)
		newName = newName.substring(0, 16);
		p.setPlayerListName(newName);
		names.put(name, newName);
		p.setDisplayName(newName);
		TagAPI.refreshPlayer(p);
		sender.sendMessage(prefix + "§2Du heißt jetzt: §6" + newName);
		}
		}	
		else
		{ 
		p.sendMessage(prefix + "§4Du kannst deinen NickName nicht ohne die Permissions ändern!");
		}
	}
	// Permission is tested before the command name, so the refusal below is only sent when the
	// command is nicknametag.
	if (p.hasPermission("nicknamechanger.givetag")) {
		if(cmd.getName().equalsIgnoreCase("nicknametag")) {	
			ArrayList<String> lore = new ArrayList<String>();
			ItemStack item = new ItemStack(Material.NAME_TAG);
			ItemMeta meta = item.getItemMeta();
			meta.setDisplayName(Rdmnick);
			lore.add("§6" + "Rechtsklick um dir einen");
			lore.add("§6" + "Random Nickname zuordnen.");
			meta.setLore(lore);
			item.setItemMeta(meta);
			p.getInventory().addItem(item);
        }
	}else if(cmd.getName().equalsIgnoreCase("nicknametag")){
			p.sendMessage(prefix + "§4Du kannst dir keinen NickNameTag ohne die Permissions geben!");

}	

	
	
	return true;
	
}


@EventHandler
public void onTag(PlayerReceiveNameTagEvent e) {
	// Each time a viewer receives this player's tag, a stored nickname replaces it; players
	// without an entry keep their default tag.
	String name = e.getNamedPlayer().getName();
	if(names.containsKey(name))
	{
	e.setTag(names.get(name));
	}
}

@EventHandler
public void onRechtsklick(PlayerInteractEvent e) {
	Player p = e.getPlayer();
	String name = e.getPlayer().getName();
	// Math.random() is in [0,1), so the index is always 0 to nicks.length-1. With 61 names, 0.5 gives
	// index 30 ("SampleNick31"). A name is drawn on every interact event, even when it goes
	// unused.
	int index = (int) (Math.random() * nicks.length);
	String nname = nicks[index];
	// Clicks on blocks are ignored, and because permission is checked before the item's name, a
	// player without it gets the refusal for any name tag.
	if(e.getAction() == Action.LEFT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_AIR) {

		if(e.getPlayer().getItemInHand().getType() == Material.NAME_TAG) {
			if( p.hasPermission("nicknamechanger.usetag")){
			 if (Rdmnick.equalsIgnoreCase(e.getPlayer().getItemInHand().getItemMeta().getDisplayName())) {	
				// Every listed name is 12 characters, so this cut only matters if longer names are
				// added.
				if(nname.length() > 16)
					nname = nname.substring(0, 16);
					p.setPlayerListName(nname);
					names.put(name, nname);
					p.setDisplayName(nname);
					TagAPI.refreshPlayer(p);
					p.sendMessage("§2Du heißt jetzt: §6" + nname);
			 }
			 }else{
					p.sendMessage(prefix + "§4Du kannst deinen NickName nicht ohne die Permissions ändern!");
}
		}
	}
}


@EventHandler
public void onBreak(BlockBreakEvent e) {
	Player p = e.getPlayer();
	// hasItemMeta is checked first so a plain held item is skipped before its display name is
	// read.
	if(p.getItemInHand().hasItemMeta() && Rdmnick.equalsIgnoreCase(p.getItemInHand().getItemMeta().getDisplayName())) {
	e.setCancelled(true);
}
}
}
