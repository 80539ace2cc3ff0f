/*
 * Runs the game's main class in a new process inside a temporary folder, feeds it typed lines and
 * checks the per-tick state lines it prints. The last test instead round-trips the world flags
 * through a tag inside this JVM.
 */
package net.mcreator.walkingsystem;

import static org.junit.jupiter.api.Assertions.*;

import java.io.Writer;
import java.nio.file.*;
import java.util.List;

import net.mcreator.walkingsystem.network.WalkingSystemModVariables.MapVariables;
import net.minecraft.nbt.CompoundTag;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WalkingSystemModTest {
	/**
	 * replace changes every 0.1, so SLOW shows 0.08 for both the server and the client value.
	 */
	static final String NORMAL = "[Dev] speed 0.1 (client 0.1), sprinting false (client false)", SLOW = NORMAL.replace("0.1", "0.08");

	@TempDir
	Path dir;

	// Starts the game in dir, types the lines and returns what it printed.
	String play(String option, String... lines) throws Exception {
		// Using this JVM's java binary and class path makes the child process load exactly the
		// classes the test sees.
		Process game = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), "net.minecraft.client.main.Main", option)
				.directory(dir.toFile()).redirectError(ProcessBuilder.Redirect.INHERIT).start();
		// Closing the writer ends the child's input so its read loop stops; without that,
		// readAllBytes would wait forever.
		try (Writer input = game.outputWriter()) {
			input.write(String.join("\n", lines));
		}
		return new String(game.getInputStream().readAllBytes());
	}

	/**
	 * There is one state per tick: one after login plus one per typed line, so three lines give
	 * four states.
	 */
	List<String> states(String output) {
		return output.lines().filter(line -> line.startsWith("[Dev]")).toList();
	}

	@Test
	void startRegistersTheRuleAndWritesBothConfigs() throws Exception {
		assertTrue(play("").contains("Game rule enableWalkingSystem: PLAYER, default true"));
		for (String side : List.of("common", "client"))
			assertTrue(Files.readString(dir.resolve("config/walking_system-" + side + ".toml")).contains("#Off = Toggle\n\tkeybind_type = true"));
	}

	@Test
	void holdSlowsBothSidesAndStopsSprintingOrTogglesInAdventureMode() throws Exception {
		// sprint makes sprinting read true; press lowers speed to 0.08 and clears sprinting;
		// release restores normal speed.
		assertEquals(List.of(NORMAL, NORMAL.replace("false", "true"), SLOW, NORMAL), states(play("", "sprint", "press", "release")));
		// In adventure mode, release leaves the speed at 0.08, so holding the key behaves like a
		// toggle.
		assertEquals(List.of(NORMAL, NORMAL, SLOW, SLOW), states(play("", "/walkingsystem set enableAdventureMode true", "press", "release")));
	}

	@Test
	void toggleFromTheConfigFlipsOnEachPressUnlessAdventureModeMakesItHold() throws Exception {
		Files.createDirectories(dir.resolve("config"));
		Files.writeString(dir.resolve("config/walking_system-common.toml"), "[\"Walking System Settings\"]\nkeybind_type = false\n");
		assertEquals(List.of(NORMAL, SLOW, SLOW, NORMAL, NORMAL), states(play("", "press", "release", "press", "release")));
		String output = play("", "/walkingsystem set enableAdventureMode true", "/walkingsystem get enableAdventureMode", "press", "release");
		assertTrue(output.contains("[chat] enableAdventureMode = true"));
		// Login, set and get give three NORMAL states; then press slows and release restores, so
		// the toggle behaves like a hold.
		assertEquals(List.of(NORMAL, NORMAL, NORMAL, SLOW, NORMAL), states(output));
	}

	@Test
	void worldFlagSetFromTheConsoleReachesPlayerAndClient() throws Exception {
		String output = play("", "console /walkingsystem set enableWalkingSystem false", "/walkingsystem get enableWalkingSystem", "press");
		assertTrue(output.contains("[chat] enableWalkingSystem = false"));
		// Index 3 is the state after the press, which follows login, the console line and the get.
		assertEquals(NORMAL, states(output).get(3));
	}

	@Test
	void hasSlowWalkingIsPerPlayerSurvivesRespawnAndNeedsTheSystemOn() throws Exception {
		String output = play("", "/walkingsystem set hasSlowWalking Dev false", "respawn", "/walkingsystem get hasSlowWalking @s", "press");
		assertTrue(output.contains("[chat] hasSlowWalking = false\n" + NORMAL + "\n" + NORMAL));
		assertTrue(play("", "/walkingsystem set enableWalkingSystem false", "/walkingsystem set hasSlowWalking Dev false", "/walkingsystem get hasSlowWalking Dev")
				.contains("hasSlowWalking = true"));
	}

	@Test
	void playerBelowLevelTwoIsRefused() throws Exception {
		String output = play("--deop", "/walkingsystem set enableWalkingSystem false", "/walkingsystem get enableWalkingSystem", "press");
		assertEquals(List.of(NORMAL, NORMAL, NORMAL, SLOW), states(output));
		// Splitting on the message gives one more piece than there are matches, so subtracting one
		// counts the two refused commands.
		assertEquals(2, output.split("Unknown or incomplete command").length - 1);
	}

	@Test
	void worldFlagsReadBackWhatTheySave() {
		MapVariables saved = new MapVariables();
		saved.enableWalkingSystem = false;
		saved.enableAdventureMode = true;
		// Values opposite to the field defaults show that both keys made the round trip.
		MapVariables loaded = MapVariables.load(saved.m_7176_(new CompoundTag()));
		assertEquals(List.of(false, true), List.of(loaded.enableWalkingSystem, loaded.enableAdventureMode));
	}
}
