/*
 * Checks the rascal's catch-and-hide game by calling m_6096_ with a player's main hand, ticking
 * the level, and then reading the rascal's public counters and flags along with the level's
 * emitted list. Each test starts from a fresh level built in setUp, so no count or sound carries
 * over between tests. playUntilItCanPlay is the shared way to end a rest: it ticks until
 * cantPlayTick is 0 and shouldHide is false.
 */
package com.galsato.rascal;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.galsato.rascal.mobs.rascal.Rascal;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.gameevent.GameEvent;

class HideAndSeekTest {
    private Level level;
    private Player steve;
    private Player alex;
    private Rascal rascal;

    @BeforeEach
    void setUp() throws Exception {
        level = World.floor();
        steve = new Player(level, "Steve");
        alex = new Player(level, "Alex");
        level.addFreshEntity(steve);
        level.addFreshEntity(alex);
        rascal = World.rascal(level);
    }

    @Test
    void threeCatchesEachSendItHidingAndTheFourthDropsARewardAndRestsLong() {
        // Catches 1 to 3 each set the counter to the catch number, turn hiding on and start a
        // 150-tick rest. The rest must run out before the next touch, or that touch giggles
        // instead of counting.
        for (int caught = 1; caught <= 3; caught++) {
            rascal.m_6096_(steve, InteractionHand.MAIN_HAND);
            assertEquals(List.of(caught, true, 150), List.of(rascal.rascalCaughtCounter, rascal.shouldHide, rascal.cantPlayTick));
            playUntilItCanPlay();
        }
        // The fourth catch ends the game: the counter goes back to 0, a 7200-tick rest starts, the
        // player is cleared, one item is dropped and event f_157810_ is emitted.
        rascal.m_6096_(steve, InteractionHand.MAIN_HAND);
        assertEquals(List.of(0, 7200), List.of(rascal.rascalCaughtCounter, rascal.cantPlayTick));
        assertNull(rascal.player);
        assertEquals(1, level.entities.stream().filter(e -> e instanceof ItemEntity).count());
        assertTrue(level.emitted.contains(GameEvent.f_157810_));
    }

    @Test
    void aTouchWhileItCantPlayGigglesThroughEntityEvent4() {
        rascal.m_6096_(steve, InteractionHand.MAIN_HAND);
        // The list is cleared so only the second touch's output is compared. That touch lands
        // inside the 150-tick rest, so the count stays at 1 and two LAUGH entries are expected.
        level.emitted.clear();
        rascal.m_6096_(steve, InteractionHand.MAIN_HAND);
        assertEquals(List.of(1, 10), List.of(rascal.rascalCaughtCounter, rascal.giggleTick));
        assertEquals(List.of(RascalMod.LAUGH.get(), RascalMod.LAUGH.get()), level.emitted);
    }

    @Test
    void anotherPlayersTouchMidGameChangesNothing() {
        rascal.m_6096_(steve, InteractionHand.MAIN_HAND);
        playUntilItCanPlay();
        level.emitted.clear();
        rascal.m_6096_(alex, InteractionHand.MAIN_HAND);
        assertEquals(1, rascal.rascalCaughtCounter);
        assertSame(steve, rascal.player);
        assertFalse(rascal.shouldHide);
        assertTrue(level.emitted.isEmpty());
    }

    @Test
    void itKeepsHidingAfterReachingItsSpotUntilTheRestIsOver() {
        rascal.m_6096_(steve, InteractionHand.MAIN_HAND);
        // Waits at most 20 ticks for m_26571_ to turn false after the catch, then ticks until it
        // is true again. The extra tick checks the state just past that point.
        for (int ticks = 0; ticks < 20 && rascal.m_21573_().m_26571_(); ticks++) level.tick();
        while (!rascal.m_21573_().m_26571_()) level.tick();
        level.tick();
        assertTrue(rascal.cantPlayTick > 0);
        assertTrue(rascal.shouldHide);
        playUntilItCanPlay();
    }

    @Test
    void aBurningRascalRunsForTheNearestWater() {
        level.blocks.put(new BlockPos(4, 30, 0), Blocks.WATER.defaultBlockState());
        level.blocks.put(new BlockPos(-6, 30, 0), Blocks.WATER.defaultBlockState());
        // With water 4 blocks east and 6 blocks west of the origin, the burning rascal's target
        // must be the nearer block, printed as (4.0, 30.0, 0.0).
        rascal.setSecondsOnFire(8);
        rascal.m_6096_(steve, InteractionHand.MAIN_HAND);
        level.tick();
        assertEquals("(4.0, 30.0, 0.0)", String.valueOf(rascal.m_21573_().getTarget()));
    }

    private void playUntilItCanPlay() {
        // The 1000-tick cap turns a rascal that never stops resting or hiding into a failed assert
        // instead of an endless loop.
        for (int ticks = 0; ticks < 1000 && (rascal.cantPlayTick > 0 || rascal.shouldHide); ticks++) level.tick();
        assertEquals(List.of(0, false), List.of(rascal.cantPlayTick, rascal.shouldHide));
    }
}
