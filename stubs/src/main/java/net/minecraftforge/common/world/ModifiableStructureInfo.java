// Stand-in for Forge's ModifiableStructureInfo: a structure's spawn overrides by mob category.
package net.minecraftforge.common.world;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.MobSpawnSettings;

public class ModifiableStructureInfo {
    public static class StructureInfo {
        public static class Builder {
            public final Map<MobCategory, SpawnOverrides> spawnOverrides = new EnumMap<>(MobCategory.class);

            /**
             * Returns this builder itself; Forge returns a separate settings builder that owns the
             * spawn overrides.
             */
            public Builder getStructureSettings() { return this; }

            public SpawnOverrides getOrAddSpawnOverrides(MobCategory category) { return spawnOverrides.computeIfAbsent(category, c -> new SpawnOverrides()); }

            public String toString() { return spawnOverrides.isEmpty() ? "none" : spawnOverrides.toString(); }
        }

        public static class SpawnOverrides {
            public final List<MobSpawnSettings.SpawnerData> spawns = new ArrayList<>();

            public void addSpawn(MobSpawnSettings.SpawnerData spawn) { spawns.add(spawn); }

            public String toString() { return spawns.toString(); }
        }
    }
}
