/*
 * Defines a data-driven structure modifier that adds one mob spawn entry to the spawn overrides of
 * a chosen set of structures. Its codec reads three fields, structures, category and spawn, into a
 * TestModifier record. RascalMod registers that codec under "rascals", and codec() finds it again
 * through a RegistryObject with the same id.
 */
package com.galsato.rascal;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.RegistryCodecs;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraftforge.common.world.ModifiableStructureInfo;
import net.minecraftforge.common.world.StructureModifier;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "rascal", bus = Mod.EventBusSubscriber.Bus.MOD)
public class StructureModifierTest
{
    private static final Codec<HolderSet<Structure>> STRUCTURE_LIST_CODEC = RegistryCodecs.m_206279_(Registries.f_256944_, Structure.f_226553_);
    public static final String MODID = "rascal";
    public static final String ADD_SPAWNS_TO_STRUCTURE = "rascals";
    public static final ResourceLocation ADD_SPAWNS_TO_STRUCTURE_RL = new ResourceLocation(MODID, ADD_SPAWNS_TO_STRUCTURE);
    public static final String MODIFY_MINESHAFT = "modify_mineshaft";
    public static final ResourceLocation MODIFY_MINESHAFT_RL = new ResourceLocation(MODID, MODIFY_MINESHAFT);


    public record TestModifier(HolderSet<Structure> structures, MobCategory category, MobSpawnSettings.SpawnerData spawn) implements StructureModifier
    {
        /**
         * This is built by id rather than taken from RascalMod, so it resolves only once a codec
         * is registered as "rascal:rascals". Renaming either side leaves codec() with nothing to
         * return.
         */
        private static final RegistryObject<Codec<? extends StructureModifier>> SERIALIZER = RegistryObject.create(
                ADD_SPAWNS_TO_STRUCTURE_RL,
                ForgeRegistries.Keys.STRUCTURE_MODIFIER_SERIALIZERS,
                MODID
        );

        @Override
        public void modify(Holder<Structure> structure, StructureModifier.Phase phase, ModifiableStructureInfo.StructureInfo.Builder builder) {
            // The phase test limits the addition to the ADD phase, and m_203333_ limits it to
            // structures in this modifier's set. Each matching structure gets the spawn in its
            // override list for category, which getOrAddSpawnOverrides creates if it is absent.
            if (phase == StructureModifier.Phase.ADD && this.structures.m_203333_(structure)) {
                builder.getStructureSettings().getOrAddSpawnOverrides(this.category).addSpawn(this.spawn);
            }
        }

        @Override
        public Codec<? extends StructureModifier> codec() {
            return SERIALIZER.get();
        }

        public static Codec<TestModifier> makeCodec() {
            // Field order in group must match the record's constructor order, because apply passes
            // the decoded values to TestModifier::new by position. Encoding reads the values back
            // through the listed getters.
            return RecordCodecBuilder.create(builder -> builder.group(
                    STRUCTURE_LIST_CODEC.fieldOf("structures").forGetter(TestModifier::structures),
                    MobCategory.f_21584_.fieldOf("category").forGetter(TestModifier::category),
                    MobSpawnSettings.SpawnerData.f_48403_.fieldOf("spawn").forGetter(TestModifier::spawn)
            ).apply(builder, TestModifier::new));
        }
    }


}
