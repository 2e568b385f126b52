// Stand-in for Minecraft's BlockPos, with the getters of Vec3i.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Predicate;

public class BlockPos {
    private final int x;
    private final int y;
    private final int z;

    public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

    public static BlockPos containing(double x, double y, double z) { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    public int m_123341_() { return x; }

    public int m_123342_() { return y; }

    public int m_123343_() { return z; }

    public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }

    public BlockPos below() { return offset(0, -1, 0); }

    public static Optional<BlockPos> m_121930_(BlockPos center, int horizontal, int vertical, Predicate<BlockPos> predicate) {
        List<BlockPos> box = new ArrayList<>();
        for (int dx = -horizontal; dx <= horizontal; dx++) for (int dy = -vertical; dy <= vertical; dy++) for (int dz = -horizontal; dz <= horizontal; dz++) box.add(center.offset(dx, dy, dz));
        // The box is ordered by squared straight-line distance, while Minecraft walks it by
        // Manhattan distance, so which of two matches comes first can differ.
        return box.stream().sorted(Comparator.comparingDouble(p -> (p.x - center.x) * (p.x - center.x) + (p.y - center.y) * (p.y - center.y) + (p.z - center.z) * (p.z - center.z))).filter(predicate).findFirst();
    }

    public boolean equals(Object o) { return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z; }

    public int hashCode() { return Objects.hash(x, y, z); }

    public String toString() { return "(" + x + ", " + y + ", " + z + ")"; }
}
