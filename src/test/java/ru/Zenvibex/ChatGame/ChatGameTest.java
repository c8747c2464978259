/*
 * Runs the plugin inside the stub server. Each test writes a config, captures standard output,
 * enables the plugin and advances ticks, then checks the printed messages and Main's static
 * fields. Every message sent to a player lands in the captured text, so assertions search that
 * text or count matches in it.
 */
package ru.Zenvibex.ChatGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class ChatGameTest {
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private Server server;

	/**
	 * Main.isGameNow is reset here because static fields keep their values between tests run in
	 * one JVM. The output buffer is cleared before standard output is redirected to it.
	 */
	private String start(int mode, int awardMode, String... players) throws Exception {
		Files.createDirectories(Paths.get("target/ChatGame"));
		Files.write(Paths.get("target/ChatGame/config.yml"), ("{mode: " + mode + ", awardMode: " + awardMode + ", awardId: 264, awardName: x,"
				+ " awardCount: 3, awardCost: 5, chatPrefix: '', minPlayers: 1, gameDelay: 1, gamePeriod: 2}").getBytes());
		output.reset();
		System.setOut(new PrintStream(output, true, "UTF-8"));
		Main.isGameNow = false;
		server = new Server(players);
		JavaPlugin.enable("target");
		return second();
	}

	/**
	 * Runs 20 more ticks and returns everything printed since the last start, not just what this
	 * stretch printed.
	 */
	private String second() throws Exception {
		for(int tick = 0; tick < 20; tick++) {
			server.tick();
		}
		return output.toString("UTF-8");
	}

	@Test
	public void eachModePostsItsTask() throws Exception {
		assertTrue(start(0, 0, "Alice").contains("§c" + Main.answer));
		// The text after the first red colour code is split on runs of non-digits, so a task
		// written as 12 + 30 yields 12 and 30.
		String[] sum = start(1, 0, "Alice").split("§c")[1].split("\\D+");
		assertEquals(Integer.parseInt(sum[0]) + Integer.parseInt(sum[1]), Main.answer);
		String[] product = start(2, 0, "Alice").split("§c")[1].split("\\D+");
		assertEquals(Integer.parseInt(product[0]) * Integer.parseInt(product[1]), Main.answer);
	}

	@Test
	public void answersInARound() throws Exception {
		start(0, 0, "Alice", "Bob");
		server.chat("Bob 1");
		server.chat("Bob");
		server.chat("Bob hello");
		server.chat("Alice " + Main.answer);
		String text = output.toString("UTF-8");
		// A split gives one more part than there are matches. That means two wrong-answer lines
		// and two "<Bob>" lines, which is a single Bob message broadcast to both online players.
		assertEquals(3, text.split("Неверный ответ").length);
		assertEquals(3, text.split("<Bob>").length);
		// The winner is named at once, but the item is handed out only after more ticks.
		assertTrue(text.contains("игрок §cAlice") && !text.contains(" got "));
		assertTrue(second().contains("Alice got 3 DIAMOND"));
		second();
		assertTrue(Main.isGameNow);
	}

	@Test
	public void moneyAwardIsPaid() throws Exception {
		start(0, 1, "Alice");
		server.chat("Alice " + Main.answer);
		// The 5 comes from awardCost in the written config and is shown through the economy's
		// two-decimal format.
		assertTrue(second().contains("составляет 5.00"));
	}

	@Test
	public void roundNeedsPlayersAndEndsUnanswered() throws Exception {
		// With nobody online, no round starts.
		start(0, 0);
		assertTrue(!Main.isGameNow);
		start(0, 0, "Alice");
		second();
		second();
		// Counting from enable, by tick 60 the unanswered round is over, and by tick 80 a new one
		// is running.
		assertTrue(!Main.isGameNow);
		second();
		assertTrue(Main.isGameNow);
	}
}
