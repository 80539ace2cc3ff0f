/*
 * Decides what a walk key press does for an entity from two world flags and its player-variables
 * capability. It acts only when enableWalkingSystem equals the entity's hasSlowWalking. It then
 * picks hold handling or toggle handling by comparing KeybindType with the inverse of
 * enableAdventureMode. Both paths set a capability flag, sync it, and call WalkTriggerProcedure.
 */
package net.mcreator.walkingsystem.procedures;

import net.mcreator.walkingsystem.network.WalkingSystemModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class WalkOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A missing capability is read as a fresh PlayerVariables. The gate passes when both
		// values match, for example both true or both false; when they differ, the press is
		// ignored.
		if (WalkingSystemModVariables.MapVariables.get(world).enableWalkingSystem == (entity.getCapability(WalkingSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WalkingSystemModVariables.PlayerVariables())).hasSlowWalking) {
			// With KeybindType true and enableAdventureMode false, or KeybindType false and
			// enableAdventureMode true, the hold path runs.
			if ((entity.getCapability(WalkingSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WalkingSystemModVariables.PlayerVariables())).KeybindType == !WalkingSystemModVariables.MapVariables.get(world).enableAdventureMode) {
				boolean _setval = true;
				entity.getCapability(WalkingSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.isHolding = _setval;
					capability.syncPlayerVariables(entity);
				});
				// Called after isHolding is set and synced, so the trigger sees the updated flag.
				WalkTriggerProcedure.execute(world, entity);
			} else if ((entity.getCapability(WalkingSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WalkingSystemModVariables.PlayerVariables())).KeybindType != !WalkingSystemModVariables.MapVariables.get(world).enableAdventureMode) {
				// Toggle path: acts only if isPressing is still false, so a repeat press while it
				// is true does nothing here.
				if (!(entity.getCapability(WalkingSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WalkingSystemModVariables.PlayerVariables())).isPressing) {
					boolean _setval = true;
					entity.getCapability(WalkingSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.isPressing = _setval;
						capability.syncPlayerVariables(entity);
					});
					WalkTriggerProcedure.execute(world, entity);
				}
			}
		}
	}
}
