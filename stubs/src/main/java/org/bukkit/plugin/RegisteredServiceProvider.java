// Stand-in for Bukkit.
package org.bukkit.plugin;

public class RegisteredServiceProvider<T> {
	T provider;

	/**
	 * Keeps only the provider; Bukkit's class also keeps the service, priority and plugin.
	 */
	public RegisteredServiceProvider(T provider) {
		this.provider = provider;
	}

	public T getProvider() {
		return provider;
	}
}
