/* Stand-in for Bukkit's Material, not the API itself: the materials GuildCraft and its host use, by id. */
package org.bukkit;

public enum Material {
	AIR(0), STONE(1), LONG_GRASS(31), IRON_BLOCK(42), DIAMOND_BLOCK(57), ICE(79), VINE(106),
	IRON_PICKAXE(257), IRON_AXE(258), IRON_INGOT(265), GOLD_INGOT(266), IRON_SWORD(267), WOOD_SWORD(268),
	WOOD_PICKAXE(270), WOOD_AXE(271), STONE_SWORD(272), STONE_PICKAXE(274), STONE_AXE(275), DIAMOND_SWORD(276),
	DIAMOND_PICKAXE(278), DIAMOND_AXE(279), STICK(280), GOLD_SWORD(283), GOLD_PICKAXE(285), GOLD_AXE(286),
	STRING(287), FEATHER(288), SULPHUR(289), WOOD_HOE(290), STONE_HOE(291), IRON_HOE(292), DIAMOND_HOE(293),
	GOLD_HOE(294), CHAINMAIL_HELMET(302), CHAINMAIL_CHESTPLATE(303), CHAINMAIL_LEGGINGS(304),
	CHAINMAIL_BOOTS(305), FLINT(318), SNOW_BALL(332), BLAZE_POWDER(377), EYE_OF_ENDER(381);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	/** The material with this id, or null for an id not listed here. */
	public static Material getMaterial(int id) {
		for (Material material : values()) {
			if (material.id == id) {
				return material;
			}
		}
		return null;
	}
}
