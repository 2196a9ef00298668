/* Stand-in for Bukkit's scheduler, not the API itself: delayed tasks that the host runs tick by tick. */
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

	private final List<Runnable> tasks = new ArrayList<Runnable>();
	private final List<Long> due = new ArrayList<Long>();
	private long tick = 0;

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		tasks.add(task);
		due.add(tick + Math.max(1, delay));
		return tasks.size();
	}

	/** Host side: runs the given number of ticks, each running the tasks due then. */
	public void runTicks(int ticks) {
		for (int i = 0; i < ticks; i++) {
			tick++;
			for (int t = 0; t < tasks.size(); t++) {
				if (due.get(t) == tick) {
					tasks.get(t).run();
				}
			}
		}
	}
}
