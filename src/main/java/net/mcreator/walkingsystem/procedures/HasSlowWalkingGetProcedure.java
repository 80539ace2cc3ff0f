/*
 * Reports the "target" entity's hasSlowWalking flag to the calling player as a chat line. The
 * target is resolved from the command context, and its player-variables capability is read.
 */
package net.mcreator.walkingsystem.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.walkingsystem.network.WalkingSystemModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HasSlowWalkingGetProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// The recipient is the caller, not the target, and it must be a Player whose level check
		// on f_19853_ returns false.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_("hasSlowWalking = " + (new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "target");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
						// On a parse failure the exception is printed and null is returned, so the
						// following getCapability call is made on null.
						return null;
					}
				}
			}.getEntity().getCapability(WalkingSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WalkingSystemModVariables.PlayerVariables())).hasSlowWalking), (false));
	}
}
