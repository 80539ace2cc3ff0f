// Forge stand-in.
package net.minecraftforge.fml;

import java.util.*;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	public String modId;
	public final Map<String, ForgeConfigSpec> configs = new LinkedHashMap<>();

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
		configs.put(modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml", spec);
	}
}
