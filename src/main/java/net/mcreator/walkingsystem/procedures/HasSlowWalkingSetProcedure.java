/*
 * Sets the "target" entity's hasSlowWalking capability field from the "boolean" argument and syncs
 * it to that entity. It does so only while the world-wide enableWalkingSystem flag is on;
 * otherwise the command silently does nothing.
 */
package net.mcreator.walkingsystem.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.walkingsystem.network.WalkingSystemModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class HasSlowWalkingSetProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		// When enableWalkingSystem is false, nothing is written and no feedback is sent.
		if (WalkingSystemModVariables.MapVariables.get(world).enableWalkingSystem) {
			boolean _setval = BoolArgumentType.getBool(arguments, "boolean");
			// Resolves the target once for the capability lookup; targets without the capability
			// are skipped by ifPresent.
			new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "target");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
						return null;
					}
				}
			}.getEntity().getCapability(WalkingSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Captured before the lambda as _setval so the lambda reads a final value.
				capability.hasSlowWalking = _setval;
				// Resolves "target" a second time to pick the entity that the updated variables
				// are synced for.
				capability.syncPlayerVariables(new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "target");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity());
			});
		}
	}
}
