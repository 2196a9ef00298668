/*
 * Builds one row of the ability list: the ability name in yellow as the title, and the player's
 * tier from the configuration, in dark green, as the text.
 */
package net.evraria.guildcraft.gui;

import net.evraria.guildcraft.GuildCraft;
import net.evraria.guildcraft.abilities.Ability;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.getspout.spoutapi.gui.ListWidgetItem;

public class AbilityListWidgetItem extends ListWidgetItem {

	public AbilityListWidgetItem(Ability ability, Player player) {
		// The tier is read only once, here, so the row does not change after an upgrade unless a
		// new row is built.
		super(ChatColor.YELLOW + ability.getName(),"Tier: "
				+ ChatColor.DARK_GREEN + GuildCraft.getConf().getAbilityTier(player, ability));
	}

}
