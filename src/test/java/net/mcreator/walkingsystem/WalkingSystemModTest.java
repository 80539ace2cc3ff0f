package net.mcreator.walkingsystem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WalkingSystemModTest {
	static final String NORMAL = "[Dev] speed 0.1 (client 0.1), sprinting false (client false)";
	static final String SLOW = "[Dev] speed 0.08 (client 0.08), sprinting false (client false)";

	@TempDir
	Path gameDir;

	// Starts the game in gameDir as the README does, types the lines and returns what it printed.
	String play(String option, String... lines) throws Exception {
		Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp", System.getProperty("java.class.path"),
				"net.minecraft.client.main.Main", option).directory(gameDir.toFile()).redirectError(ProcessBuilder.Redirect.INHERIT).start();
		try (Writer input = game.outputWriter()) {
			input.write(String.join("\n", lines));
		}
		return new String(game.getInputStream().readAllBytes());
	}

	List<String> states(String output) {
		return output.lines().filter(line -> line.startsWith("[Dev]")).toList();
	}

	void useToggleConfig() throws Exception {
		Files.createDirectories(gameDir.resolve("config"));
		Files.writeString(gameDir.resolve("config/walking_system-common.toml"), "[\"Walking System Settings\"]\nkeybind_type = false\n");
	}

	@Test
	void startRegistersTheRuleAndWritesBothConfigs() throws Exception {
		assertTrue(play("").contains("Game rule enableWalkingSystem: PLAYER, default true"));
		for (String side : List.of("common", "client"))
			assertTrue(Files.readString(gameDir.resolve("config/walking_system-" + side + ".toml")).contains("#Off = Toggle\n\tkeybind_type = true"));
	}

	@Test
	void holdSlowsBothSidesAndStopsSprinting() throws Exception {
		assertEquals(List.of(NORMAL, NORMAL.replace("false", "true"), SLOW, NORMAL), states(play("", "sprint", "press", "release")));
	}

	@Test
	void toggleFromTheConfigFlipsOnEachPress() throws Exception {
		useToggleConfig();
		assertEquals(List.of(NORMAL, SLOW, SLOW, NORMAL, NORMAL), states(play("", "press", "release", "press", "release")));
	}

	@Test
	void adventureModeTurnsToggleIntoHold() throws Exception {
		useToggleConfig();
		String output = play("", "/walkingsystem set enableAdventureMode true", "/walkingsystem get enableAdventureMode", "press", "release");
		assertTrue(output.contains("[chat] enableAdventureMode = true"));
		assertEquals(List.of(NORMAL, NORMAL, NORMAL, SLOW, NORMAL), states(output));
	}

	@Test
	void worldFlagSetFromTheConsoleReachesTheClientAndIsSavedWithTheWorld() throws Exception {
		String output = play("", "console /walkingsystem set enableWalkingSystem false", "/walkingsystem get enableWalkingSystem", "press");
		assertTrue(output.contains("[chat] enableWalkingSystem = false"));
		assertEquals(NORMAL, states(output).get(3));
		assertTrue(play("", "/walkingsystem get enableWalkingSystem").contains("[chat] enableWalkingSystem = false"));
	}

	@Test
	void hasSlowWalkingIsSetPerPlayerAndSurvivesRespawn() throws Exception {
		String output = play("", "/walkingsystem set hasSlowWalking Dev false", "respawn", "/walkingsystem get hasSlowWalking @s", "press");
		assertTrue(output.contains("[chat] hasSlowWalking = false"));
		assertEquals(NORMAL, states(output).get(4));
	}

	@Test
	void hasSlowWalkingChangesNothingWhileTheSystemIsOff() throws Exception {
		assertTrue(play("", "/walkingsystem set enableWalkingSystem false", "/walkingsystem set hasSlowWalking Dev false", "/walkingsystem get hasSlowWalking Dev")
				.contains("[chat] hasSlowWalking = true"));
	}

	@Test
	void playerBelowLevelTwoIsRefused() throws Exception {
		String output = play("--deop", "/walkingsystem set enableWalkingSystem false", "/walkingsystem get enableWalkingSystem", "press");
		assertEquals(2, output.split("\\[error\\] Unknown or incomplete command").length - 1);
		assertEquals(SLOW, states(output).get(3));
	}
}
