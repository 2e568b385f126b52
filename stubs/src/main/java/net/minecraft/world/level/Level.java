// Stand-in for Minecraft's Level: blocks, light, entities, ticking and natural spawning in structures.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.common.world.ModifiableStructureInfo;

public class Level implements LevelAccessor {
    public final boolean f_46443_;
    /**
     * This is seeded with a fixed value, so runs repeat, unlike Minecraft's level random.
     */
    public final RandomSource random = RandomSource.create(1);
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final Map<BlockPos, Integer> light = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<Object> emitted = new ArrayList<>();

    public Level(boolean clientSide) { f_46443_ = clientSide; }

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

    public FluidState m_6425_(BlockPos pos) { return m_8055_(pos).fluid(); }

    /**
     * Fixed at 63 for every level, where Minecraft takes it from the dimension's generator
     * settings.
     */
    public int m_5736_() { return 63; }

    public int m_46803_(BlockPos pos) { return light.getOrDefault(pos, 0); }

    @Nullable public Player m_46003_(UUID uuid) { return (Player) entities.stream().filter(e -> e instanceof Player && e.m_20148_().equals(uuid)).findFirst().orElse(null); }

    /**
     * The entity's handler is called at once, where Minecraft's server sends the event to clients
     * to handle.
     */
    public void m_7605_(Entity entity, byte id) { entity.m_7822_(id); }

    public void addFreshEntity(Entity entity) { entities.add(entity); }

    public void tick() {
        for (Entity entity : List.copyOf(entities)) if (entity.m_6084_()) entity.m_8119_();
        entities.removeIf(e -> !e.m_6084_());
    }

    public List<Mob> spawnNaturally(Structure structure, MobCategory category, BlockPos pos) {
        ModifiableStructureInfo.StructureInfo.SpawnOverrides overrides = structure.settings.spawnOverrides.get(category);
        List<Mob> mobs = new ArrayList<>();
        if (overrides == null || overrides.spawns.isEmpty()) return mobs;
        int pick = random.m_188503_(overrides.spawns.stream().mapToInt(MobSpawnSettings.SpawnerData::weight).sum());
        for (MobSpawnSettings.SpawnerData data : overrides.spawns) {
            if ((pick -= data.weight()) >= 0) continue;
            if (!SpawnPlacements.checkSpawnRules(data.type(), this, MobSpawnType.NATURAL, pos, random)) break;
            for (int i = Mth.m_216271_(random, data.minCount(), data.maxCount()); i > 0; i--) {
                Mob mob = (Mob) data.type().m_20615_(this);
                mob.setPos(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
                addFreshEntity(mob);
                mobs.add(mob);
            }
            break;
        }
        return mobs;
    }
}
