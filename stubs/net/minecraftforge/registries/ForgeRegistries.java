// Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.world.entity.ai.attributes.Attribute;

public class ForgeRegistries {
	public static final Map<String, Attribute> ATTRIBUTES = new LinkedHashMap<>();
}
