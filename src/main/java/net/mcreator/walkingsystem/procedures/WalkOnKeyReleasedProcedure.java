/*
 * Handles key release in hold mode: it clears the player's isHolding flag, then reruns
 * WalkTriggerProcedure so that it takes its not-holding path.
 */
package net.mcreator.walkingsystem.procedures;

import net.mcreator.walkingsystem.network.WalkingSystemModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class WalkOnKeyReleasedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// This uses the same enableWalkingSystem/hasSlowWalking gate as WalkTriggerProcedure, plus
		// KeybindType == !enableAdventureMode, which selects its hold branch; e.g.
		// enableAdventureMode false with KeybindType true passes.
		if (WalkingSystemModVariables.MapVariables.get(world).enableWalkingSystem == (entity
				.getCapability(WalkingSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WalkingSystemModVariables.PlayerVariables())).hasSlowWalking
				&& (entity.getCapability(WalkingSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WalkingSystemModVariables.PlayerVariables())).KeybindType == !WalkingSystemModVariables.MapVariables
								.get(world).enableAdventureMode) {
			{
				boolean _setval = false;
				entity.getCapability(WalkingSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.isHolding = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// This runs after the isHolding write, so the trigger reads false and writes 0.1.
			WalkTriggerProcedure.execute(world, entity);
		}
	}
}
