// Stand-in for the Bukkit server API.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

// Keeps the items dropped in it.
public class StandInWorld implements World {

	public final List<ItemStack> drops = new ArrayList<>();

	/**
	 * Only records the item and ignores the location, whereas Bukkit spawns a dropped item entity
	 * there.
	 */
	public Item dropItemNaturally(Location location, ItemStack item) {
		drops.add(item);
		return () -> item;
	}

	public Block block(Material type) {
		World world = this;
		return new Block() {
			public Material getType() {
				return type;
			}

			public World getWorld() {
				return world;
			}

			public Location getLocation() {
				return new Location();
			}
		};
	}
}
