/*
 * GeckoLib renderer that draws the boss with BossThorModel. It picks the texture per entity from
 * hasHammer(): false gives boss_thor_no_hammer.png and true gives boss_thor.png.
 * getTextureLocation casts and forwards to m_5478_, so both lookups give the same answer.
 */
package net.zalrebex.mythical_weaponry.entity.client;

import net.zalrebex.mythical_weaponry.entity.custom.BossThorEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BossThorRenderer extends GeoEntityRenderer<BossThorEntity> {
    public BossThorRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new BossThorModel());
    }

    /**
     * hasHammer() is checked on every call, so the texture follows the entity's current state.
     */
    @Override
    public ResourceLocation m_5478_(BossThorEntity animatable) {
        // If the entity doesn't have the hammer, return a texture without the hammer
        if (!animatable.hasHammer()) {
            return new ResourceLocation("mythical_weaponry", "textures/entity/boss_thor_no_hammer.png");
        }
        // Otherwise, return the regular texture
        return new ResourceLocation("mythical_weaponry", "textures/entity/boss_thor.png");
    }

    /**
     * The cast throws ClassCastException if it is passed any animatable that is not a
     * BossThorEntity.
     */
    public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
        return m_5478_((BossThorEntity) animatable);
    }
}
