/*
 * Points GeckoLib at the boss's geometry, texture and animation files, which are the same whatever
 * boss entity is passed in.
 */
package net.zalrebex.mythical_weaponry.entity.client;

import net.zalrebex.mythical_weaponry.entity.custom.BossThorEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BossThorModel extends GeoModel<BossThorEntity> {
    @Override
    public ResourceLocation getModelResource(BossThorEntity bossThorEntity) {
        return new ResourceLocation("mythical_weaponry", "geo/boss_thor.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(BossThorEntity bossThorEntity) {
        // ClientTest expects the renderer to report a separate no-hammer texture once the boss
        // loses its hammer. This path is what it reports while the hammer is held.
        return new ResourceLocation("mythical_weaponry", "textures/entity/boss_thor.png");
    }

    @Override
    public ResourceLocation getAnimationResource(BossThorEntity bossThorEntity) {
        return new ResourceLocation("mythical_weaponry", "animations/boss_thor.animation.json");
    }
}
