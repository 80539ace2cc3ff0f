// Game stand-in.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();

	public LivingEntity(EntityType type, Level level) {
		super(level);
		for (Attribute attribute : type.attributes)
			attributes.put(attribute, new AttributeInstance(attribute));
	}

	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.get(attribute);
	}
}
