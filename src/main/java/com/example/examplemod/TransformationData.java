/*
 * Keeps one form string per player UUID in the world's saved data. get works only on the server
 * and always takes the record from the overworld's storage under the key "transformation_data".
 * load rebuilds the map from the "PlayerForms" compound, and m_7176_ writes it back with the UUID
 * strings as keys. setForm changes an entry, and getForm reads it.
 */
package com.example.examplemod;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class TransformationData extends SavedData {

    // Maps a player's UUID to their current transformation form.
    private final Map<UUID, String> playerForms = new HashMap<>();

    public static TransformationData get(Level level) {
        // This check runs before the cast to ServerLevel below, so a client level fails here with
        // a clear message.
        if (level.f_46443_) throw new RuntimeException("Cannot access TransformationData on client!");
        // The overworld's storage, so every dimension reads the same form.
        DimensionDataStorage storage = ((ServerLevel) level).m_7654_().m_129880_(Level.f_46428_).m_8895_();
        return storage.m_164861_(TransformationData::load, TransformationData::new, "transformation_data");
    }

    /**
     * Each key must be a UUID string as m_7176_ writes it; on any other key UUID.fromString throws
     * IllegalArgumentException and the whole load fails. An empty compound gives an empty map.
     */
    public static TransformationData load(CompoundTag nbt) {
        TransformationData data = new TransformationData();
        CompoundTag forms = nbt.m_128469_("PlayerForms");
        for (String key : forms.m_128431_()) {
            data.playerForms.put(UUID.fromString(key), forms.m_128461_(key));
        }
        return data;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag nbt) {
        CompoundTag forms = new CompoundTag();
        for (Map.Entry<UUID, String> entry : playerForms.entrySet()) {
            forms.m_128359_(entry.getKey().toString(), entry.getValue());
        }
        nbt.m_128365_("PlayerForms", forms);
        return nbt;
    }

    /**
     * put replaces any earlier form for the player, and m_77762_ follows every change.
     */
    public void setForm(UUID player, String form) {
        playerForms.put(player, form);
        m_77762_();
    }

    /**
     * Players with no entry get "none", so an unset player and one set to "none" look the same.
     */
    public String getForm(UUID player) {
        return playerForms.getOrDefault(player, "none");
    }
}
