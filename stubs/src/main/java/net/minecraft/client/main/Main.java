// Stand-in for the game: loads the mod, plays one session in a small mineshaft and prints what the mod did.
package net.minecraft.client.main;

import java.util.List;

import com.galsato.rascal.mobs.rascal.Rascal;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
    private static final Level level = new Level(false);

    /**
     * Unlike the game's real entry point, which starts the client, this main loads the mod and
     * prints what it registered. It then scripts one session on a 201 by 201 stone floor: natural
     * spawns, the egg, four catches by Steve with a mid-game touch by Alex, a burning rascal
     * heading for water, and hits until the rascal dies.
     */
    public static void main(String[] args) throws Exception {
        ModLoader mods = ModLoader.get();
        for (Registry<?> registry : List.of(ForgeRegistries.ENTITY_TYPES, ForgeRegistries.ITEMS, ForgeRegistries.SOUND_EVENTS, Registry.of(ForgeRegistries.Keys.STRUCTURE_MODIFIER_SERIALIZERS)))
            System.out.println("Mod " + mods.modId + " registered in " + registry.key() + ": " + registry.entries().keySet().stream().filter(id -> id.namespace().equals(mods.modId)).toList());
        mods.tabs.forEach((tab, items) -> { if (!items.isEmpty()) System.out.println("Creative tab " + tab + " holds " + items); });
        mods.structures.entries().forEach((id, structure) -> System.out.println("Spawn overrides of " + id + ": " + structure.settings));

        for (int x = -100; x <= 100; x++) for (int z = -100; z <= 100; z++) level.blocks.put(new BlockPos(x, 29, z), Blocks.STONE.defaultBlockState());
        Player steve = new Player(level, "Steve"), alex = new Player(level, "Alex");
        level.addFreshEntity(steve);
        level.addFreshEntity(alex);
        level.light.put(new BlockPos(6, 30, 0), 14);
        for (BlockPos pos : List.of(new BlockPos(6, 30, 0), new BlockPos(0, 70, 0))) System.out.println("20 natural spawns tried at " + pos + " (lit " + level.m_46803_(pos) + ", sea level 63): " + spawn(pos));
        Rascal rascal = (Rascal) spawn(new BlockPos(0, 30, 0)).get(0);
        System.out.println("A natural spawn in the dark at (0, 30, 0): " + rascal + " with " + rascal.getHealth() + " health");
        ((ForgeSpawnEggItem) ForgeRegistries.ITEMS.get(new ResourceLocation(mods.modId, "rascal_spawn_egg"))).useOn(level, new BlockPos(-10, 30, -10));
        System.out.println("Steve uses the spawn egg: " + level.entities.get(level.entities.size() - 1));

        for (int caught = 1; caught <= 4; caught++) {
            rascal.m_6096_(steve, InteractionHand.MAIN_HAND);
            System.out.println("Steve catches it: " + heard() + ", caught " + rascal.rascalCaughtCounter + ", shouldHide " + rascal.shouldHide + ", can't play for " + rascal.cantPlayTick + " ticks");
            if (caught == 4) break;
            String from = rascal.position().toString();
            for (int ticks = 0; ticks < 20 && rascal.m_21573_().m_26571_(); ticks++) level.tick();
            System.out.println("  it runs from " + from + " to " + rascal.m_21573_().getTarget());
            if (caught == 1) {
                rascal.m_6096_(steve, InteractionHand.MAIN_HAND);
                System.out.println("  Steve touches it again: " + heard() + ", giggle " + rascal.giggleTick + ", caught " + rascal.rascalCaughtCounter);
                frame(mods, rascal, "mid-giggle");
            }
            int ticks = 0;
            while ((rascal.cantPlayTick > 0 || rascal.shouldHide) && ticks++ < 1000) level.tick();
            System.out.println("  after " + ticks + " more ticks it can play again, at " + rascal.position());
            if (caught == 2) {
                rascal.m_6096_(alex, InteractionHand.MAIN_HAND);
                System.out.println("  Alex touches it mid-game: " + heard() + ", caught " + rascal.rascalCaughtCounter + ", playing with " + rascal.player);
            }
        }
        level.entities.stream().filter(e -> e instanceof ItemEntity).forEach(e -> System.out.println("  it dropped " + ((ItemEntity) e).getItem()));
        frame(mods, rascal, "at rest");

        Rascal burning = (Rascal) rascal.getType().m_20615_(level);
        burning.setPos(20.5, 30, 20.5);
        level.addFreshEntity(burning);
        level.blocks.put(new BlockPos(24, 30, 20), Blocks.WATER.defaultBlockState());
        burning.setSecondsOnFire(8);
        burning.m_6096_(steve, InteractionHand.MAIN_HAND);
        level.tick();
        System.out.println("A burning rascal caught at (20.5, 30, 20.5), water at (24, 30, 20): it heads for " + burning.m_21573_().getTarget());

        heard();
        rascal.m_6469_(new DamageSource(steve), 4);
        System.out.println("Steve hits the rascal: " + heard() + ", health " + rascal.getHealth());
        rascal.m_6469_(new DamageSource(steve), 100);
        level.tick();
        System.out.println("Steve kills it: " + heard() + ", still in the level: " + level.entities.contains(rascal));
    }

    private static List<Mob> spawn(BlockPos pos) throws Exception {
        List<Mob> mobs = List.of();
        for (int tries = 0; tries < 20 && mobs.isEmpty(); tries++) mobs = level.spawnNaturally(ModLoader.get().structures.get(new ResourceLocation("mineshaft")), MobCategory.MONSTER, pos);
        return mobs;
    }

    private static String heard() {
        String emitted = level.emitted.toString();
        level.emitted.clear();
        return emitted;
    }

    @SuppressWarnings("unchecked")
    private static void frame(ModLoader mods, Rascal rascal, String when) throws Exception {
        VertexConsumer buffer = new VertexConsumer();
        var texture = ((MobRenderer<Rascal, ?>) mods.renderer((EntityType<Rascal>) rascal.getType())).render(rascal, 0.5F, new PoseStack(), buffer);
        System.out.println("  frame " + when + ": " + buffer.drawn + ", texture " + texture.getWidth() + "x" + texture.getHeight());
    }
}
