// Stand-in for CraftBukkit with Vault.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	Map<String, Player> players = new LinkedHashMap<>();
	Map<Runnable, Long> tasks = new LinkedHashMap<>();
	Economy economy = new Economy();
	Listener listener;
	long ticks;

	public Server(String... names) {
		for(String name : names) {
			players.put(name, new Player(name));
		}
		Bukkit.server = this;
	}

	/**
	 * Not in Bukkit: treats each console line as chat written as "name message" and ticks every 50
	 * ms, the 20 ticks per second of a real server.
	 */
	public static void main(String[] args) throws Exception {
		Server server = new Server(args);
		JavaPlugin.enable("plugins");
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		while(true) {
			if(console.ready()) server.chat(console.readLine());
			server.tick();
			Thread.sleep(50);
		}
	}

	public void tick() {
		ticks++;
		for(Runnable task : tasks.keySet().toArray(new Runnable[0])) {
			// A task runs only on the tick equal to its due tick, so a delay of 0 or less never
			// runs, whereas Bukkit still runs such a task.
			if(tasks.remove(task, ticks)) task.run();
		}
	}

	public void chat(String line) throws Exception {
		Player player = players.get(line.split(" ")[0]);
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, line.replaceFirst("\\S+ ?", ""));
		// Every declared method of the single registered listener is invoked with the event,
		// annotated or not. Bukkit calls only the @EventHandler methods of each registered
		// listener.
		for(Method handler : listener.getClass().getDeclaredMethods()) {
			handler.invoke(listener, event);
		}
		if(event.cancelled) return;
		for(Player online : getOnlinePlayers()) {
			online.sendMessage("<" + player.getName() + "> " + event.getMessage());
		}
	}

	public Player[] getOnlinePlayers() {
		return players.values().toArray(new Player[0]);
	}

	public void runTaskLater(Runnable task, long delay) {
		// Tasks are keyed by the runnable, so scheduling the same one again replaces its earlier
		// due tick.
		tasks.put(task, ticks + delay);
	}

	public Server getPluginManager() {
		return this;
	}

	public Server getServicesManager() {
		return this;
	}

	public Object getPlugin(String name) {
		return name.equals("Vault") ? economy : null;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		this.listener = listener;
	}

	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
		// Ignores the requested class and always returns the economy, whereas Bukkit returns null
		// when no provider is registered.
		return new RegisteredServiceProvider<>((T) economy);
	}
}
