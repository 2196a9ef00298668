package net.evraria.guildcraft.gui;

import net.evraria.guildcraft.GuildCraft;

import org.bukkit.Bukkit;
import org.getspout.spoutapi.gui.Color;
import org.getspout.spoutapi.gui.GenericContainer;
import org.getspout.spoutapi.gui.GenericGradient;
import org.getspout.spoutapi.gui.GenericLabel;
import org.getspout.spoutapi.gui.GenericTexture;
import org.getspout.spoutapi.gui.RenderPriority;
import org.getspout.spoutapi.player.SpoutPlayer;

/**
 * In-game HUD for displaying basic player statistics
 */
public class PlayerBar extends GenericContainer {
    
    // Three GenericGradients for health, exp, and mana bars
    private GenericGradient healthBar = new GenericGradient();
    private GenericGradient expBar = new GenericGradient();
    private GenericGradient manaBar = new GenericGradient();
    
    // GenericGradient to be used as the backdrop
    private GenericGradient backdrop = new GenericGradient();
    
    // Two GenericTextures to be used as the face icon and border
    private GenericTexture face = new GenericTexture();
    private GenericTexture border = new GenericTexture();
    
    // Label to be used for displaying version info
    private GenericLabel label = new GenericLabel();
	
	/**
	 * Initializes a new instance
	 * 
	 * @param plugin
	 *            the plugin instance
	 * @param splayer
	 *            the player
	 */
	public PlayerBar(GuildCraft plugin, SpoutPlayer splayer) {
	    // Face icon, http://face.mmo.me.uk/
	    face.setX(20).setY(28);
	    face.setPriority(RenderPriority.Lowest);
	    // The face image is looked up by player name, so a name change shows a different image.
	    face.setUrl("http://face.mmo.me.uk/" + splayer.getName() + ".png");
	    face.setWidth(20).setHeight(20);
	    
	    // Border
	    border.setX(10).setY(15);
	    border.setPriority(RenderPriority.High);
	    border.setUrl("http://assets.example/GuildCraft/Images/HUD/player/blue.png");
	    border.setWidth(125).setHeight(45);
	    
	    // Backdrop
	    backdrop.setTopColor(new Color(0.25F, 0.25F, 0.25F, 1.0F));
	    backdrop.setBottomColor(new Color(0.35F, 0.35F, 0.35F, 1.0F));
	    backdrop.setPriority(RenderPriority.Highest);
	    backdrop.setWidth(120).setHeight(40);
	    backdrop.setX(11).setY(16);
	    
	    // Mana bar
	    manaBar.setColor(new Color(0.0F, 0.0F, 1.0F, 1.0F));
	    // The width is mana times 3; for example, 20 mana gives 60 px, the same as the initial
	    // experience bar.
	    manaBar.setWidth(GuildCraft.getMagicManager().getMana(splayer) * 3).setHeight(5);
	    manaBar.setX(40).setY(33);
	    manaBar.setPriority(RenderPriority.Low);
	    
	    // Experience bar
	    expBar.setColor(new Color(0.0F, 1.0F, 0.0F, 1.0F));
	    expBar.setWidth(60).setHeight(5);
	    expBar.setX(40).setY(38);
	    expBar.setPriority(RenderPriority.Low);
	    
	    // Health bar
        healthBar.setColor(new Color(1.0F, 0.0F, 0.0F, 1.0F));
        // The width is health times 3; for example, a health of 20 gives 60 px.
        healthBar.setWidth(splayer.getHealth() * 3).setHeight(5);
        healthBar.setX(40).setY(43);
        healthBar.setPriority(RenderPriority.Low);
        
        // Version info
        label.setText("GuildCraft " + plugin.getDescription().getVersion());
        label.setX(0).setY(0);
        label.setWidth(-1).setHeight(-1);
        
        // Add mana bar if Magic module is installed
        if (Bukkit.getPluginManager().getPlugin("GuildCraft Magic") != null) {
            addChild(manaBar);
        }
        
        // Attach widgets
	    addChildren(face, border, backdrop, expBar, healthBar, label);
	    
	    setWidth(0).setHeight(0);
	}
	
	/**
     * Sets the percentage of the custom health bar.
     * 
     * @param health health percentage
     */
    public void setCustomHealthBar(int health) {
        // Uses the same times-3 scale as the constructor, so 20 gives 60 px.
        healthBar.setWidth(health * 3);
    }

    /**
     * Sets the percent of the experience bar
     * 
     * @param exp percent
     */
    public void setExperienceBar(int exp) {
        // Unlike health and mana, the value is used as the pixel width with no scaling, so 60
        // matches the initial width.
        expBar.setWidth(exp);
    }

    /**
     * Sets the percentage of the custom mana bar.
     * 
     * @param mana mana percentage
     */
    public void setManaBar(int mana) {
        manaBar.setWidth(mana * 3);
    }
}
