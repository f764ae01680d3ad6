// Stand-in for Minecraft, not its code.
package net.minecraft.nbt;

import java.io.*;
import java.util.*;

public class CompoundTag extends HashMap<String, Object> {
    /**
     * Stores a Boolean; Minecraft stores a byte tag.
     */
    public void m_128379_(String key, boolean value) { put(key, value); }
    public boolean m_128471_(String key) { return get(key) instanceof Boolean value && value; }
    public void m_128359_(String key, String value) { put(key, value); }
    public String m_128461_(String key) { return get(key) instanceof String value ? value : ""; }
    public void m_128365_(String key, CompoundTag value) { put(key, value); }
    public CompoundTag m_128469_(String key) { return get(key) instanceof CompoundTag value ? value : new CompoundTag(); }
    public Set<String> m_128431_() { return keySet(); }
    /**
     * Uses Java object serialization, not Minecraft's NBT file format.
     */
    public static CompoundTag read(File file) throws IOException {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (CompoundTag) in.readObject();
        } catch (ClassNotFoundException e) {
            throw new IOException(e);
        }
    }
    public void write(File file) throws IOException {
        file.getParentFile().mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) { out.writeObject(this); }
    }
}
