/*
 * Registers a boolean player game rule, true by default, keeping its key as a constant.
 */
package net.mcreator.walkingsystem.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WalkingSystemModGameRules {
	/**
	 * Registration runs in the static initializer, when this class first loads.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> ENABLEWALKINGSYSTEM = GameRules.m_46189_("enableWalkingSystem", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
}
