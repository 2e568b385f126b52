// Stand-in for Forge's SpawnPlacementRegisterEvent: joins a spawn rule with the one already registered.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.Event;

public class SpawnPlacementRegisterEvent extends Event {
    /**
     * The placement and heightmap are ignored, while Forge stores them with the rule when it is
     * new or replaced.
     */
    public <T extends Entity> void register(EntityType<T> type, SpawnPlacements.Type placement, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        SpawnPlacements.SpawnPredicate<T> old = SpawnPlacements.get(type);
        SpawnPlacements.register(type, old == null || operation == Operation.REPLACE ? predicate : operation == Operation.AND
                ? (t, level, spawnType, pos, random) -> old.test(t, level, spawnType, pos, random) && predicate.test(t, level, spawnType, pos, random)
                : (t, level, spawnType, pos, random) -> old.test(t, level, spawnType, pos, random) || predicate.test(t, level, spawnType, pos, random));
    }

    public enum Operation { OR, AND, REPLACE }
}
