package net.evraria.guildcraft.magic;

import net.evraria.guildcraft.GuildCraft;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.util.BlockIterator;

/**
 * Moves the caster along its line of sight, at most the range, to the last free block before the
 * first solid one. The caster keeps its facing.
 */
public class Blink extends Spell {

    public Blink(Player caster) {
        super("Blink", "Teleports you to where you are looking.", caster);
    }

    @Override
    public void cast() {
        Player caster = this.getCaster();
        // Mana is checked before anything moves and taken only after the teleport, so a failed
        // cast costs nothing.
        if (GuildCraft.getMagicManager().getMana(caster) < this.getConsumedMana()) {
            this.playCastFail();
            return;
        }
        Block free = null;
        // Walks block by block from the eyes for at most the range; the last air block before the
        // first solid one wins.
        BlockIterator bi = new BlockIterator(caster, this.getRange());
        while (bi.hasNext()) {
            Block block = bi.next();
            if (block.getType() != Material.AIR) {
                break;
            }
            free = block;
        }
        // A solid block right before the eyes leaves nowhere to go.
        if (free == null) {
            this.playCastFail();
            return;
        }
        Location from = caster.getLocation();
        // The added .5 centres the caster in the block. Y is that block's floor, on the eye row,
        // so a level gaze from feet at 64 lands at 65.
        caster.teleport(new Location(free.getWorld(), free.getX() + .5, free.getY(), free.getZ() + .5,
                from.getYaw(), from.getPitch()));
        this.consumeMana();
        this.playCast();
    }
}
