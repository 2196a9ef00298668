/*
 * Builds a small HUD container that shows a rupee icon beside the player's economy balance. The
 * balance is read from the economy when the container is built, and whoever holds the instance
 * refreshes it through setCount.
 */
package net.evraria.guildcraft.eco.gui;

import net.evraria.guildcraft.eco.GuildCraftEco;

import org.getspout.spoutapi.gui.GenericContainer;
import org.getspout.spoutapi.gui.GenericLabel;
import org.getspout.spoutapi.gui.GenericTexture;
import org.getspout.spoutapi.player.SpoutPlayer;

public class Counter extends GenericContainer
{
    private GenericTexture rupee = new GenericTexture("http://assets.example/images/greenrupee.png");
    private GenericLabel count = new GenericLabel("null");

    public Counter(SpoutPlayer splayer)
    {
        this.rupee.setWidth(16).setHeight(16);
        this.rupee.setX(10).setY(220);

        this.count.setWidth(-1).setHeight(-1);
        this.count.setX(25).setY(225);
        // The balance is looked up by player name and formatted with Double.toString, so 100 shows
        // as "100.0"; the "null" label text above is only a placeholder until this line replaces
        // it.
        this.count.setText(Double.toString(GuildCraftEco.getEconomy().getBalance(splayer.getName())));

        this.setWidth(0).setHeight(0);

        this.addChildren(this.rupee, this.count);
    }

    public void setCount(double amount)
    {
        this.count.setText(Double.toString(amount));
    }
}
