/*
 * Keeps a single boolean, eclipseActive, as saved data. get always opens the data storage of the
 * one level named by Level.f_46428_, whichever ServerLevel is passed in, so every caller shares
 * one record. load rebuilds the record from a tag, and m_7176_ writes the same key back.
 */
package com.example.examplemod;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class EclipseSavedData extends SavedData {
    private boolean eclipseActive = false;

    public boolean isEclipseActive() {
        return eclipseActive;
    }

    public void setEclipseActive(boolean active) {
        this.eclipseActive = active;
        // Flags the data as changed so the new value is written at the next save. load assigns the
        // field directly and skips this step.
        this.m_77762_();
    }

    @Override
    public CompoundTag m_7176_(CompoundTag nbt) {
        nbt.m_128379_("eclipseActive", eclipseActive);
        return nbt;
    }

    public static EclipseSavedData load(CompoundTag nbt) {
        EclipseSavedData data = new EclipseSavedData();
        data.eclipseActive = nbt.m_128471_("eclipseActive");
        return data;
    }

    public static EclipseSavedData get(ServerLevel level) {
        DimensionDataStorage storage = level.m_7654_().m_129880_(Level.f_46428_).m_8895_();
        // Returns the existing record under the key eclipse_data if there is one. Otherwise it
        // loads the record with load or creates a fresh one with the no-argument constructor.
        return storage.m_164861_(EclipseSavedData::load, EclipseSavedData::new, "eclipse_data");
    }
}
