// Game stand-in.
package net.minecraft.client;

public class KeyMapping {
	public final int key;
	private int clicks;

	/**
	 * Stores only the key; the game also keeps name and category.
	 */
	public KeyMapping(String name, int key, String category) {
		this.key = key;
	}

	public void m_7249_(boolean down) {
	}

	public boolean m_90859_() {
		if (clicks == 0)
			return false;
		clicks--;
		return true;
	}

	public void press(boolean down) {
		if (down)
			clicks++;
		m_7249_(down);
	}
}
