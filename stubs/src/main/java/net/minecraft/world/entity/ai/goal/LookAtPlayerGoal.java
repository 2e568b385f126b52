// Stand-in for Minecraft's LookAtPlayerGoal: looking and swimming are not simulated, so it never starts.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAt, float distance) {}

    public boolean m_8036_() { return false; }
}
