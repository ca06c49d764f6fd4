/*
 * Maps the Mjolnir item to its GeckoLib geometry, texture and animation files, the same for every
 * stack.
 */
package net.zalrebex.mythical_weaponry.item.client;

import net.zalrebex.mythical_weaponry.item.custom.MjolnirItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MjolnirItemModel extends GeoModel<MjolnirItem> {
    @Override
    public ResourceLocation getModelResource(MjolnirItem mjolnirItem) {
        return new ResourceLocation("mythical_weaponry", "geo/mjolnir.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(MjolnirItem mjolnirItem) {
        return new ResourceLocation("mythical_weaponry", "textures/item/mjolnir.png");
    }

    @Override
    public ResourceLocation getAnimationResource(MjolnirItem mjolnirItem) {
        // ClientTest expects the item's controller to pick the throw, waiting and idle animations
        // from this file.
        return new ResourceLocation("mythical_weaponry", "animations/mjolnir.animation.json");
    }
}
