/*
 * Scheduled round starter: when enough players are online and no game is running, it announces a
 * puzzle chosen by the mode setting, stores its answer in Main.answer, arms a StopGameTask timeout
 * and then marks the game as running so Events can judge guesses.
 */
package ru.Zenvibex.ChatGame;

import java.util.Random;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class StartGameTask extends BukkitRunnable {
    private final JavaPlugin plugin;
    Logger log = Logger.getLogger("Minecraft");
    static String prefix = ChatColor.GREEN + Main.config.getString("chatPrefix") + ChatColor.YELLOW;
    String exampleStr;
    String awardGet;
 
    public StartGameTask(JavaPlugin plugin) {
        this.plugin = plugin;
    }
 
	@Override
	public void run() {
		// Too few players: skip this round but check again after the usual delay.
		if(plugin.getServer().getOnlinePlayers().length < Main.config.getInt("minPlayers")){
			Utils.restartCounter();
			return;
		}
		
		// No reschedule here; the running game's win or timeout calls restartCounter.
		if(Main.isGameNow){ return; }
		
		Utils.broadcastMessage("§7§l= = = = = = = = = §fЧат-игра §7§l = = = = = = = = = ");
		
		// Award text for the announcement: item name and count for awardMode 0 or below, money
		// amount otherwise.
		if(Main.config.getInt("awardMode") < 1){
		awardGet = Main.config.getString("awardName") + " в количестве " + Main.config.getInt("awardCount") + "шт.";
		} else {
		awardGet = Main.config.getInt("awardCost") + "$";
		}
		
		if(Main.config.getInt("mode") == 0){
			RandomMode();
			}
		
		if(Main.config.getInt("mode") == 1){
			ExampleMode();
		}
		
		if(Main.config.getInt("mode") == 2){
			HardExampleMode();
		}
		Main.isGameNow = true;
	}
	
	public void RandomMode(){
		Main.answer = randInt(1000, 10000);
		// Squaring a draw of 1000 to 10000 gives 1,000,000 to 100,000,000, which still fits in an
		// int.
		Main.answer = Main.answer * Main.answer;
		Utils.broadcastMessage(prefix + "Введите в чат цифры: " + ChatColor.RED + Integer.toString(Main.answer));
		Utils.broadcastMessage(prefix + "Кто первый введёт, получает " + awardGet);
		// The config value in seconds times 20 ticks per second, so a gamePeriod of 30 gives 600
		// ticks.
		new StopGameTask().runTaskLater(plugin, Main.config.getInt("gamePeriod") * 20);
	}
	
	public void ExampleMode(){
		int i1 = randInt(265, 1024);
		int i2 = randInt(265, 1024);
		
		Main.answer = i1 + i2;
		exampleStr = Integer.toString(i1) + " + " + Integer.toString(i2);
		Utils.broadcastMessage(prefix + "Решите пример: " + ChatColor.RED + exampleStr);

		Utils.broadcastMessage(prefix + "Кто первый решит пример, получает " + awardGet);
		new StopGameTask().runTaskLater(plugin, Main.config.getInt("gamePeriod") * 20);
	}
	
	public void HardExampleMode(){
		int i1 = randInt(1, 64);
		int i2 = randInt(1, 64);
		
		Main.answer = i1 * i2;
		exampleStr = Integer.toString(i1) + " * " + Integer.toString(i2);
		
		Utils.broadcastMessage(prefix + "Решите пример: " + ChatColor.RED + exampleStr);

		Utils.broadcastMessage(prefix + "Кто первый решит пример, получает " + awardGet);
		new StopGameTask().runTaskLater(plugin, Main.config.getInt("gamePeriod") * 20);	
	}
	
	public int randInt(int min, int max) {
	    // Both ends are included: randInt(1, 64) calls nextInt(64), giving 0 to 63, then adds 1.
	    return new Random().nextInt((max - min) + 1) + min;
	}
}
