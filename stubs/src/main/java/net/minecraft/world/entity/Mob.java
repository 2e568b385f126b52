// Stand-in for Minecraft's Mob: goals, navigation, interaction and the common spawn rule.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    private final PathNavigation navigation = new PathNavigation(this);

    protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); m_8099_(); }

    protected void m_8099_() {}

    public static AttributeSupplier.Builder m_21552_() { return new AttributeSupplier.Builder(); }

    public PathNavigation m_21573_() { return navigation; }

    public void m_8107_() { super.m_8107_(); f_21345_.tick(); navigation.tick(); }

    protected InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    public final InteractionResult m_6096_(Player player, InteractionHand hand) { return m_6084_() ? m_6071_(player, hand) : InteractionResult.PASS; }

    public static boolean m_217057_(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        BlockPos below = pos.below();
        // Any block with a non-empty collision shape counts as valid ground, while Minecraft asks
        // the block state whether this type may spawn on it.
        return spawnType == MobSpawnType.SPAWNER || !level.m_8055_(below).m_60812_(level, below).m_83281_();
    }
}
