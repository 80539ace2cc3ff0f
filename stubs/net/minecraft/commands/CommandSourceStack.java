// Game stand-in.
package net.minecraft.commands;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public record CommandSourceStack(Entity m_81373_, ServerLevel m_81372_, int permission) {
	public boolean m_6761_(int level) {
		return permission >= level;
	}

	/**
	 * Fixed at zero, unlike the game's.
	 */
	public Vec3 m_81371_() {
		return new Vec3(0, 0, 0);
	}
}
