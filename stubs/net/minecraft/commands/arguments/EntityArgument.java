// Game stand-in.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

// A player name, @s or @p.
public class EntityArgument implements ArgumentType<String> {
	public static EntityArgument m_91470_() {
		return new EntityArgument();
	}

	public static EntityArgument m_91466_() {
		return new EntityArgument();
	}

	public String parse(String word) {
		return word;
	}

	public static Entity m_91452_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		String selector = context.getArgument(name, String.class);
		MinecraftServer server = context.getSource().m_81372_().m_7654_();
		Entity entity = switch (selector) {
			case "@s" -> context.getSource().m_81373_();
			// @p takes the first listed player here, not the nearest one as in the game.
			case "@p" -> server.players.isEmpty() ? null : server.players.get(0);
			default -> server.player(selector);
		};
		if (!(entity instanceof ServerPlayer))
			throw new CommandSyntaxException("No player was found");
		return entity;
	}
}
