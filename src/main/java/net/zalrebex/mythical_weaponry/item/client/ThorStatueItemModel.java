/*
 * Gives GeckoLib the three resources for drawing ThorStatueItem: the geometry, texture and
 * animation files in the mythical_weaponry namespace. Each getter ignores its argument, so every
 * stack gets the same paths.
 */
package net.zalrebex.mythical_weaponry.item.client;

import net.zalrebex.mythical_weaponry.item.custom.ThorStatueItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ThorStatueItemModel extends GeoModel<ThorStatueItem> {
    @Override
    public ResourceLocation getModelResource(ThorStatueItem thorStatueItem) {
        return new ResourceLocation("mythical_weaponry", "geo/thor_statue.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ThorStatueItem thorStatueItem) {
        // The texture comes from the block textures folder, not an item folder.
        return new ResourceLocation("mythical_weaponry", "textures/block/thor_statue.png");
    }

    @Override
    public ResourceLocation getAnimationResource(ThorStatueItem thorStatueItem) {
        return new ResourceLocation("mythical_weaponry", "animations/thor_statue.animation.json");
    }
}
