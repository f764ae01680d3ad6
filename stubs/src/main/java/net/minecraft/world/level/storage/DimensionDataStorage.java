// Stand-in for Minecraft, not its code.
package net.minecraft.world.level.storage;

import java.io.*;
import java.util.*;
import java.util.function.*;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final File folder;
    private final Map<String, SavedData> cache = new HashMap<>();
    public DimensionDataStorage(File folder) { this.folder = folder; }
    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        return (T) cache.computeIfAbsent(name, key -> {
            File file = new File(folder, key + ".dat");
            try { return file.exists() ? load.apply(CompoundTag.read(file)) : create.get(); } catch (IOException e) { throw new UncheckedIOException(e); }
        });
    }
    public void save() throws IOException {
        for (Map.Entry<String, SavedData> entry : cache.entrySet()) {
            // Writes the tag bare; Minecraft nests it under a data key with a version.
            if (entry.getValue().isDirty()) entry.getValue().m_7176_(new CompoundTag()).write(new File(folder, entry.getKey() + ".dat"));
        }
    }
}
