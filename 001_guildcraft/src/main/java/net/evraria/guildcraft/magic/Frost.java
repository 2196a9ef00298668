/*
 * Freezes the targeted creature in place once the caster has both the mana and a target; otherwise
 * the fail sound plays and nothing is spent.
 */
package net.evraria.guildcraft.magic;

import net.evraria.guildcraft.GuildCraft;

import org.bukkit.Material;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

/**
 * Stops the targeted creature and turns the block under it to ice.
 */
public class Frost extends Spell {

    public Frost(Player caster) {
        super("Frost", "Freezes the creature you are looking at in place.", caster);
    }

    @Override
    public void cast() {
        Player caster = this.getCaster();
        LivingEntity target = this.getTargetedEntity();
        if (GuildCraft.getMagicManager().getMana(caster) < this.getConsumedMana() || target == null) {
            this.playCastFail();
            return;
        }
        target.setVelocity(new Vector(0, 0, 0));
        // The block one below the creature's feet becomes ice, so a creature standing at y 64
        // turns the block at y 63 to ice.
        target.getLocation().getBlock().getRelative(0, -1, 0).setType(Material.ICE);
        this.consumeMana();
        this.playCast();
    }
}
