// Stand-in for Minecraft's CreativeModeTabs: the keys of the creative tabs.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> f_256731_ = key("spawn_eggs");
    /**
     * Minecraft has more tabs, including colored, functional and redstone blocks.
     */
    public static final List<ResourceKey<CreativeModeTab>> TABS = List.of(key("building_blocks"), key("natural_blocks"), key("tools_and_utilities"), key("combat"), key("food_and_drinks"), key("ingredients"), f_256731_);

    private static ResourceKey<CreativeModeTab> key(String id) { return ResourceKey.create(ResourceKey.createRegistryKey(new ResourceLocation("creative_mode_tab")), new ResourceLocation(id)); }
}
