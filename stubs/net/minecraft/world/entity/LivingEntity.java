// Stand-in for Minecraft's LivingEntity: attributes, health, hands, item use, effects, hurt and death.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
    private ItemStack useItem = ItemStack.EMPTY;
    private float health;
    public float lastHurt;
    private boolean dead;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = DefaultAttributes.getSupplier(type);
        if (attributes == null) throw new IllegalStateException("No attributes registered for entity type " + type);
        health = m_21233_();
    }

    public double m_21133_(Attribute attribute) { return attributes.getValue(attribute); }

    public float m_21223_() { return health; }

    public float m_21233_() { return (float) m_21133_(net.minecraft.world.entity.ai.attributes.Attributes.f_22276_); }

    public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, m_21233_())); }

    @Override public boolean m_6084_() { return super.m_6084_() && health > 0; }

    @Override public boolean m_6087_() { return !isRemoved(); }

    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }

    public void m_21008_(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }

    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }

    public ItemStack m_21206_() { return m_21120_(InteractionHand.OFF_HAND); }

    public ItemStack m_21211_() { return useItem; }

    public void m_6672_(InteractionHand hand) { useItem = m_21120_(hand); }

    public void m_5810_() { useItem = ItemStack.EMPTY; }

    /**
     * Replaces any existing instance and always succeeds, whereas Minecraft merges with an
     * existing one and can refuse an effect.
     */
    public boolean m_7292_(MobEffectInstance effect) { effects.put(effect.m_19544_(), effect); return true; }

    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }

    @Override
    public void m_8119_() {
        for (MobEffectInstance effect : new ArrayList<>(effects.values())) {
            if (!effect.tick(this)) effects.remove(effect.m_19544_());
        }
        super.m_8119_();
        if (!isRemoved() && !m_9236_().f_46443_) serverAiStep();
    }

    protected void serverAiStep() { }

    /**
     * No armour, absorption, knockback or invulnerability ticks here, so each hit takes its full
     * amount.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_6673_(source) || dead) return false;
        m_21153_(health - (lastHurt = amount));
        if (health <= 0) m_6667_(source);
        return true;
    }

    /**
     * Removes the entity at once with looting 0, whereas Minecraft keeps the body through a death
     * animation and takes looting from the killer.
     */
    public void m_6667_(DamageSource source) {
        dead = true;
        m_7472_(source, 0, true);
        m_146870_();
    }

    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) { }
}
