// Stand-in for Minecraft's SpawnPlacements: the spawn rule registered for each entity type.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;

public class SpawnPlacements {
    private static final Map<EntityType<?>, SpawnPredicate<?>> PREDICATES = new HashMap<>();

    @SuppressWarnings("unchecked")
    @Nullable public static <T extends Entity> SpawnPredicate<T> get(EntityType<T> type) { return (SpawnPredicate<T>) PREDICATES.get(type); }

    /**
     * A second rule for a type overwrites the first, unlike Minecraft, which throws on a duplicate
     * registration.
     */
    public static <T extends Entity> void register(EntityType<T> type, SpawnPredicate<T> predicate) { PREDICATES.put(type, predicate); }

    public static <T extends Entity> boolean checkSpawnRules(EntityType<T> type, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        SpawnPredicate<T> predicate = get(type);
        return predicate == null || predicate.test(type, level, spawnType, pos, random);
    }

    public enum Type { NO_RESTRICTIONS }

    public interface SpawnPredicate<T extends Entity> { boolean test(EntityType<T> type, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random); }
}
