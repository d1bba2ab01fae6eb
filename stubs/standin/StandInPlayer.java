// Stand-in for the Bukkit server API.
package standin;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class StandInPlayer extends StandInSender implements Player {

	// As an offline-mode server derives it from the name.
	private final UUID uuid;
	private final StandInInventory inventory = new StandInInventory(36, "Inventar");
	private final Map<PotionEffectType, PotionEffect> effects = new HashMap<>();
	private InventoryView view = new InventoryView(inventory, this);
	private double health = 20;
	private int foodLevel = 20;
	private boolean allowFlight;

	public StandInPlayer(String name, boolean op) {
		super(name, op);
		uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public UUID getUniqueId() {
		return uuid;
	}

	public EntityType getType() {
		return EntityType.PLAYER;
	}

	public Location getLocation() {
		return new Location();
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		// Only prints; no sound reaches anyone.
		System.out.println("[" + getName() + "] Sound " + sound);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public InventoryView openInventory(Inventory inventory) {
		view = new InventoryView(inventory, this);
		return view;
	}

	public InventoryView getOpenInventory() {
		return view;
	}

	public GameMode getGameMode() {
		// Always survival, unlike a server.
		return GameMode.SURVIVAL;
	}

	public void damage(double amount) {
		// Health stops at 0 with no damage or death event; a server fires both.
		health = Math.max(0, health - amount);
	}

	public double getHealth() {
		return health;
	}

	public void setFoodLevel(int value) {
		foodLevel = value;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		return true;
	}

	public PotionEffect getPotionEffect(PotionEffectType type) {
		return effects.get(type);
	}
}
