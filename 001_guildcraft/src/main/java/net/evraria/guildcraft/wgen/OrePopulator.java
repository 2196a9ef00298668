/*
 * Scatters nine custom ore types through each generated chunk. For each ore in turn, it reads a
 * per-chunk attempt count and a highest Y level from the plugin config. It then picks random spots
 * in the chunk and turns any plain stone there into that Spout custom block. Each attempt places
 * one block, not a vein, and an attempt that lands on anything but stone places nothing.
 */
package net.evraria.guildcraft.wgen;

import java.util.Random;

import net.evraria.guildcraft.GuildCraft;
import net.evraria.guildcraft.util.SpoutUtil;

import org.bukkit.Chunk;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.generator.BlockPopulator;
import org.getspout.spoutapi.block.SpoutBlock;

/**
 * Bukkit hands each newly generated chunk to a registered populator, so the ore is set into
 * terrain that has already been built.
 */
public class OrePopulator extends BlockPopulator {
 
    /**
     * All nine ores draw from the one Random in a fixed order, so the same random sequence gives
     * the same placements. Reordering the loops or adding a draw shifts every ore that comes after
     * it. A placed ore is no longer stone, so an earlier ore keeps any spot that a later ore also
     * picks.
     */
    public void populate(World world, Random random, Chunk source) {
    	//cobalt
        for (int i = 0; i < GuildCraft.getConf().getOreFrequency(SpoutUtil.cobaltOre); i++) {
            // X and Z are chunk-local offsets from 0 to 15, since getBlock on a Chunk addresses
            // its 16 by 16 column.
            int x = random.nextInt(16);
            // Y runs from 0 to one below the configured max level, so a max level of 40 gives Y
            // from 0 to 39. A max level of 0 or less makes nextInt throw IllegalArgumentException,
            // which ends the whole populate call.
            int y = random.nextInt(GuildCraft.getConf().getOreMaxLevel(SpoutUtil.cobaltOre));
            int z = random.nextInt(16);
            Block block = source.getBlock(x, y, z);

            // Ore only replaces plain stone, so air, water and other ores stay untouched.
            if (block.getTypeId() == Material.STONE.getId()) {
            	// The cast only succeeds if the block object implements SpoutBlock; otherwise a
            	// ClassCastException ends the populate call.
            	SpoutBlock sblock = (SpoutBlock)block;
            	sblock.setCustomBlock(SpoutUtil.cobaltOre);
            }
        }
        
        //copper
        for (int i = 0; i < GuildCraft.getConf().getOreFrequency(SpoutUtil.copperOre); i++) {
            // The loop bound is the attempt count, read again from config on every pass. A
            // frequency of 0 places no copper, and 12 places at most 12 copper blocks in this
            // chunk.
            int x = random.nextInt(16);
            int y = random.nextInt(GuildCraft.getConf().getOreMaxLevel(SpoutUtil.copperOre));
            int z = random.nextInt(16);
            Block block = source.getBlock(x, y, z);

            if (block.getTypeId() == Material.STONE.getId()) {
            	SpoutBlock sblock = (SpoutBlock)block;
            	sblock.setCustomBlock(SpoutUtil.copperOre);
            }
        }
        
        //emerald
        for (int i = 0; i < GuildCraft.getConf().getOreFrequency(SpoutUtil.emeraldOre); i++) {
            int x = random.nextInt(16);
            int y = random.nextInt(GuildCraft.getConf().getOreMaxLevel(SpoutUtil.emeraldOre));
            int z = random.nextInt(16);
            Block block = source.getBlock(x, y, z);

            if (block.getTypeId() == Material.STONE.getId()) {
            	SpoutBlock sblock = (SpoutBlock)block;
            	sblock.setCustomBlock(SpoutUtil.emeraldOre);
            }
        }
        
        //mithral
        for (int i = 0; i < GuildCraft.getConf().getOreFrequency(SpoutUtil.mithralOre); i++) {
            int x = random.nextInt(16);
            // Each ore has its own max level, so a small value keeps mithral deep while X and Z
            // still range over the whole chunk.
            int y = random.nextInt(GuildCraft.getConf().getOreMaxLevel(SpoutUtil.mithralOre));
            int z = random.nextInt(16);
            Block block = source.getBlock(x, y, z);

            if (block.getTypeId() == Material.STONE.getId()) {
            	SpoutBlock sblock = (SpoutBlock)block;
            	sblock.setCustomBlock(SpoutUtil.mithralOre);
            }
        }
        
        //pyrite
        for (int i = 0; i < GuildCraft.getConf().getOreFrequency(SpoutUtil.pyriteOre); i++) {
            int x = random.nextInt(16);
            int y = random.nextInt(GuildCraft.getConf().getOreMaxLevel(SpoutUtil.pyriteOre));
            int z = random.nextInt(16);
            Block block = source.getBlock(x, y, z);

            if (block.getTypeId() == Material.STONE.getId()) {
            	SpoutBlock sblock = (SpoutBlock)block;
            	sblock.setCustomBlock(SpoutUtil.pyriteOre);
            }
        }
        
        //ruby
        for (int i = 0; i < GuildCraft.getConf().getOreFrequency(SpoutUtil.rubyOre); i++) {
            int x = random.nextInt(16);
            int y = random.nextInt(GuildCraft.getConf().getOreMaxLevel(SpoutUtil.rubyOre));
            int z = random.nextInt(16);
            Block block = source.getBlock(x, y, z);

            if (block.getTypeId() == Material.STONE.getId()) {
            	SpoutBlock sblock = (SpoutBlock)block;
            	sblock.setCustomBlock(SpoutUtil.rubyOre);
            }
        }
        
        //runite
        for (int i = 0; i < GuildCraft.getConf().getOreFrequency(SpoutUtil.runiteOre); i++) {
            int x = random.nextInt(16);
            int y = random.nextInt(GuildCraft.getConf().getOreMaxLevel(SpoutUtil.runiteOre));
            int z = random.nextInt(16);
            Block block = source.getBlock(x, y, z);

            // An emerald placed earlier in this call is no longer stone, so runite cannot replace
            // it.
            if (block.getTypeId() == Material.STONE.getId()) {
            	SpoutBlock sblock = (SpoutBlock)block;
            	sblock.setCustomBlock(SpoutUtil.runiteOre);
            }
        }
        
        //silver
        for (int i = 0; i < GuildCraft.getConf().getOreFrequency(SpoutUtil.silverOre); i++) {
            int x = random.nextInt(16);
            int y = random.nextInt(GuildCraft.getConf().getOreMaxLevel(SpoutUtil.silverOre));
            int z = random.nextInt(16);
            Block block = source.getBlock(x, y, z);

            if (block.getTypeId() == Material.STONE.getId()) {
            	SpoutBlock sblock = (SpoutBlock)block;
            	sblock.setCustomBlock(SpoutUtil.silverOre);
            }
        }
        
        //tin
        for (int i = 0; i < GuildCraft.getConf().getOreFrequency(SpoutUtil.tinOre); i++) {
            // Tin is drawn last, so it only gets spots still left as stone after the other eight
            // ores.
            int x = random.nextInt(16);
            int y = random.nextInt(GuildCraft.getConf().getOreMaxLevel(SpoutUtil.tinOre));
            int z = random.nextInt(16);
            Block block = source.getBlock(x, y, z);

            if (block.getTypeId() == Material.STONE.getId()) {
            	SpoutBlock sblock = (SpoutBlock)block;
            	sblock.setCustomBlock(SpoutUtil.tinOre);
            }
        }
        
    }
}
