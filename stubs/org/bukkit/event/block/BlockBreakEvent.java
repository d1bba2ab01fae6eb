// Stand-in for the Bukkit server API.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class BlockBreakEvent extends Event implements Cancellable {

	private final Block block;
	private final Player player;
	private int exp;
	private boolean cancelled;

	/**
	 * Bukkit's constructor takes no experience amount; the server sets it through setExpToDrop.
	 */
	public BlockBreakEvent(Block block, Player player, int exp) {
		this.block = block;
		this.player = player;
		this.exp = exp;
	}

	public Block getBlock() {
		return block;
	}

	public Player getPlayer() {
		return player;
	}

	public int getExpToDrop() {
		return exp;
	}

	public void setExpToDrop(int exp) {
		this.exp = exp;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
