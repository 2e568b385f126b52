// Stand-in for Minecraft's PotionUtils.
package net.minecraft.world.item.alchemy;

import net.minecraft.world.item.ItemStack;

public class PotionUtils {
    /**
     * Stores the id as given; Minecraft stores the potion's namespaced registry key.
     */
    public static ItemStack m_43549_(ItemStack stack, Potion potion) { stack.getOrCreateTag().put("Potion", potion.toString()); return stack; }
}
