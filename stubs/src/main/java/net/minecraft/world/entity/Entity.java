// Stand-in for Minecraft's Entity: position, fire, sounds, events and drops in a Level.
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    protected final RandomSource f_19796_;
    private final EntityType<?> type;
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private Vec3 position = new Vec3(0, 0, 0);
    private int remainingFireTicks;
    protected boolean removed;
    public int tickCount;

    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; f_19796_ = RandomSource.create(level.random.m_188503_(Integer.MAX_VALUE)); }

    public EntityType<?> getType() { return type; }

    public Level m_9236_() { return level; }

    public RandomSource getRandom() { return f_19796_; }

    public UUID m_20148_() { return uuid; }

    public Vec3 position() { return position; }

    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }

    public BlockPos m_20183_() { return BlockPos.containing(position.f_82479_, position.f_82480_, position.f_82481_); }

    /**
     * This always overwrites the remaining fire ticks, even with a shorter time, unlike Minecraft,
     * which only raises them and lets fire protection shorten them for living entities.
     */
    public void setSecondsOnFire(int seconds) { remainingFireTicks = seconds * 20; }

    public boolean m_6060_() { return remainingFireTicks > 0; }

    public boolean m_203117_() { return false; }

    public boolean m_6084_() { return !removed; }

    public void m_8119_() { tickCount++; if (remainingFireTicks > 0) remainingFireTicks--; }

    protected void m_8097_() {}

    protected void m_7378_(CompoundTag tag) {}

    protected void m_7380_(CompoundTag tag) {}

    public void m_7822_(byte id) {}

    public void m_5496_(SoundEvent sound, float volume, float pitch) { level.emitted.add(sound); }

    public void m_146850_(GameEvent event) { level.emitted.add(event); }

    /**
     * This has no empty-stack check and drops the item half a block up, where Minecraft skips
     * empty stacks and uses no offset for this overload.
     */
    @Nullable public ItemEntity m_19983_(ItemStack stack) {
        if (level.f_46443_) return null;
        ItemEntity item = new ItemEntity(level, stack);
        item.setPos(position.f_82479_, position.f_82480_ + 0.5, position.f_82481_);
        level.addFreshEntity(item);
        return item;
    }

    public String toString() { return getClass().getSimpleName() + " at " + position; }
}
