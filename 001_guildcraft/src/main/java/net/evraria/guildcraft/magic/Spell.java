/*
 * Base for spells. Each instance reads its mana cost, power and range from the config by spell
 * name and binds a casting player. Subclasses implement cast and can use the shared helpers:
 * consumeMana deducts the cost and refreshes the mana bar, getTargetedEntity picks a living entity
 * along the caster's line of sight within range, and two methods play the cast and failure sounds.
 */
package net.evraria.guildcraft.magic;

import java.util.ArrayList;
import java.util.List;

import net.evraria.guildcraft.GuildCraft;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.util.BlockIterator;
import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.player.SpoutPlayer;

/**
 * Base class for spells used by the MagicManager
 */
public abstract class Spell {
    /**
     * Shared instances, used for the spellbook's descriptions; they have no caster.
     */
    public static final Spell blink = new Blink(null);
    public static final Spell fireball = new Fireball(null);
    public static final Spell forcepush = new Forcepush(null);
    public static final Spell frost = new Frost(null);
    /**
     * Looked up by name at construction and used as the owner of the custom sounds.
     */
    private GuildCraft plugin = (GuildCraft) Bukkit.getPluginManager().getPlugin("GuildCraft");
    private final String name;
    /**
     * Null for the shared static instances, which serve for names and descriptions.
     */
    private final Player caster;
    private final String description;
    private int consumedMana = 0;
    private int power = 0;
    private int range = 0;
    
    public Spell(String name, String description, Player caster) {
        this.name = name;
        this.caster = caster;
        // The three settings are read once at construction, so config changes reach only spells
        // built afterwards; the static instances read them when the class loads.
        this.consumedMana = GuildCraft.getConf().getConsumedMana(name);
        this.power = GuildCraft.getConf().getPower(name);
        this.range = GuildCraft.getConf().getRange(name);
        this.description = description;
    }
    
    public String getName() {
        return this.name;
    }
    
    public String getDescription() {
        return description;
    }
    
    public Player getCaster() {
        return this.caster;
    }
    
    public int getConsumedMana() {
        return this.consumedMana;
    }
    
    public int getPower() {
        return this.power;
    }
    
    public int getRange() {
        return this.range;
    }
        
    public void consumeMana() {
        Player caster = this.getCaster();
        // Subtracts the cost from the stored mana and pushes the stored value to the bar; e.g. 50
        // mana and a cost of 15 leaves 35.
        GuildCraft.getMagicManager().setMana(caster, GuildCraft.getMagicManager().getMana(caster) - this.getConsumedMana());
        GuildCraft.getScreenManager().getPlayerBar((SpoutPlayer) caster).setManaBar(GuildCraft.getMagicManager().getMana(caster));
    }
    
    public LivingEntity getTargetedEntity() {
        Player caster = this.getCaster();
        int range = this.getRange();
        // Candidates come from a box reaching range blocks each way from the caster, and
        // non-living entities are filtered out below.
        List<Entity> ne = caster.getNearbyEntities(range, range, range);
        ArrayList<LivingEntity> entities = new ArrayList<LivingEntity>();
        for (Entity entity : ne) {
            if (entity instanceof LivingEntity) {
                entities.add((LivingEntity) entity);
            }
        }
        // The first block along the line of sight with an entity near it gives the target; null
        // when none matches.
        LivingEntity target = null;
        // Walk along the line of sight; each block takes the first entity near it
        BlockIterator bi = new BlockIterator(caster, range);
        // Stops at the first block with a match, so the nearest block along the sight line
        // decides; within one block, the first entity in list order wins.
        while (target == null && bi.hasNext()) {    
            Block block = bi.next();
            int bx = block.getX();
            int by = block.getY();
            int bz = block.getZ();
            for (LivingEntity entity : entities) {
                Location loc = entity.getLocation();
                double ex = loc.getX();
                double ey = loc.getY();
                double ez = loc.getZ();
                // An entity is near the block when its x and z lie from .75 below to 1.75 above
                // the block corner and its y from 1 below to 2.5 above; e.g. block x 10 accepts x
                // from 9.25 to 11.75.
                if ((bx - .75 <= ex && ex <= bx + 1.75) && (bz - .75 <= ez && ez <= bz + 1.75) && (by - 1 <= ey && ey <= by + 2.5)) {
                    target = entity;
                    break;
                }
            }
        }
        return target;
    }
    
    public void playCastFail() {
        // Plays to the caster alone as the failure cue.
        SpoutManager.getSoundManager().playCustomSoundEffect(plugin, (SpoutPlayer) this.getCaster(), "http://files.example/GuildCraft/Sounds/manalow.wav", false);
    }
    
    public void playCast() {
        SpoutManager.getSoundManager().playCustomSoundEffect(plugin, (SpoutPlayer) this.getCaster(), "http://files.example/GuildCraft/Sounds/spellcast.wav", false);
    }
    
    /**
     * Subclasses supply the spell's effect here, with the helpers above available to it.
     */
    public abstract void cast();
    
}
