// Stand-in for the game.
package net.minecraft.nbt;

import java.io.File;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.TomlFormat;

public class CompoundTag {
	private final Config data;

	public CompoundTag() {
		this(TomlFormat.newConfig());
	}

	private CompoundTag(Config data) {
		this.data = data;
	}

	public void m_128379_(String key, boolean value) {
		data.set(key, value);
	}

	public boolean m_128471_(String key) {
		return data.getOrElse(key, false);
	}

	public static CompoundTag read(File file) {
		return new CompoundTag(TomlFormat.instance().createParser().parse(file, FileNotFoundAction.READ_NOTHING));
	}

	public void write(File file) {
		file.getParentFile().mkdirs();
		TomlFormat.instance().createWriter().write(data, file, WritingMode.REPLACE);
	}
}
