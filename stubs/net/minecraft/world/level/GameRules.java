// Game stand-in.
package net.minecraft.world.level;

import java.util.*;

public class GameRules {
	public static final Map<String, String> RULES = new LinkedHashMap<>();

	/**
	 * A repeated name silently overwrites here, while the game throws on duplicate registration.
	 */
	public static <T> Key<T> m_46189_(String name, Category category, Type<T> type) {
		RULES.put(name, category + ", default " + type.defaultValue());
		return new Key<>(name);
	}

	public enum Category {
		PLAYER
	}

	public record Key<T>(String name) {
	}

	public record Type<T>(Object defaultValue) {
	}

	public static class BooleanValue {
		public static Type<BooleanValue> m_46250_(boolean defaultValue) {
			return new Type<>(defaultValue);
		}
	}
}
