// Game stand-in.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();

	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	public MinecraftServer m_7654_() {
		return server;
	}
}
