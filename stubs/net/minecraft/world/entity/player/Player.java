// Game stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	public final String name;

	public Player(Level level, String name) {
		super(EntityType.f_20532_, level);
		this.name = name;
		m_21051_(Attributes.f_22279_).m_22100_(0.1);
	}

	/**
	 * Prints every message to standard output, ignoring actionBar, rather than showing it in the
	 * game.
	 */
	public void m_5661_(Component message, boolean actionBar) {
		System.out.println("[chat] " + message);
	}
}
