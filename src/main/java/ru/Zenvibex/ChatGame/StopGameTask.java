/*
 * Timeout for a round: it ends the game and schedules the next one only if nobody has won yet and
 * no newer timeout has been created since.
 */
package ru.Zenvibex.ChatGame;

import org.bukkit.ChatColor;
import org.bukkit.scheduler.BukkitRunnable;

public class StopGameTask extends BukkitRunnable {
	static StopGameTask current;
 
	StopGameTask() {
		current = this;
	}

	@Override
	public void run() {
		synchronized(Main.class){
			if(Main.isGameNow == false || current != this) return;
			Main.isGameNow = false;
		}
		Utils.broadcastMessage(StartGameTask.prefix + ChatColor.RED + "Никто не написал число вовремя");
		Utils.restartCounter();
	}
}
