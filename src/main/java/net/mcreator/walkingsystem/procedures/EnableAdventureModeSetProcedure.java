/*
 * Writes the command's "boolean" argument into the world-wide enableAdventureMode map variable and
 * then syncs the map variables, so every reader sees the new value.
 */
package net.mcreator.walkingsystem.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.walkingsystem.network.WalkingSystemModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

public class EnableAdventureModeSetProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		WalkingSystemModVariables.MapVariables.get(world).enableAdventureMode = BoolArgumentType.getBool(arguments, "boolean");
		// Sync comes after the write; without it other sides would keep the old flag until the
		// next sync.
		WalkingSystemModVariables.MapVariables.get(world).syncData(world);
	}
}
