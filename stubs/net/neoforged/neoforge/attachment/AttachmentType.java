// Stand-in for NeoForge 20.4, not the real code: only the members Witchworks uses.
package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;

import net.minecraft.nbt.Tag;
import net.neoforged.neoforge.common.util.INBTSerializable;

/** Data kept on an object, made by the type's factory on first use; a serializable one is copied and saved with its stack. */
public class AttachmentType<T> {
	private final Supplier<T> factory;
	private final boolean serializable;

	private AttachmentType(Supplier<T> factory, boolean serializable) {
		this.factory = factory;
		this.serializable = serializable;
	}

	public static <S extends Tag, T extends INBTSerializable<S>> Builder<T> serializable(Supplier<T> factory) {
		return new Builder<>(factory, true);
	}

	public static <T> Builder<T> builder(Supplier<T> factory) {
		return new Builder<>(factory, false);
	}

	public T create() {
		return factory.get();
	}

	/** The value as a tag, or null when the type is not serializable. */
	@SuppressWarnings("unchecked")
	public Tag write(T value) {
		return serializable ? ((INBTSerializable<Tag>) value).serializeNBT() : null;
	}

	@SuppressWarnings("unchecked")
	public T read(Tag saved) {
		T value = factory.get();
		((INBTSerializable<Tag>) value).deserializeNBT(saved);
		return value;
	}

	public T copy(T value) {
		Tag saved = write(value);
		return saved == null ? null : read(saved);
	}

	public static class Builder<T> {
		private final Supplier<T> factory;
		private final boolean serializable;

		private Builder(Supplier<T> factory, boolean serializable) {
			this.factory = factory;
			this.serializable = serializable;
		}

		public AttachmentType<T> build() {
			return new AttachmentType<>(factory, serializable);
		}
	}
}
