/*
 * Shared helpers: Vault economy lookup, award payment by money or item, rescheduling the next
 * round after the configured delay, and sending a message to every online player.
 */
package ru.Zenvibex.ChatGame;

import java.util.logging.Logger;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.RegisteredServiceProvider;

public class Utils {
    static Logger log = Main.log;
    
//Vault
public static boolean setupEconomy() {
    if (Bukkit.getServer().getPluginManager().getPlugin("Vault") == null) {
    log.severe("Vault = null");
        return false;
    }
    // Vault being loaded is not enough; an economy plugin must also have registered an Economy
    // provider.
    RegisteredServiceProvider<Economy> rsp = Bukkit.getServer().getServicesManager().getRegistration(Economy.class);
    if (rsp == null) {
    log.severe("rsp = null");
        return false;
    }
    Main.econ = rsp.getProvider();
    	if(Main.econ == null){ log.severe("econ = null");}
    return Main.econ != null;
}

public static void giveMoney(Player player){
// Needs Main.econ from a successful setupEconomy; the player learns the paid amount and new
// balance, or the provider's error text.
EconomyResponse r = Main.econ.depositPlayer(player.getName(), Main.config.getInt("awardCost"));
if(r.transactionSuccess()) {
    player.sendMessage(String.format(StartGameTask.prefix + "Тебе выдали награду %s и твой баланс теперь составляет %s", Main.econ.format(r.amount), Main.econ.format(r.balance)));
}else {
    player.sendMessage(String.format(ChatColor.RED + "Ошибка: %s", r.errorMessage));
}
}
//END Vault

//Restart Game
public static void restartCounter(){
	// gameDelay is in seconds; multiplying by 20 gives server ticks.
	new StartGameTask(Main.plugin).runTaskLater(Main.plugin, Main.config.getInt("gameDelay") * 20);	
}

//Give Item
public static void giveItem(Player player){
PlayerInventory inventory = player.getInventory();
// The item type comes from the numeric awardId setting and the stack size from awardCount.
ItemStack prize = new ItemStack(Material.getMaterial(Main.config.getInt("awardId")), Main.config.getInt("awardCount"));
inventory.addItem(prize);
}

//Send Message
public static void broadcastMessage(String message){
	// Sends to each online player one by one, so only players receive these messages.
	for (Player player : Main.plugin.getServer().getOnlinePlayers()) {
	player.sendMessage(message);
	}
}

}
