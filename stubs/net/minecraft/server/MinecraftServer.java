// Stand-in for the game.
package net.minecraft.server;

import java.io.File;
import java.util.*;

import net.minecraft.server.level.*;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class MinecraftServer {
	public final List<ServerPlayer> players = new ArrayList<>();
	public final Queue<Runnable> tasks = new ArrayDeque<>();
	private final ServerLevel overworld;

	public MinecraftServer(File worldFolder) {
		overworld = new ServerLevel(this, new DimensionDataStorage(new File(worldFolder, "data")));
	}

	public ServerLevel m_129783_() {
		return overworld;
	}

	public ServerPlayer player(String name) {
		return players.stream().filter(player -> player.name.equals(name)).findFirst().orElse(null);
	}
}
