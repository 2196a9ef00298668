/*
 * Pushes the creature the caster is looking at. A missing target or too little mana plays the fail
 * sound and spends nothing.
 */
package net.evraria.guildcraft.magic;

import net.evraria.guildcraft.GuildCraft;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

/**
 * Pushes the targeted creature along the caster's facing, at a tenth of the configured power.
 */
public class Forcepush extends Spell {

    public Forcepush(Player caster) {
        super("Forcepush", "Pushes away the creature you are looking at.", caster);
    }

    @Override
    public void cast() {
        Player caster = this.getCaster();
        LivingEntity target = this.getTargetedEntity();
        if (GuildCraft.getMagicManager().getMana(caster) < this.getConsumedMana() || target == null) {
            this.playCastFail();
            return;
        }
        // Velocity is the caster's facing scaled by power/10, so a power of 20, facing straight
        // along z, gives a z speed of 2.
        target.setVelocity(caster.getLocation().getDirection().multiply(this.getPower() / 10.0));
        this.consumeMana();
        this.playCast();
    }
}
