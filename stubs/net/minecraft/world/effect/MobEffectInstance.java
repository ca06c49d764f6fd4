// Stand-in for Minecraft's MobEffectInstance: an effect with its remaining duration.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;

    public MobEffectInstance(MobEffect effect, int duration) { this.effect = effect; this.duration = duration; }

    public MobEffect m_19544_() { return effect; }

    public int m_19557_() { return duration; }

    public boolean tick(LivingEntity entity) {
        if (duration > 0) {
            // The amplifier is always 0 here, as no amplifier is kept.
            if (effect.m_6584_(duration, 0)) effect.m_6742_(entity, 0);
            duration--;
        }
        return duration > 0;
    }
}
