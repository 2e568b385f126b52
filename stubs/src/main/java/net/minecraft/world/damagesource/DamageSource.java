// Stand-in for Minecraft's DamageSource: who caused the damage.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    @Nullable private final Entity entity;

    public DamageSource(@Nullable Entity entity) { this.entity = entity; }

    @Nullable public Entity getEntity() { return entity; }
}
