// Stand-in for Minecraft's Enchantments.
package net.minecraft.world.item.enchantment;

public class Enchantments {
    public static final Enchantment f_44984_ = new Enchantment("efficiency", 5), f_44987_ = new Enchantment("fortune", 3), f_44962_ = new Enchantment("mending", 1);
    public static final Enchantment f_44985_ = new Enchantment("silk_touch", 1), f_44986_ = new Enchantment("unbreaking", 3);
}
