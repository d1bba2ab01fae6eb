// Stand-in for the Bukkit server API.
package org.bukkit;

// The 1.16 names that VersionSetter tries first, and those that SuperPerks names.
public enum Material {
	AIR, ANVIL, BLACK_STAINED_GLASS_PANE, CACTUS, CHEST, COOKED_BEEF, DIAMOND, DIAMOND_BOOTS(429), DIAMOND_SWORD(1561),
	EMERALD, ENCHANTING_TABLE, EXPERIENCE_BOTTLE, FEATHER, GOLD_INGOT, GOLDEN_CARROT, GOLDEN_PICKAXE(32),
	GREEN_STAINED_GLASS_PANE, IRON_INGOT, LAVA_BUCKET, MAGENTA_STAINED_GLASS_PANE, PLAYER_HEAD, SLIME_BALL, SPAWNER,
	SUGAR, WATER_BUCKET;

	private final short maxDurability;

	Material() {
		this(0);
	}

	Material(int maxDurability) {
		this.maxDurability = (short) maxDurability;
	}

	public short getMaxDurability() {
		return maxDurability;
	}
}
