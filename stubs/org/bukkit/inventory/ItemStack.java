// Stand-in for the Bukkit server API.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

// As on a server, getItemMeta() returns a copy and setItemMeta() applies one.
public class ItemStack {

	private final Material type;
	private short durability;
	private Meta meta = new Meta();

	public ItemStack(Material type) {
		this(type, 1, (short) 0);
	}

	/**
	 * The amount is ignored, unlike Bukkit.
	 */
	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.durability = damage;
	}

	public Material getType() {
		return type;
	}

	public short getDurability() {
		return durability;
	}

	public void setDurability(short durability) {
		this.durability = durability;
	}

	public ItemMeta getItemMeta() {
		return meta.copy();
	}

	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = ((Meta) itemMeta).copy();
		return true;
	}

	@Override
	public ItemStack clone() {
		ItemStack copy = new ItemStack(type, 1, durability);
		copy.meta = meta.copy();
		return copy;
	}

	private static class Meta implements ItemMeta {

		private String displayName;
		private List<String> lore;

		public String getDisplayName() {
			return displayName;
		}

		public void setDisplayName(String name) {
			displayName = name;
		}

		/**
		 * Shared by every copy; Bukkit returns a new list.
		 */
		public List<String> getLore() {
			return lore;
		}

		/**
		 * null throws, where Bukkit clears the lore.
		 */
		public void setLore(List<String> lore) {
			this.lore = new ArrayList<>(lore);
		}

		private Meta copy() {
			Meta copy = new Meta();
			copy.displayName = displayName;
			copy.lore = lore;
			return copy;
		}
	}
}
