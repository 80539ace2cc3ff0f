// Stand-in for the game.
package net.minecraft.commands;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private final Entity entity;
	private final ServerLevel level;
	private final int permission;

	public CommandSourceStack(Entity entity, ServerLevel level, int permission) {
		this.entity = entity;
		this.level = level;
		this.permission = permission;
	}

	public boolean m_6761_(int level) {
		return permission >= level;
	}

	public ServerLevel m_81372_() {
		return level;
	}

	// Entities here have no position, so every source stands at the origin.
	public Vec3 m_81371_() {
		return new Vec3(0, 0, 0);
	}

	public Entity m_81373_() {
		return entity;
	}
}
