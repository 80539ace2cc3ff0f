/*
 * Builds the operator command tree rooted at "walkingsystem", with a "set" branch and a "get"
 * branch that read and write the walking-system settings. The settings are the world-wide
 * enableWalkingSystem and enableAdventureMode flags and each player's hasSlowWalking flag. Every
 * executor first resolves the level and the source entity, then hands the world, the command
 * context or the entity to the matching Set or Get procedure. Set procedures read their values
 * from the "boolean" and "target" arguments by name, so those argument names must stay in step
 * with the procedures.
 */
package net.mcreator.walkingsystem.command;

import com.mojang.brigadier.arguments.BoolArgumentType;

import net.mcreator.walkingsystem.procedures.EnableAdventureModeGetProcedure;
import net.mcreator.walkingsystem.procedures.EnableAdventureModeSetProcedure;
import net.mcreator.walkingsystem.procedures.EnableWalkingSystemGetProcedure;
import net.mcreator.walkingsystem.procedures.EnableWalkingSystemSetProcedure;
import net.mcreator.walkingsystem.procedures.HasSlowWalkingGetProcedure;
import net.mcreator.walkingsystem.procedures.HasSlowWalkingSetProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus, so registerCommand runs whenever the server builds its
 * command dispatcher.
 */
@Mod.EventBusSubscriber
public class WalkingSystemCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The requires predicate is attached to the root literal, so the single check with value 2
		// gates every set and get subcommand below it.
		event.getDispatcher()
				.register(Commands.m_82127_("walkingsystem").requires(s -> s.m_6761_(2))
						.then((Commands.m_82127_("set").then(Commands.m_82127_("enableWalkingSystem")
								.then(Commands.m_82129_("boolean", BoolArgumentType.bool())
										.executes(arguments -> {
											// Every executor repeats this preamble, and only world
											// and entity are passed on to the procedures.
											Level world = arguments.getSource().m_81372_();
											double x = arguments.getSource().m_81371_().m_7096_();
											double y = arguments.getSource().m_81371_().m_7098_();
											double z = arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											// A command run without an entity source, such as from
											// a console, would otherwise give a null entity; a
											// fake player built from the level takes its place.
											// The cast assumes commands run on a ServerLevel.
											if (entity == null)
												entity = FakePlayerFactory.getMinecraft((ServerLevel) world);
											Direction direction = entity.m_6350_();
											// The procedure reads the "boolean" argument from the
											// context itself, so the argument name declared above
											// must match.
											EnableWalkingSystemSetProcedure.execute(world, arguments);
											// Returns 0 on every path, whatever the procedure did.
											return 0;
										}))))
								.then(Commands.m_82127_("enableAdventureMode")
										.then(Commands.m_82129_("boolean", BoolArgumentType.bool())
												.executes(arguments -> {
													Level world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft((ServerLevel) world);
													Direction direction = entity.m_6350_();
													EnableAdventureModeSetProcedure.execute(world, arguments);
													return 0;
												})))
								.then(Commands.m_82127_("hasSlowWalking")
										.then(Commands.m_82129_("target", EntityArgument.m_91470_())
												.then(Commands.m_82129_("boolean", BoolArgumentType.bool())
														.executes(arguments -> {
															Level world = arguments.getSource().m_81372_();
															double x = arguments.getSource().m_81371_().m_7096_();
															double y = arguments.getSource().m_81371_().m_7098_();
															double z = arguments.getSource().m_81371_().m_7094_();
															Entity entity = arguments.getSource().m_81373_();
															if (entity == null)
																entity = FakePlayerFactory.getMinecraft((ServerLevel) world);
															Direction direction = entity.m_6350_();
															// The procedure resolves "target" and "boolean" from
															// the context, and it changes nothing when
															// enableWalkingSystem is off.
															HasSlowWalkingSetProcedure.execute(world, arguments);
															return 0;
														})))))
						.then((Commands.m_82127_("get")
								.then(Commands.m_82127_("enableWalkingSystem").executes(arguments -> {
									Level world = arguments.getSource().m_81372_();
									double x = arguments.getSource().m_81371_().m_7096_();
									double y = arguments.getSource().m_81371_().m_7098_();
									double z = arguments.getSource().m_81371_().m_7094_();
									Entity entity = arguments.getSource().m_81373_();
									if (entity == null)
										entity = FakePlayerFactory.getMinecraft((ServerLevel) world);
									Direction direction = entity.m_6350_();
									// The reply goes to the source entity, so a fallback fake
									// player becomes the recipient when no entity ran the command.
									EnableWalkingSystemGetProcedure.execute(world, entity);
									return 0;
								}))
								.then(Commands.m_82127_("enableAdventureMode").executes(arguments -> {
									Level world = arguments.getSource().m_81372_();
									double x = arguments.getSource().m_81371_().m_7096_();
									double y = arguments.getSource().m_81371_().m_7098_();
									double z = arguments.getSource().m_81371_().m_7094_();
									Entity entity = arguments.getSource().m_81373_();
									if (entity == null)
										entity = FakePlayerFactory.getMinecraft((ServerLevel) world);
									Direction direction = entity.m_6350_();
									EnableAdventureModeGetProcedure.execute(world, entity);
									return 0;
								}))
								.then(Commands.m_82127_("hasSlowWalking")
										.then(Commands.m_82129_("target", EntityArgument.m_91466_())
												.executes(arguments -> {
													Level world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft((ServerLevel) world);
													Direction direction = entity.m_6350_();
													// The context is passed so the procedure can resolve
													// "target", while the message goes to the command's
													// source entity, not to the target.
													HasSlowWalkingGetProcedure.execute(arguments, entity);
													return 0;
												}))))));
	}
}
