// Stand-in for Forge's mod loading and server start: loads the mod of the mods.toml, fires its events, applies its structure modifiers.
package net.minecraftforge.fml;

import java.net.URI;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.world.StructureModifier;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
    private static ModLoader instance;
    public final String modId;
    public final IEventBus modBus = new IEventBus();
    public final IEventBus forgeBus = new IEventBus();
    public final Map<ModelLayerLocation, Supplier<LayerDefinition>> layers;
    public final Map<EntityType<?>, EntityRendererProvider<?>> renderers;
    public final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> tabs = new LinkedHashMap<>();
    public final Registry<Structure> structures = Registry.of(Registries.f_256944_);
    public final List<StructureModifier> structureModifiers = new ArrayList<>();

    public static synchronized ModLoader get() throws Exception {
        if (instance == null) instance = new ModLoader();
        return instance;
    }

    private ModLoader() throws Exception {
        ClassLoader loader = ModLoader.class.getClassLoader();
        URI toml = Objects.requireNonNull(loader.getResource("META-INF/mods.toml"), "No mod found: no META-INF/mods.toml").toURI();
        if (toml.getScheme().equals("jar")) FileSystems.newFileSystem(toml, Map.of());
        Path root = Path.of(toml).getParent().getParent();
        Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(Path.of(toml)));
        if (!id.find()) throw new IllegalStateException("mods.toml names no modId");
        modId = id.group(1);
        List<Path> files;
        try (Stream<Path> walk = Files.walk(root)) { files = walk.map(root::relativize).toList(); }

        List<Class<?>> classes = new ArrayList<>();
        for (Path file : files) if (file.toString().endsWith(".class")) classes.add(Class.forName(file.toString().replace(".class", "").replace('/', '.'), false, loader));
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)).findFirst().orElseThrow(() -> new IllegalStateException("No @Mod class for " + modId));
        FMLJavaModLoadingContext.get().setModEventBus(modBus);
        modClass.getConstructor().newInstance();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId) && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : forgeBus).register(c);
        }
        // One RegisterEvent is fired here, while Forge fires one for each registry key.
        modBus.post(new RegisterEvent());
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new SpawnPlacementRegisterEvent());
        layers = modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions()).layers;
        renderers = modBus.post(new EntityRenderersEvent.RegisterRenderers()).renderers;
        // Each tab's contents are built once, at load, while Forge posts this event whenever a
        // tab's contents are rebuilt.
        for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.TABS) tabs.put(tab, modBus.post(new BuildCreativeModeTabContentsEvent(tab)).getEntries());

        // Only these three structures exist here, so a modifier aimed at any other vanilla
        // structure finds nothing to change.
        for (String structure : List.of("mineshaft", "mineshaft_mesa", "stronghold")) structures.register(new ResourceLocation(structure), new Structure());
        PathMatcher modifierFiles = root.getFileSystem().getPathMatcher("glob:data/*/forge/structure_modifier/*.json");
        for (Path file : files) {
            if (!modifierFiles.matches(file)) continue;
            try {
                JsonObject json = JsonParser.parseString(Files.readString(root.resolve(file.toString()))).getAsJsonObject();
                Codec<? extends StructureModifier> codec = Registry.<Codec<? extends StructureModifier>>of(ForgeRegistries.Keys.STRUCTURE_MODIFIER_SERIALIZERS).get(new ResourceLocation(json.get("type").getAsString()));
                structureModifiers.add(Objects.requireNonNull(codec, "unknown type " + json.get("type")).parse(json));
            } catch (RuntimeException e) {
                System.out.println("Skipped structure modifier " + file + ": " + e.getMessage());
            }
        }
        for (ResourceLocation structure : structures.entries().keySet())
            for (StructureModifier.Phase phase : StructureModifier.Phase.values())
                for (StructureModifier modifier : structureModifiers) modifier.modify(structures.getHolder(structure), phase, structures.get(structure).settings);
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<T> renderer(EntityType<T> type) { return ((EntityRendererProvider<T>) renderers.get(type)).create(new EntityRendererProvider.Context(layers)); }
}
