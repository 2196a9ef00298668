/*
 * Spawns a fireball at the caster's eyes heading along its view, but only when the caster has
 * enough mana; a short pool plays the fail sound and spends nothing.
 */
package net.evraria.guildcraft.magic;

import net.evraria.guildcraft.GuildCraft;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * Launches a fireball from the caster's eyes along its facing, with the caster as its shooter.
 */
public class Fireball extends Spell {

    public Fireball(Player caster) {
        super("Fireball", "Hurls a ball of fire where you are looking.", caster);
    }

    @Override
    public void cast() {
        Player caster = this.getCaster();
        if (GuildCraft.getMagicManager().getMana(caster) < this.getConsumedMana()) {
            this.playCastFail();
            return;
        }
        Location eyes = caster.getEyeLocation();
        // The entity type is written out in full because the spell class has the same simple name.
        org.bukkit.entity.Fireball fireball = eyes.getWorld().spawn(eyes, org.bukkit.entity.Fireball.class);
        fireball.setShooter(caster);
        fireball.setDirection(eyes.getDirection());
        this.consumeMana();
        this.playCast();
    }
}
