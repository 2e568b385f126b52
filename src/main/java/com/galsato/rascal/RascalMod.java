/*
 * Registers the rascal mod's content with Forge. Five deferred registers are created as static
 * fields and filled by the static registry-object fields further down, and the constructor
 * attaches each register to the mod event bus. The constructor also adds the "rascals"
 * structure-modifier codec, which StructureModifierTest looks up by the same id. The nested
 * CommonSetup listener on the mod bus gives the rascal entity type its attributes and a spawn
 * placement rule taken from Rascal.
 */
package com.galsato.rascal;

import com.galsato.rascal.mobs.rascal.Rascal;
import com.mojang.serialization.Codec;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.common.world.StructureModifier;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod("rascal")
public class RascalMod {

    public static final String MODID = "rascal";
    /**
     * These registers must be declared above the registry-object fields below. Those fields call
     * register on them during class initialisation, which follows textual order.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MODID);
    public static final DeferredRegister<Codec<? extends StructureModifier>> SPAWNS = DeferredRegister.create(
            ForgeRegistries.Keys.STRUCTURE_MODIFIER_SERIALIZERS, MODID);
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, MODID);

    /**
     * By the time the constructor runs, class initialisation has already queued LAUGH, DEATH,
     * HURT, RASCAL and RASCAL_SPAWN_EGG on their registers. Hooking each register to the mod bus
     * here is what lets those entries register.
     */
    public RascalMod() {
        ENTITIES.register(FMLJavaModLoadingContext.get().getModEventBus());
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        BLOCKS.register(FMLJavaModLoadingContext.get().getModEventBus());
        SOUNDS.register(FMLJavaModLoadingContext.get().getModEventBus());
        SPAWNS.register(FMLJavaModLoadingContext.get().getModEventBus());
        // The name "rascals" under MODID must match ADD_SPAWNS_TO_STRUCTURE_RL in
        // StructureModifierTest, because TestModifier.codec() resolves its serializer by that id.
        SPAWNS.register("rascals", StructureModifierTest.TestModifier::makeCodec);
    }

    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
    public class CommonSetup {

        @SubscribeEvent
        public static void entityAttributeCreationEvent(EntityAttributeCreationEvent event) {
            // event.put needs an AttributeSupplier, which m_22265_ produces from the builder that
            // createAttributes returns.
            event.put(RascalMod.RASCAL.get(), Rascal.createAttributes().m_22265_());
        }

        @SubscribeEvent
        public static void registerEntities(SpawnPlacementRegisterEvent event) {
            // Operation.AND joins Rascal.checkBatSpawnRules with any other predicate registered
            // for this type, so a spawn position must pass both.
            event.register(RASCAL.get(), SpawnPlacements.Type.NO_RESTRICTIONS,
                    Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Rascal::checkBatSpawnRules,
                    SpawnPlacementRegisterEvent.Operation.AND);
        }
    }

    /**
     * Each sound's registry name and the location given to m_262824_ are built from the same
     * string, so both must change together.
     */
    public static final RegistryObject<SoundEvent> LAUGH = SOUNDS.register("entity.rascal.laugh", () ->
            SoundEvent.m_262824_(new ResourceLocation(MODID, "entity.rascal.laugh")));
    public static final RegistryObject<SoundEvent> DEATH = SOUNDS.register("entity.rascal.death", () ->
            SoundEvent.m_262824_(new ResourceLocation(MODID, "entity.rascal.death")));
    public static final RegistryObject<SoundEvent> HURT = SOUNDS.register("entity.rascal.hurt", () ->
            SoundEvent.m_262824_(new ResourceLocation(MODID, "entity.rascal.hurt")));

    public static final RegistryObject<EntityType<Rascal>> RASCAL = ENTITIES.register("rascal",
            () -> EntityType.Builder.<Rascal>m_20704_(Rascal::new, MobCategory.MONSTER).m_20720_()
                    .m_20699_(0.75f, 0.95f).m_20702_(8).m_20712_("rascal"));

    /**
     * The egg is given the RASCAL registry object rather than its value, so the entity type does
     * not have to exist yet when the item is built.
     */
    public static final RegistryObject<Item> RASCAL_SPAWN_EGG = ITEMS.register("rascal_spawn_egg",
            () -> new ForgeSpawnEggItem(RASCAL, 0x2A6961, 0x828989, new Item.Properties()));

}
