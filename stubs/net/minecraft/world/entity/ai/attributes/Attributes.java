// Game stand-in.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	/**
	 * Not entered into any registry here, unlike the game.
	 */
	public static final Attribute f_22279_ = new RangedAttribute("attribute.name.generic.movement_speed", 0.7, 0, 1024).m_22084_(true);
}
