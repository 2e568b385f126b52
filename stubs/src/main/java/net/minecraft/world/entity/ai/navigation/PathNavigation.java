// Stand-in for Minecraft's PathNavigation: moves the mob straight toward its target at its movement speed times the speed given.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    private final Mob mob;
    @Nullable private Vec3 target;
    private double speed;

    public PathNavigation(Mob mob) { this.mob = mob; }

    /**
     * This always returns true and later moves straight through blocks, while Minecraft returns
     * false when it finds no path.
     */
    public boolean m_26519_(double x, double y, double z, double speed) { target = new Vec3(x, y, z); this.speed = speed; return true; }

    public boolean m_26571_() { return target == null; }

    @Nullable public Vec3 getTarget() { return target; }

    public void tick() {
        if (target == null) return;
        Vec3 pos = mob.position();
        double dx = target.f_82479_ - pos.f_82479_, dy = target.f_82480_ - pos.f_82480_, dz = target.f_82481_ - pos.f_82481_;
        double distance = Math.sqrt(dx * dx + dy * dy + dz * dz), step = mob.getAttributeValue(Attributes.f_22279_) * speed;
        if (distance <= step) { mob.setPos(target.f_82479_, target.f_82480_, target.f_82481_); target = null; }
        else mob.setPos(pos.f_82479_ + dx * step / distance, pos.f_82480_ + dy * step / distance, pos.f_82481_ + dz * step / distance);
    }
}
