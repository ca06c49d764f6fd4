/*
 * Maps the sword item to its GeckoLib geometry, texture and animation files. The item argument is
 * ignored, so every sword stack looks the same.
 */
package net.zalrebex.mythical_weaponry.item.client;

import net.zalrebex.mythical_weaponry.item.custom.BlackBoneSwordItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BlackBoneSwordItemModel extends GeoModel<BlackBoneSwordItem> {
    @Override
    public ResourceLocation getModelResource(BlackBoneSwordItem blackBoneSwordItem) {
        return new ResourceLocation("mythical_weaponry", "geo/black_bone_sword.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(BlackBoneSwordItem blackBoneSwordItem) {
        return new ResourceLocation("mythical_weaponry", "textures/item/black_bone_sword.png");
    }

    @Override
    public ResourceLocation getAnimationResource(BlackBoneSwordItem blackBoneSwordItem) {
        // Any quoted "animation.black_bone_sword.*" name in the main source must appear in this
        // file, as ClientTest checks.
        return new ResourceLocation("mythical_weaponry", "animations/black_bone_sword.animation.json");
    }
}
