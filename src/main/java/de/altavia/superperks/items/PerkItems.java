/*
 * Builds the items shown in the perk menu, and every public method returns a new stack each time.
 * Each method takes a stack, either a clone of a VersionSetter template or a new ItemStack of a
 * fixed Material or a VersionSetter value, and passes it to item(). item() sets the display name
 * on it and returns that same stack. The names are how the menu is told apart from other
 * inventories: InventoryInt finds the current page by comparing the name in slot 31 with the names
 * of the four tier items.
 */
package de.altavia.superperks.items;

import de.altavia.superperks.core.VersionSetter;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * The items of the perk menu; each call returns a new item. Only usable after
 * VersionSetter.setValues().
 */
public class PerkItems {

	public static ItemStack blackglas() {
		// The clone matters because VersionSetter.blackglas is one shared static stack. Renaming
		// it directly would rename the template for every later caller and would change stacks
		// that are already placed in open menus.
		return item(VersionSetter.blackglas.clone(), " ");
	}
	
	public static ItemStack violetglas() {
		return item(VersionSetter.violetglas.clone(), " ");
	}
	
	public static ItemStack greenglas() {
		return item(VersionSetter.greenglas.clone(), " ");
	}
	
	// The five heads spell PERKS; PerkInv.isPerkInv recognises the menu by this name in slot 11.
	public static ItemStack pSkull() {
		// All five heads carry the same name, so a name check on slot 11 cannot tell which letter
		// it is looking at.
		return item(VersionSetter.head.clone(), "§5SuperPerks");
	}
	
	public static ItemStack eSkull() {
		return item(VersionSetter.head.clone(), "§5SuperPerks");
	}
	
	public static ItemStack rSkull() {
		return item(VersionSetter.head.clone(), "§5SuperPerks");
	}
	
	public static ItemStack kSkull() {
		return item(VersionSetter.head.clone(), "§5SuperPerks");
	}
	
	public static ItemStack sSkull() {
		return item(VersionSetter.head.clone(), "§5SuperPerks");
	}
	
	public static ItemStack gewöhnlichePerks() {
		// InventoryInt matches these four tier names, in this order, against slot 31 to pick the
		// page from 0 to 3. They must stay distinct from each other and from the glass name " ",
		// otherwise a page is misread.
		return item(new ItemStack(Material.IRON_INGOT), "§7Gewöhnliche Perks");
	}
	
	public static ItemStack seltenePerks() {
		return item(new ItemStack(Material.GOLD_INGOT), "§aSeltene Perks");
	}
	
	public static ItemStack epischePerks() {
		return item(new ItemStack(Material.DIAMOND), "§5Epische Perks");
	}
	
	public static ItemStack legendärePerks() {
		return item(new ItemStack(Material.EMERALD), "§6Legendäre Perks");
	}
	
	public static ItemStack nachtsicht() {
		return item(new ItemStack(Material.GOLDEN_CARROT), "§eNachtsicht");
	}
	
	public static ItemStack keinertrinken() {
		return item(new ItemStack(Material.WATER_BUCKET), "§eKein Ertrinken");
	}
	
	public static ItemStack keinFeuerschaden() {
		return item(new ItemStack(Material.LAVA_BUCKET), "§eKein Feuerschaden");
	}
	
	public static ItemStack doppelteXP() {
		// This is a fresh stack built from a VersionSetter value, so it needs no clone, unlike the
		// glass and head templates.
		return item(new ItemStack(VersionSetter.expbottle), "§eDoppelte XP");
	}
	
	public static ItemStack keinFallschaden() {
		return item(new ItemStack(Material.DIAMOND_BOOTS), "§eKein Fallschaden");
	}
	
	public static ItemStack schnelligkeit() {
		return item(new ItemStack(Material.SUGAR), "§eSchnelligkeit");
	}
	
	public static ItemStack xpnachTodbehalten() {
		return item(new ItemStack(VersionSetter.enchanttable), "§eXP nach dem Tod behalten");
	}
	
	public static ItemStack schnellerAbbauen() {
		return item(new ItemStack(VersionSetter.goldpickaxe), "§eSchneller abbauen");
	}
	
	public static ItemStack keinHunger() {
		return item(new ItemStack(Material.COOKED_BEEF), "§eKein Hunger");
	}
	
	public static ItemStack sprungkraft() {
		return item(new ItemStack(Material.SLIME_BALL), "§eSprungkraft");
	}
	
	public static ItemStack dornen() {
		return item(new ItemStack(Material.CACTUS), "§eDornen");
	}
	
	public static ItemStack doppelterSchaden() {
		return item(new ItemStack(Material.DIAMOND_SWORD), "§eDoppelter Schaden");
	}
	
	public static ItemStack inventarnachTodbehalten() {
		return item(new ItemStack(Material.CHEST), "§eInventar nach dem Tod behalten");
	}
	
	public static ItemStack spawnerAbbauen() {
		return item(new ItemStack(VersionSetter.spawner), "§eSpawner abbauen");
	}
	
	public static ItemStack autoRepair() {
		return item(new ItemStack(Material.ANVIL), "§eAuto-Repair");
	}
	
	public static ItemStack fliegen() {
		return item(new ItemStack(Material.FEATHER), "§eFliegen");
	}
	
	/**
	 * getItemMeta hands out a copy of the meta, so the changed name only takes effect once
	 * setItemMeta writes it back to the stack.
	 */
	private static ItemStack item(ItemStack item, String name) {
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		item.setItemMeta(meta);
		return item;
	}
	
}
