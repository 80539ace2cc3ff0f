/*
 * Defines a single client config boolean inside one named section and builds the Forge spec once,
 * when the class loads.
 */
package net.mcreator.walkingsystem.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class WalkingSystemClientConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Boolean> WALKINGSYSTEM_KEYBIND_TYPE;
	static {
		BUILDER.push("Walking System Settings");
		// Defaults to true, which the option's own comment maps to hold; false means toggle.
		WALKINGSYSTEM_KEYBIND_TYPE = BUILDER.comment("Keybind Types:\n§eOn = Hold\nOff = Toggle").define("keybind_type", true);
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
