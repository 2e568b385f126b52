// Stand-in for Minecraft's MobSpawnSettings.
package net.minecraft.world.level.biome;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;

public class MobSpawnSettings {
    /**
     * Minecraft's SpawnerData is a weighted-entry class whose weight is a Weight object, not an
     * int.
     */
    public record SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {
        public static final Codec<SpawnerData> f_48403_ = json -> {
            JsonObject o = json.getAsJsonObject();
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getHolder(new ResourceLocation(o.get("type").getAsString())).value();
            return new SpawnerData(type, o.get("weight").getAsInt(), o.get("minCount").getAsInt(), o.get("maxCount").getAsInt());
        };

        public String toString() { return type + "*(" + minCount + "-" + maxCount + "):" + weight; }
    }
}
