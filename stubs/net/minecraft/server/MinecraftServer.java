// Game stand-in.
package net.minecraft.server;

import java.util.*;

import net.minecraft.server.level.*;

public class MinecraftServer {
	public final List<ServerPlayer> players = new ArrayList<>();
	public final Queue<Runnable> tasks = new ArrayDeque<>();
	/**
	 * Holds a single level, unlike the game's several.
	 */
	private final ServerLevel overworld = new ServerLevel(this);

	public ServerLevel m_129783_() {
		return overworld;
	}

	public ServerPlayer player(String name) {
		return players.stream().filter(player -> player.name.equals(name)).findFirst().orElse(null);
	}
}
