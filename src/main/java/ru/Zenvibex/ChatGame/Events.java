/*
 * Judges chat guesses for the running game: while one is on, digit-only messages are compared as
 * text with Main.answer, and the first match ends the game, pays the award and schedules the next
 * round.
 */
package ru.Zenvibex.ChatGame;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class Events implements Listener {
	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent event){
		Player player = event.getPlayer();
		String message = event.getMessage();
		if(Main.isGameNow == false) return;
		
		// Other chat passes through untouched; an empty message enters this branch but never
		// equals the answer, so it is hidden as wrong, and 007 does not win when the answer is 7.
		if(message.matches("[0-9]+") || message.equals("")) {
			if(message.equals(Integer.toString(Main.answer))){
				// Re-checks under the same lock StopGameTask uses, so only one winner or the
				// timeout can end a game.
				synchronized(Main.class){
					if(Main.isGameNow == false){
						event.setCancelled(true);
						return;
					}
					Main.isGameNow = false;
				}
				Utils.broadcastMessage(StartGameTask.prefix + "Победил игрок " + ChatColor.RED + event.getPlayer().getName());
				
				if(Main.config.getInt("awardMode") == 0){
				// Hands the item over one tick later on the server thread instead of inside the
				// async chat thread.
				new BukkitRunnable() {
					@Override
					public void run() {
						Utils.giveItem(player);
					}
				}.runTaskLater(Main.plugin, 1);
				}
				
				if(Main.config.getInt("awardMode") == 1) {
				Utils.giveMoney(player);
				}
				
				Utils.restartCounter();
				event.setCancelled(true);
			} else {
				player.sendMessage(StartGameTask.prefix + "§cНеверный ответ");
				event.setCancelled(true);
			}
		}
	} 

}
