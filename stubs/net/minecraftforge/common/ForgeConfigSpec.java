// Forge stand-in.
package net.minecraftforge.common;

import java.util.*;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values = new ArrayList<>();
	private CommentedFileConfig config;

	// Reads the file, then writes back each missing or mistyped value with its default and comment.
	public void load(CommentedFileConfig file) {
		file.load();
		for (ConfigValue<?> value : values) {
			// A value passes when it is an instance of the default's class; Forge also applies
			// ranges and validators, which this stub lacks.
			if (!value.defaultValue().getClass().isInstance(file.get(value.path()))) {
				file.set(value.path(), value.defaultValue());
				file.setComment(value.path(), value.comment());
			}
		}
		file.save();
		config = file;
	}

	public static class Builder {
		private final ForgeConfigSpec spec = new ForgeConfigSpec();
		private final List<String> path = new ArrayList<>();
		private String comment;

		public Builder push(String name) {
			path.add(name);
			return this;
		}

		public Builder pop() {
			path.remove(path.size() - 1);
			return this;
		}

		public Builder comment(String comment) {
			this.comment = comment;
			return this;
		}

		public <T> ConfigValue<T> define(String name, T defaultValue) {
			List<String> valuePath = new ArrayList<>(path);
			valuePath.add(name);
			ConfigValue<T> value = new ConfigValue<>(spec, valuePath, defaultValue, comment);
			spec.values.add(value);
			comment = null;
			return value;
		}

		public ForgeConfigSpec build() {
			return spec;
		}
	}

	public record ConfigValue<T>(ForgeConfigSpec spec, List<String> path, T defaultValue, String comment) {
		public T get() {
			if (spec.config == null)
				throw new IllegalStateException("Cannot get config value before config is loaded");
			return spec.config.get(path);
		}
	}
}
