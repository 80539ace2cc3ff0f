/*
 * Sends the calling player a chat line showing the world-wide enableWalkingSystem flag, read from
 * the saved map variables.
 */
package net.mcreator.walkingsystem.procedures;

import net.mcreator.walkingsystem.network.WalkingSystemModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class EnableWalkingSystemGetProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only Player instances receive the line, and only when the level check on f_19853_
		// returns false; other entities get nothing.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_("enableWalkingSystem = " + (WalkingSystemModVariables.MapVariables.get(world).enableWalkingSystem)), (false));
	}
}
