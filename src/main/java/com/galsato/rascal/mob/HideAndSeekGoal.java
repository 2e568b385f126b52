/*
 * Goal that moves a Rascal to a chosen point while the Rascal's shouldHide flag is set. When
 * method_5809 holds on the mob, method_6264 first looks for a nearby position whose fluid matches
 * class_3486.field_15517; otherwise, or if none is found, it takes a point from
 * class_5532.method_31510 with arguments 30 and 4. method_6269 sends the mob to the stored point,
 * method_6266 keeps the goal going until method_6357 reports the path done, and method_6270 clears
 * shouldHide only once the mob's cantPlayTick has run out.
 */
package com.galsato.rascal.mob;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.class_1297;
import net.minecraft.class_1352;
import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3486;
import net.minecraft.class_5532;

public class HideAndSeekGoal extends class_1352 {

    /**
     * Vertical reach of the fluid search; the horizontal reach is the range argument, 10 from
     * method_6264.
     */
    public static final int WATER_CHECK_DISTANCE_VERTICAL = 1;
    protected final Rascal mob;
    protected final double speedModifier;
    /**
     * Written by method_6264 or findTarget and read by method_6269, so a successful method_6264
     * must come first or the mob heads for the previous point.
     */
    protected double posX;
    protected double posY;
    protected double posZ;
    /**
     * True from method_6269 until method_6270; isActive reports it.
     */
    protected boolean isRunning;

    public HideAndSeekGoal(Rascal rascal, double speedModifier) {
        this.mob = rascal;
        this.speedModifier = speedModifier;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        if (!mob.shouldHide) {
            return false;
        }

        if (mob.method_5809()) {

            class_2338 blockpos = locateClosestWater(mob.field_6002, mob, 10);

            if (blockpos != null) {
                posX = blockpos.method_10263();
                posY = blockpos.method_10264();
                posZ = blockpos.method_10260();
                return true;
            }

        }

        return findTarget();
    }

    protected boolean isInDanger() {
        return (mob.method_6065() != null || mob.method_40071() || mob.method_5809());
    }
    protected boolean findTarget() {

        // A null result means no point was found, and the goal does not start.
        class_243 vec3 = class_5532.method_31510(mob, 30, 4);
        if (vec3 == null) {
            return false;
        } else {
            this.posX = vec3.field_1352;
            this.posY = vec3.field_1351;
            this.posZ = vec3.field_1350;
            return true;
        }

    }

    public boolean isActive() {
        return isRunning;
    }

    @Override
    public void method_6269() {
        this.mob.method_5942().method_6337(this.posX, this.posY, this.posZ, this.speedModifier);
        this.isRunning = true;
    }

    @Override
    public void method_6270() {
        this.isRunning = false;
        // While cantPlayTick is still above 0, shouldHide stays true, so method_6264 can start the
        // goal again with a new point.
        if (mob.cantPlayTick == 0) {
            mob.shouldHide = false;
        }
    }

    @Override
    public boolean method_6266() {
        return !mob.method_5942().method_6357();
    }

    @Nullable
    protected class_2338 locateClosestWater(class_1922 blockView, class_1297 entity, int range) {
        class_2338 blockpos = entity.method_24515();
        // Returns null without searching when the shape from method_26220 at the mob's own
        // position is not empty; otherwise it returns the closest position within range and
        // WATER_CHECK_DISTANCE_VERTICAL whose fluid matches, or null if none does.
        return !blockView.method_8320(blockpos).method_26220(blockView, blockpos).method_1110() ? null : class_2338.method_25997(entity.method_24515(), range, WATER_CHECK_DISTANCE_VERTICAL, (pos) -> {
            return blockView.method_8316(pos).method_15767(class_3486.field_15517);
        }).orElse(null);
    }

}
