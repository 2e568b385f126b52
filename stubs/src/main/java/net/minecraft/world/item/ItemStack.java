// Stand-in for Minecraft's ItemStack: an item, a count and a tag.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
    private final Item item;
    private int count = 1;
    private final CompoundTag tag = new CompoundTag();

    public ItemStack(ItemLike item) { this.item = item.asItem(); }

    public Item getItem() { return item; }

    public CompoundTag getOrCreateTag() { return tag; }

    public void m_41764_(int count) { this.count = count; }

    /**
     * This stores a joined string, where Minecraft adds an id and level compound to an
     * Enchantments list.
     */
    public void m_41663_(Enchantment enchantment, int level) { tag.merge("Enchantments", enchantment + " " + level, (a, b) -> a + ", " + b); }

    public String toString() { return count + " " + item + (tag.isEmpty() ? "" : " " + tag); }
}
