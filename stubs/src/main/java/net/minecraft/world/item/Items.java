// Stand-in for Minecraft's Items: the vanilla items the mod names, registered under their ids.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    /**
     * Plain Items, unlike Minecraft's tools and potions.
     */
    public static final Item f_42385_ = of("iron_pickaxe"), f_42384_ = of("iron_shovel"), f_42000_ = of("torch"), f_42589_ = of("potion");
    public static final Item f_151079_ = of("glow_berries"), f_151058_ = of("bundle"), f_42620_ = of("potato"), f_42619_ = of("carrot");
    public static final Item f_42413_ = of("coal"), f_41834_ = of("iron_ore"), f_151053_ = of("raw_gold");

    private static Item of(String id) {
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation(id), item);
        return item;
    }
}
