// Stand-in for Minecraft's CompoundTag: named values.
package net.minecraft.nbt;

import java.util.TreeMap;

public class CompoundTag extends TreeMap<String, Object> {}
