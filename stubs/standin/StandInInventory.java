// Stand-in for the Bukkit server API.
package standin;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

// A chest or a player's inventory; getContents() hands out the items themselves, as a server does.
public class StandInInventory implements PlayerInventory {

	public final String title;
	private final ItemStack[] items;
	private ItemStack[] armour = new ItemStack[4];

	public StandInInventory(int size, String title) {
		this.items = new ItemStack[size];
		this.title = title;
	}

	public int getSize() {
		return items.length;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}

	public ItemStack[] getContents() {
		return items.clone();
	}

	public ItemStack[] getArmorContents() {
		return armour.clone();
	}

	/**
	 * Takes any length; Bukkit accepts at most four.
	 */
	public void setArmorContents(ItemStack[] items) {
		armour = items.clone();
	}
}
