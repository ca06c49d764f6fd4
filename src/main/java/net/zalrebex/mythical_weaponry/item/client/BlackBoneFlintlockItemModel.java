/*
 * Maps the flintlock item to its GeckoLib geometry, texture and animation files. The item argument
 * is ignored, so every flintlock stack draws alike.
 */
package net.zalrebex.mythical_weaponry.item.client;

import net.zalrebex.mythical_weaponry.item.custom.BlackBoneFlintlockItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BlackBoneFlintlockItemModel extends GeoModel<BlackBoneFlintlockItem> {
    @Override
    public ResourceLocation getModelResource(BlackBoneFlintlockItem blackBoneFlintlockItem) {
        return new ResourceLocation("mythical_weaponry", "geo/black_bone_flintlock.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(BlackBoneFlintlockItem blackBoneFlintlockItem) {
        return new ResourceLocation("mythical_weaponry", "textures/item/black_bone_flintlock.png");
    }

    @Override
    public ResourceLocation getAnimationResource(BlackBoneFlintlockItem blackBoneFlintlockItem) {
        // ClientTest requires this file to contain any quoted "animation.black_bone_flintlock.*"
        // name written in the main source.
        return new ResourceLocation("mythical_weaponry", "animations/black_bone_flintlock.animation.json");
    }
}
