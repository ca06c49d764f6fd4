/*
 * Overrides two MobEffect hooks. m_6742_ deals 1.0 damage to the entity when m_6060_() is true,
 * and then always runs the base hook. m_6584_ answers true whatever its arguments.
 */
package net.zalrebex.mythical_weaponry.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class FireWeaknessEffect extends MobEffect {
    /**
     * Protected, so ModEffects in the same package can create it.
     */
    protected FireWeaknessEffect(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);
    }

    @Override
    public void m_6742_(LivingEntity pLivingEntity, int pAmplifier) {
        if (pLivingEntity.m_6060_()) {
            // Apply damage if entity is on fire
            pLivingEntity.m_6469_(pLivingEntity.m_269291_().m_269549_(), 1.0F);
        }
        // Runs whether or not damage was dealt, so base behaviour is kept.
        super.m_6742_(pLivingEntity, pAmplifier);
    }

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        // Both arguments are ignored, so every duration and amplifier gets the same answer.
        return true;
    }
}
