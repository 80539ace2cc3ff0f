// Game stand-in.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.entity.ai.attributes.*;

public class EntityType {
	public static final EntityType f_20532_ = new EntityType();
	/**
	 * Unlike the game, attributes are listed on the type itself here.
	 */
	public final List<Attribute> attributes = new ArrayList<>(List.of(Attributes.f_22279_));
}
