// Stand-in for Minecraft's Potion.
package net.minecraft.world.item.alchemy;

public class Potion {
    private final String id;

    public Potion(String id) { this.id = id; }

    public String toString() { return id; }
}
