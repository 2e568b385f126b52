// Stand-in for Minecraft's LivingEntity: attributes, health, hurt and death.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private float health;
    @Nullable private LivingEntity lastHurtByMob;

    protected LivingEntity(@Nullable EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = AttributeSupplier.DEFAULTS.get(type);
        if (type != null) health = (float) getAttributeValue(Attributes.f_22276_);
    }

    public double getAttributeValue(Attribute attribute) { return attributes.getValue(attribute); }

    public float getHealth() { return health; }

    @Nullable public LivingEntity m_21188_() { return lastHurtByMob; }

    @Nullable protected SoundEvent m_5592_() { return null; }

    @Nullable protected SoundEvent m_7975_(DamageSource source) { return null; }

    public boolean m_6469_(DamageSource source, float amount) {
        if (removed) return false;
        if (source.getEntity() instanceof LivingEntity attacker) lastHurtByMob = attacker;
        // The raw amount is subtracted with no armor, invulnerability or clamping, so health can
        // go below zero, unlike Minecraft, where it stops at zero.
        health -= amount;
        removed = health <= 0;
        SoundEvent sound = removed ? m_5592_() : m_7975_(source);
        if (sound != null) m_5496_(sound, 1.0F, 1.0F);
        return true;
    }

    public void m_8119_() { super.m_8119_(); m_8107_(); }

    public void m_8107_() {}
}
