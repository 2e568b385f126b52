/*
 * Mob that plays a hide-and-seek game driven by player interaction. method_5992 counts catches by
 * one player: each of the first three sets shouldHide, which HideAndSeekGoal reads, and starts a
 * 150-step cooldown in cantPlayTick; the fourth ends the game, applies ModConfigs.CANT_PLAY_TICK
 * and drops a reward from dropRandomItem. method_6007 counts giggleTick and cantPlayTick down by
 * one per call, and RascalModel reads giggleTick to bob the head. Sounds come from ModSetup's
 * fields, and ModSetup registers checkSpawnRules as the spawn check.
 */
package com.galsato.rascal.mob;

import com.galsato.rascal.ModSetup;
import com.galsato.rascal.setup.config.ModConfigs;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1314;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3414;
import net.minecraft.class_3481;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5712;
import net.minecraft.class_5819;

public class Rascal extends class_1314 {
    /**
     * Catches by the current player: 0 when no game runs, 1 to 3 after each hide, and back to 0
     * when the reward drops.
     */
    public int rascalCaughtCounter;
    /**
     * Player in the current game, set on the first interaction and cleared when the reward drops
     * or when the player lookup fails.
     */
    public class_1657 player;
    /**
     * Set to 10 on a giggle and read by RascalModel.method_2816 to move the head.
     */
    public int giggleTick;
    public boolean shouldHide;
    /**
     * While above 0, interactions only giggle; 150 after each catch and ModConfigs.CANT_PLAY_TICK
     * after the reward.
     */
    public int cantPlayTick;

    public Rascal(class_1299<? extends Rascal> type, class_1937 level) {
        super(type, level);
    }

    /**
     * Counts both timers down to 0 and no further, one step per call.
     */
    @Override
    public void method_6007() {
        super.method_6007();
        if (this.giggleTick > 0) {
            --this.giggleTick;
        }

        if(this.cantPlayTick > 0) {
            --this.cantPlayTick;
        }

    }

    /**
     * Byte 4 is the status that method_5992 sends during cooldown; it restarts giggleTick at 10
     * and plays LAUGH, and any other id goes to the superclass.
     */
    @Override
    public void method_5711(byte id) {
        if (id == 4) {
            this.giggleTick = 10;
            this.method_5783(ModSetup.LAUGH, 1.8F, 0.3F);
        } else {
            super.method_5711(id);
        }

    }

    public int getGiggleTick() {
        return this.giggleTick;
    }

    @Override
    public void method_5773() {
        super.method_5773();
    }

    /**
     * HideAndSeekGoal is added at index 1 with speed factor 1.25, which it passes along with its
     * target point in method_6269.
     */
    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new HideAndSeekGoal(this, 1.25D));
        field_6201.method_6277(7, new class_1361(this, class_1657.class, 6.0F));
        field_6201.method_6277(8, new class_1376(this));
    }

    /**
     * Starts from the class_1308.method_26828 defaults and sets two attributes to 30.0 and 0.45;
     * ModSetup registers the result for Registrations.RASCAL.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1308.method_26828().
                method_26868(class_5134.field_23716, 30.D).
                method_26868(class_5134.field_23719, 0.45D);
    }

    @Override
    protected class_3414 method_6002() {
        return ModSetup.DEATH;
    }

    @Override
    protected class_3414 method_6011(class_1282 damageSourceIn) {
        return ModSetup.HURT;
    }

    /**
     * During cooldown every interaction only giggles. Otherwise the first player starts a game if
     * method_18470 finds them, the same player then makes catches 2 and 3, and their fourth catch
     * ends the game. Another player's interaction during a game changes nothing, and the
     * superclass result is returned in every case.
     */
    @Override
    public class_1269 method_5992(class_1657 interactPlayer, class_1268 hand) {
        float pitch = 1.8F;
        float volume = 0.3F;

        if(cantPlayTick == 0) {
            if(this.player == null) {
                this.player = interactPlayer;
                // Looks the player up by their method_5667 value in the mob's world; if that
                // fails, the player is dropped again and nothing else changes.
                if(field_6002.method_18470(player.method_5667()) != null) {
                    this.shouldHide = true;
                    this.rascalCaughtCounter = 1;
                    // method_6007 counts this down, and HideAndSeekGoal clears shouldHide only
                    // once it reaches 0.
                    this.cantPlayTick = 150;
                    this.method_5783(ModSetup.LAUGH, volume, pitch);
                } else {
                    this.player = null;
                }
            } else {
                // Example: the counter goes from 1 to 2 and then to 3 on the next two catches, and
                // each catch restarts the 150-step cooldown.
                if(this.player.equals(interactPlayer) && rascalCaughtCounter < 3) {
                    this.shouldHide = true;
                    this.rascalCaughtCounter = this.rascalCaughtCounter + 1;
                    this.cantPlayTick = 150;
                    this.method_5783(ModSetup.LAUGH, volume, pitch);
                } else if(this.player.equals(interactPlayer) && rascalCaughtCounter == 3) {
                    this.rascalCaughtCounter = 0;
                    this.player = null;
                    this.cantPlayTick = ModConfigs.CANT_PLAY_TICK;
                    this.method_5783(ModSetup.LAUGH, volume, pitch);

                    // The reward drops only when field_9236 on the world is false and method_5805
                    // holds.
                    if(!this.field_6002.field_9236 && this.method_5805()) {
                        this.dropRandomItem();
                    }
                }
            }
        } else {
            // Sets giggleTick here as well and sends status byte 4 through method_8421, the id
            // that method_5711 handles.
            this.giggleTick = 10;
            this.field_6002.method_8421(this, (byte) 4);
            this.method_5783(ModSetup.LAUGH, volume, pitch);
        }

        return super.method_5992(interactPlayer, hand);
    }

    /**
     * A draw from method_43048(5) of 0 to 3 picks one of four enchantments, and any other value
     * keeps field_9131. A draw from method_43048(11) then picks the stack: case 0 enchants the
     * starting field_8403 stack, cases 1 to 9 replace it, and any other value gives an enchanted
     * field_8699. Counts of method_43048(n) + 1 run from 1 up, so a draw of 0 to 9 gives 1 to 10
     * items.
     */
    private void dropRandomItem() {
        class_1799 stack = new class_1799(class_1802.field_8403);
        class_1887 randomEnchant = class_1893.field_9131;

        switch (this.field_5974.method_43048(5)){
            case 0:
                randomEnchant = class_1893.field_9130;
                break;
            case 1:
                randomEnchant = class_1893.field_9101;
                break;
            case 2:
                randomEnchant = class_1893.field_9099;
                break;
            case 3:
                randomEnchant = class_1893.field_9119;
                break;
            default:
                break;
        }

        switch (this.field_5974.method_43048(11)){
            case 0: {
                stack.method_7939(1);
                // Draws a level between the enchantment's method_8187 and method_8183 values.
                int enchLevel = class_3532.method_15395(this.field_5974, randomEnchant.method_8187(), randomEnchant.method_8183());
                stack.method_7978(randomEnchant, enchLevel);
                break;
            }
            case 1:
                stack = new class_1799(class_1802.field_8810);
                stack.method_7939(this.field_5974.method_43048(10) + 1);
                break;
            case 2:
                stack = class_1844.method_8061(new class_1799(class_1802.field_8574), class_1847.field_8968);
                stack.method_7939(1);
                break;
            case 3:
                stack = new class_1799(class_1802.field_28659);
                stack.method_7939(this.field_5974.method_43048(5) + 1);
                break;
            case 4:
                stack = new class_1799(class_1802.field_27023);
                stack.method_7939(1);
                break;
            case 5:
                stack = new class_1799(class_1802.field_8567);
                stack.method_7939(this.field_5974.method_43048(5) + 1);
                break;
            case 6:
                stack = new class_1799(class_1802.field_8179);
                stack.method_7939(this.field_5974.method_43048(5) + 1);
                break;
            case 7:
                stack = new class_1799(class_1802.field_8713);
                stack.method_7939(this.field_5974.method_43048(5) + 1);
                break;
            case 8:
                stack = new class_1799(class_1802.field_8599);
                stack.method_7939(this.field_5974.method_43048(5) + 1);
                break;
            case 9:
                stack = new class_1799(class_1802.field_33402);
                stack.method_7939(this.field_5974.method_43048(5) + 1);
                break;
            default: {
                stack = new class_1799(class_1802.field_8699);
                stack.method_7939(1);
                int enchLevel = class_3532.method_15395(this.field_5974, randomEnchant.method_8187(), randomEnchant.method_8183());
                stack.method_7978(randomEnchant, enchLevel);
                break;
            }
        }

        // Drops the finished stack at the mob and then emits game event class_5712.field_28738.
        this.method_5775(stack);
        this.method_32876(class_5712.field_28738);
    }

    /**
     * Rejects positions at or above level.method_8615(), then half of the rest by method_43056,
     * then any position whose method_22339 value exceeds a draw from method_43048(4), and only
     * after that defers to method_20636. Example: brightness 2 passes when the draw is 2 or 3.
     */
    public static boolean checkBatSpawnRules(class_1299<Rascal> type, class_1936 level, class_3730 spawnType, class_2338 pos, class_5819 random) {
        if (pos.method_10264() >= level.method_8615()) {
            return false;
        } else {
            int brightness = level.method_22339(pos);
            int range = 4;

            if (random.method_43056()) {
                return false;
            } else {
                return brightness > random.method_43048(range) ? false : method_20636(type, level, spawnType, pos, random);
            }
        }
    }

    /**
     * Rejects y at or above method_8615; otherwise it allows the spawn only when the block below
     * pos is in tag field_15471, is block field_10479, or is in tag field_25806. No light or
     * random check is made.
     */
    public static boolean checkSpawnRules(class_1299<Rascal> type, class_1936 level, class_3730 spawnType, class_2338 pos, class_5819 random) {
        if (pos.method_10264() >= level.method_8615()) {
            return false;
        } else {
            return level.method_8320(pos.method_10074()).method_26164(class_3481.field_15471) || level.method_8320(pos.method_10074()).method_27852(class_2246.field_10479) || level.method_8320(pos.method_10074()).method_26164(class_3481.field_25806);
        }
    }
}
