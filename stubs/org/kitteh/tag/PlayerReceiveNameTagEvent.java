// Stand-in for TagAPI's PlayerReceiveNameTagEvent.
package org.kitteh.tag;

import org.bukkit.entity.Player;

public class PlayerReceiveNameTagEvent {
	Player named;
	String tag;

	public Player getNamedPlayer() {
		return named;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}
}
