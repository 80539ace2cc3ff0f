/*
 * On every player tick end, copies the common config's keybind_type value into the player's
 * KeybindType capability field and syncs it. Config changes therefore reach players within one
 * tick. WalkOnKeyPressedProcedure later compares KeybindType with the adventure-mode flag to pick
 * its branch.
 */
package net.mcreator.walkingsystem.procedures;

import javax.annotation.Nullable;

import net.mcreator.walkingsystem.configuration.WalkingSystemCommonConfiguration;
import net.mcreator.walkingsystem.network.WalkingSystemModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class KeybindTypeProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Filters to the END phase so the copy runs once per tick rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Public entry for callers without an event; it passes a null event through the same path.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The true branch stores true and the false branch stores false, so KeybindType always
		// mirrors the config value; entities without the capability are skipped.
		if ((WalkingSystemCommonConfiguration.WALKINGSYSTEM_KEYBIND_TYPE.get())) {
			boolean _setval = true;
			entity.getCapability(WalkingSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.KeybindType = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if (!(WalkingSystemCommonConfiguration.WALKINGSYSTEM_KEYBIND_TYPE.get())) {
			boolean _setval = false;
			entity.getCapability(WalkingSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.KeybindType = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
