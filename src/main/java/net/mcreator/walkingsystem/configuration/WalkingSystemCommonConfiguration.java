/*
 * Declares the common config spec with one boolean, keybind_type, inside the "Walking System
 * Settings" section. KeybindTypeProcedure reads it every player tick.
 */
package net.mcreator.walkingsystem.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class WalkingSystemCommonConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	/**
	 * Defaults to true. The config comment reads true as Hold and false as Toggle, and
	 * KeybindTypeProcedure copies the value into each player's KeybindType field.
	 */
	public static final ForgeConfigSpec.ConfigValue<Boolean> WALKINGSYSTEM_KEYBIND_TYPE;
static {
		BUILDER.push("Walking System Settings");
		// The § sequence inside the comment string is a formatting code carried into the config
		// text.
		WALKINGSYSTEM_KEYBIND_TYPE = BUILDER.comment("Keybind Types:\n§eOn = Hold\nOff = Toggle").define("keybind_type", true);
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
