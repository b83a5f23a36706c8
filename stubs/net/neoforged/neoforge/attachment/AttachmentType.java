// Stand-in for NeoForge 20.4, not the real code: only the members Witchworks uses.
package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;

import net.minecraft.nbt.Tag;
import net.neoforged.neoforge.common.util.INBTSerializable;

/** Serializable data kept on an object, made by the type's factory on first use, and copied and saved with its stack. */
public class AttachmentType<T> {
	private final Supplier<T> factory;

	private AttachmentType(Supplier<T> factory) {
		this.factory = factory;
	}

	public static <S extends Tag, T extends INBTSerializable<S>> Builder<T> serializable(Supplier<T> factory) {
		return new Builder<>(factory);
	}

	public T create() {
		return factory.get();
	}

	@SuppressWarnings("unchecked")
	public Tag write(T value) {
		return ((INBTSerializable<Tag>) value).serializeNBT();
	}

	@SuppressWarnings("unchecked")
	public T read(Tag saved) {
		T value = factory.get();
		((INBTSerializable<Tag>) value).deserializeNBT(saved);
		return value;
	}

	public T copy(T value) {
		return read(write(value));
	}

	public static class Builder<T> {
		private final Supplier<T> factory;

		private Builder(Supplier<T> factory) {
			this.factory = factory;
		}

		public AttachmentType<T> build() {
			return new AttachmentType<>(factory);
		}
	}
}
