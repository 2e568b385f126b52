/*
 * Implements the rascal mob and its touch game with a single player. Each interaction through
 * m_6071_ advances a per-player counter, starts a cooldown in cantPlayTick and sets shouldHide,
 * which HideAndSeekGoal reads to run the mob to a new spot. The fourth touch by the same player
 * drops a random, sometimes enchanted item and starts a much longer cooldown. m_8107_ counts
 * giggleTick and cantPlayTick down, and touches during a cooldown only trigger a giggle, shared
 * through entity event 4.
 */
package com.galsato.rascal.mobs.rascal;

import com.galsato.rascal.RascalMod;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.gameevent.GameEvent;

public class Rascal extends PathfinderMob {
    /**
     * Counts the current player's touches in this round, from 1 to 3. It is reset to 0 when the
     * reward drops.
     */
    public int rascalCaughtCounter;
    /**
     * The player in the current round, or null when no round is open. While it is set, touches
     * from anyone else do not advance the game.
     */
    public Player player;
    public int giggleTick;
    public boolean shouldHide;

    /**
     * A cooldown lowered by one in m_8107_ and never taken below 0. The game only advances when it
     * is exactly 0.
     */
    public int cantPlayTick;

    public Rascal(EntityType<? extends Rascal> type, Level level) {
        super(type, level);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (giggleTick > 0) {
            giggleTick--;
        }
        if(cantPlayTick > 0){
            cantPlayTick--;
        }
    }

    // entity event 4 is broadcast when the rascal is touched while it can't play
    public void m_7822_(byte id) {
        if (id == 4) {
            // Uses the same 10 as the cooldown branch of m_6071_, so getGiggleTick reads alike
            // wherever this event is handled.
            giggleTick = 10;
            this.m_5496_(RascalMod.LAUGH.get(), 1.8F, 0.3F);
        } else {
            super.m_7822_(id);
        }
    }

    public int getGiggleTick() {
        return giggleTick;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
    }

    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // Priority 1 ranks hiding after FloatGoal at 0 and ahead of the look goals at 7 and 8.
        this.f_21345_.m_25352_(1, new HideAndSeekGoal(this, 1.25D));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));

    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 30.0D).m_22268_(Attributes.f_22279_, 0.45D);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
    }


    protected SoundEvent m_5592_() {
        return RascalMod.DEATH.get();
    }

    protected SoundEvent m_7975_(DamageSource damageSource) {
        return RascalMod.HURT.get();
    }

    public InteractionResult m_6071_(Player interactingPlayer, InteractionHand hand){
        float pitch = 1.8F;
        float volume = 0.3F;
        // A round for one player runs like this. Touches 1 to 3 set rascalCaughtCounter to 1, 2
        // and 3, and each starts a 150 countdown and a hide. Touch 4 finds the counter at 3,
        // resets the round, starts a 7200 countdown and drops an item. Each touch must wait for
        // the previous countdown to end, or it goes to the giggle branch instead.
        if(cantPlayTick == 0){
            if(player == null){
                player = interactingPlayer;
                // The round only opens if m_46003_ finds this player in the mob's level by
                // m_20148_. Otherwise player is cleared again, so the next touch retries.
                if(m_9236_().m_46003_(player.m_20148_()) != null){
                     shouldHide = true;
                     rascalCaughtCounter = 1;
                     cantPlayTick = 150;
                    this.m_5496_(RascalMod.LAUGH.get(), volume, pitch);
                } else{
                    player = null;
                }
            } else if(player.equals(interactingPlayer) && rascalCaughtCounter < 3){
                shouldHide = true;
                rascalCaughtCounter++;
                cantPlayTick = 150;
                this.m_5496_(RascalMod.LAUGH.get(), volume, pitch);
            } else if(player.equals(interactingPlayer) && rascalCaughtCounter == 3){
                rascalCaughtCounter = 0;
                player = null;
                cantPlayTick = 7200;
                this.m_5496_(RascalMod.LAUGH.get(), volume, pitch);
                // The drop happens only where f_46443_ is false and m_6084_ is true. The sound,
                // counter reset and 7200 cooldown above happen in either case.
                if (!this.m_9236_().f_46443_){
                    if(this.m_6084_()){
                        dropRandomItem();
                    }

                }
            }
        } else {
            giggleTick = 10;
            m_9236_().m_7605_(this, (byte) 4);
            this.m_5496_(RascalMod.LAUGH.get(), volume, pitch);
        }

        // Every branch still returns the superclass result, so this method adds no interaction
        // result of its own.
        return super.m_6071_(interactingPlayer, hand);
    }

    private void dropRandomItem(){
        // Case 0 of the second switch keeps this stack, so this item is one of the eleven outcomes
        // as well as the starting value.
        ItemStack item = new ItemStack(Items.f_42385_);
        Enchantment ench = Enchantments.f_44984_;
        // The draw m_188503_(5) is matched against cases 0 to 4, and case 4 repeats the initial
        // value. The enchantment chosen here only affects the two enchanted outcomes, cases 0 and
        // 10.
        switch (f_19796_.m_188503_(5)) {
            case 0:
                ench = Enchantments.f_44987_;
                break;
            case 1:
                ench = Enchantments.f_44962_;
                break;
            case 2:
                ench = Enchantments.f_44985_;
                break;
            case 3:
                ench = Enchantments.f_44986_;
                break;
            case 4:
                ench = Enchantments.f_44984_;
                break;
        }

        switch (f_19796_.m_188503_(11)) {
            case 0:
                item.m_41764_(1);
                int level = Mth.m_216271_(f_19796_, ench.m_44702_(), ench.m_6586_());
                item.m_41663_(ench, level);
                break;
            case 1:
                item = new ItemStack(Items.f_42000_);
                // Adding 1 to the draw stops a draw of 0 from leaving an empty stack. The other
                // counted stacks below use the same pattern.
                item.m_41764_(f_19796_.m_188503_(10)+1);
                break;
            case 2:
                item = PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43603_);
                item.m_41764_(1);
                break;
            case 3:
                item = new ItemStack(Items.f_151079_);
                item.m_41764_(f_19796_.m_188503_(5)+1);
                break;
            case 4:
                item = new ItemStack(Items.f_151058_);
                item.m_41764_(1);
                break;
            case 5:
                item = new ItemStack(Items.f_42620_);
                item.m_41764_(f_19796_.m_188503_(5)+1);
                break;
            case 6:
                item = new ItemStack(Items.f_42619_);
                item.m_41764_(f_19796_.m_188503_(5)+1);
                break;
            case 7:
                item = new ItemStack(Items.f_42413_);
                item.m_41764_(f_19796_.m_188503_(5)+1);
                break;
            case 8:
                item = new ItemStack(Items.f_41834_);
                item.m_41764_(f_19796_.m_188503_(5)+1);
                break;
            case 9:
                item = new ItemStack(Items.f_151053_);
                item.m_41764_(f_19796_.m_188503_(5)+1);
                break;
            case 10:
                item = new ItemStack(Items.f_42384_);
                item.m_41764_(1);
                int enchLevel = Mth.m_216271_(f_19796_, ench.m_44702_(), ench.m_6586_());
                item.m_41663_(ench, enchLevel);
                break;
        }
        this.m_19983_(item);
        this.m_146850_(GameEvent.f_157810_);


    }

    public static boolean checkBatSpawnRules(EntityType<Rascal> type, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        if (pos.m_123342_() >= level.m_5736_()) {
            return false;
        } else {
            int brightness = level.m_46803_(pos);
            int range = 4;
            // A check fails when m_188499_ returns true, and otherwise when brightness exceeds a
            // draw of m_188503_(4). For example, brightness 2 passes only on draws of 2 or more,
            // and then m_217057_ makes the final decision.
            if (random.m_188499_()) {
                return false;
            } else {
                return brightness > random.m_188503_(range) ? false : m_217057_(type, level, spawnType, pos, random);
            }
        }
    }


}
