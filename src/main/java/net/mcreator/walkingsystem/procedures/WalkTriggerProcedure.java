/*
 * Applies the player's walking state to the f_22279_ attribute, in toggle or hold mode, chosen by
 * KeybindType against enableAdventureMode. Toggle mode consumes a pending isPressing, flips
 * isToggled and writes either the WALK_SPEED value or 0.1; hold mode picks between the same two by
 * isHolding. Flag writes go through ifPresent plus syncPlayerVariables.
 */
package net.mcreator.walkingsystem.procedures;

import net.mcreator.walkingsystem.init.WalkingSystemModAttributes;
import net.mcreator.walkingsystem.network.WalkingSystemModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class WalkTriggerProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// This runs only when both booleans match, whether both true or both false; otherwise
		// nothing changes.
		if (WalkingSystemModVariables.MapVariables.get(world).enableWalkingSystem == (entity
				.getCapability(WalkingSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WalkingSystemModVariables.PlayerVariables())).hasSlowWalking) {
			// This is KeybindType == enableAdventureMode: e.g. both true gives toggle mode, while
			// KeybindType true with enableAdventureMode false falls to the isHolding branch.
			if ((entity.getCapability(WalkingSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WalkingSystemModVariables.PlayerVariables())).KeybindType != !WalkingSystemModVariables.MapVariables
							.get(world).enableAdventureMode) {
				if ((entity.getCapability(WalkingSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WalkingSystemModVariables.PlayerVariables())).isPressing) {
					{
						// Clearing isPressing makes one press flip isToggled once; a later call
						// changes nothing here until isPressing is true again.
						boolean _setval = false;
						entity.getCapability(WalkingSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.isPressing = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (!(entity.getCapability(WalkingSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WalkingSystemModVariables.PlayerVariables())).isToggled) {
						{
							boolean _setval = true;
							entity.getCapability(WalkingSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.isToggled = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						((LivingEntity) entity).m_21051_(Attributes.f_22279_)
								.m_22100_(((LivingEntity) entity).m_21051_(WalkingSystemModAttributes.WALK_SPEED.get()).m_22135_());
					} else {
						{
							// Turning off writes the fixed 0.1 instead of copying m_22135_ of
							// WALK_SPEED.
							boolean _setval = false;
							entity.getCapability(WalkingSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.isToggled = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.1);
					}
				}
			} else if ((entity.getCapability(WalkingSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WalkingSystemModVariables.PlayerVariables())).isHolding) {
				// m_6858_(false) is called only when m_20142_ is true, before the same WALK_SPEED
				// copy; without isHolding, 0.1 is written.
				if (entity.m_20142_()) {
					entity.m_6858_(false);
				}
				((LivingEntity) entity).m_21051_(Attributes.f_22279_)
						.m_22100_(((LivingEntity) entity).m_21051_(WalkingSystemModAttributes.WALK_SPEED.get()).m_22135_());
			} else {
				((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.1);
			}
		}
	}
}
