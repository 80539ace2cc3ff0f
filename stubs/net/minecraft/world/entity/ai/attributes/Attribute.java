// Game stand-in.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	public final double defaultValue;

	protected Attribute(String descriptionId, double defaultValue) {
		this.defaultValue = defaultValue;
	}

	/**
	 * The flag is dropped here, unlike the game, which records it.
	 */
	public Attribute m_22084_(boolean syncable) {
		return this;
	}

	public double sanitize(double value) {
		return value;
	}
}
