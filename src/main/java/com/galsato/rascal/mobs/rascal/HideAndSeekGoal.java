/*
 * Moves a Rascal to a new spot whenever its shouldHide flag is set. m_8036_ picks the target: it
 * prefers a nearby block in fluid tag f_13131_ when m_6060_ is true, and otherwise a position from
 * DefaultRandomPos. m_8056_ starts the move. The goal continues while m_26571_ on the object from
 * m_21573_ returns false. On stop, it clears shouldHide only after the rascal's cantPlayTick has
 * reached 0, so during a cooldown the rascal keeps choosing fresh spots.
 */
package com.galsato.rascal.mobs.rascal;

import java.util.EnumSet;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.phys.Vec3;

public class HideAndSeekGoal extends Goal {
    public static final int WATER_CHECK_DISTANCE_VERTICAL = 1;
    protected final Rascal mob;
    protected final double speedModifier;
    protected double posX;
    protected double posY;
    protected double posZ;
    protected boolean isRunning;

    public HideAndSeekGoal(Rascal rascal, double speed) {
        this.mob = rascal;
        this.speedModifier = speed;
        // The goal claims only the MOVE flag, so goals that use other flags can run at the same
        // time.
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    public boolean m_8036_() {
        if (!this.mob.shouldHide) {
            return false;
        } else {
            if (this.mob.m_6060_()) {
                // The search reaches 10 blocks out horizontally and WATER_CHECK_DISTANCE_VERTICAL
                // up and down. A null result falls through to the random position below.
                BlockPos blockpos = this.lookForWater(this.mob.m_9236_(), this.mob, 10);
                if (blockpos != null) {
                    this.posX = blockpos.m_123341_();
                    this.posY = blockpos.m_123342_();
                    this.posZ = blockpos.m_123343_();
                    return true;
                }
            }

                // This is also reached when m_6060_ is false. If DefaultRandomPos finds nothing,
                // m_8036_ returns false and the goal does not start this time.
                return this.findRandomPosition();
            }
    }

    protected boolean shouldPanic() {
        return this.mob.m_21188_() != null || this.mob.m_203117_() || this.mob.m_6060_();
    }

    protected boolean findRandomPosition() {
        Vec3 vec3 = DefaultRandomPos.m_148403_(this.mob, 30, 4);
        if (vec3 == null) {
            return false;
        } else {
            this.posX = vec3.f_82479_;
            this.posY = vec3.f_82480_;
            this.posZ = vec3.f_82481_;
            return true;
        }
    }

    public boolean isRunning() {
        return this.isRunning;
    }

    public void m_8056_() {
        // Uses the position stored by m_8036_, so it relies on that method having just returned
        // true.
        this.mob.m_21573_().m_26519_(this.posX, this.posY, this.posZ, this.speedModifier);
        this.isRunning = true;
    }

    public void m_8041_() {
        this.isRunning = false;
        // While cantPlayTick is still counting down, shouldHide stays true, so m_8036_ can start
        // the goal again with a new target.
        if(mob.cantPlayTick == 0){
            mob.shouldHide = false;
        }

    }

    public boolean m_8045_() {
        return !this.mob.m_21573_().m_26571_();
    }

    @Nullable
    protected BlockPos lookForWater(BlockGetter level, Entity entity, int range) {
        BlockPos blockpos = entity.m_20183_();
        // Gives up at once if the block at the entity's own position has a non-empty m_60812_
        // shape.
        if (!level.m_8055_(blockpos).m_60812_(level, blockpos).m_83281_()) {
            return null;
        } else {
            Optional<BlockPos> optional = BlockPos.m_121930_(entity.m_20183_(), range, WATER_CHECK_DISTANCE_VERTICAL, (blockP) -> {
                return level.m_6425_(blockP).m_205070_(FluidTags.f_13131_);
            });
            return optional.orElse(null);
        }
    }
}
