/*
 * Tests the nickname plugin against the stubbed server, starting each test from a fresh enable
 * where Steve holds all three permissions and Alex only usetag; scripted handle lines stand for
 * joins, commands, clicks, item gifts and block breaks.
 */
package de.jalsator.nick;

import static org.bukkit.Bukkit.*;
import static org.junit.Assert.*;

import java.nio.file.*;

import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.*;

public class MainTest {
	Player steve, alex;

	@Before
	public void start() throws Exception {
		enable();
		handle("join Steve nicknamechanger.change nicknamechanger.givetag nicknamechanger.usetag");
		handle("join Alex nicknamechanger.usetag");
		steve = players.get("Steve");
		alex = players.get("Alex");
	}

	String names() {
		// Steve's display and tab-list names, the tag Alex sees over Steve, then Alex's display
		// name, checked as one string.
		return steve.displayName + " " + steve.listName + " " + alex.tags.get("Steve") + " " + alex.displayName;
	}

	@Test
	public void nickname() {
		handle("Steve /nickname HeroHeroHeroHeroHero");
		// Alex is already taken as a tab-list name, which the stub's setPlayerListName rejects by
		// throwing.
		assertThrows(Exception.class, () -> handle("Steve /nickname Alex"));
		handle("Alex /nickname X");
		handle("console /nickname X");
		// The 20-character nick is cut to its first 16; neither X changes a name.
		assertEquals("HeroHeroHeroHero HeroHeroHeroHero HeroHeroHeroHero Alex", names());
		handle("Steve /nickname");
		assertEquals("Steve Steve Steve Alex", names());
	}

	@Test
	public void tag() {
		handle("Steve /nicknametag");
		handle("Steve LEFT_CLICK_BLOCK");
		handle("Alex give NAME_TAG");
		handle("Alex RIGHT_CLICK_AIR");
		ItemMeta meta = steve.getItemInHand().getItemMeta();
		assertEquals("NAME_TAG §6[§bRandomNick§6] [§6Rechtsklick um dir einen, §6Random Nickname zuordnen.] Steve Alex",
				steve.getItemInHand().getType() + " " + meta.getDisplayName() + " " + meta.lore + " " + steve.displayName + " " + alex.displayName);
		handle("Steve RIGHT_CLICK_AIR");
		// Accepts SampleNick01 through SampleNick61.
		assertTrue(steve.displayName.matches("SampleNick(0[1-9]|[1-5][0-9]|6[01])"));
	}

	@Test
	public void breakWithTag() {
		handle("Steve /nicknametag");
		assertTrue(handle("Steve break").cancelled);
		assertFalse(handle("Alex break").cancelled);
	}

	@Test
	public void config() throws Exception {
		Path file = Paths.get("plugins/NickNameChanger/config.yml");
		Files.write(file, "Nicknamer: {NickNameChanger: {Random: Hero}}".getBytes());
		enable();
		// An existing Random value survives enable; after the file is deleted, enable writes the
		// default back.
		assertTrue(new String(Files.readAllBytes(file)).contains("Random: Hero"));
		Files.delete(file);
		enable();
		assertTrue(new String(Files.readAllBytes(file)).contains("Random: //FOLGT NOCH!"));
	}
}
