// Stand-in for the host: each SavedData in a file of the world's data folder.
package net.minecraft.world.level.storage;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();
	private final File folder;

	public DimensionDataStorage(File folder) {
		this.folder = folder;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
		return (T) cache.computeIfAbsent(name, key -> {
			File file = new File(folder, key + ".dat");
			if (!file.exists())
				return create.get();
			try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
				return load.apply(CompoundTag.read(in));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		});
	}

	public void m_78151_() {
		folder.mkdirs();
		cache.forEach((name, data) -> {
			if (!data.m_77764_())
				return;
			// Writes a plain count-and-pairs file, where Minecraft writes compressed NBT.
			try (DataOutputStream out = new DataOutputStream(new FileOutputStream(new File(folder, name + ".dat")))) {
				// The dirty flag stays set here, while Minecraft clears it after saving.
				data.m_7176_(new CompoundTag()).write(out);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		});
	}
}
