/*
 * Tells GeckoLib where the statue's geometry, texture and animation files live. Every method
 * ignores the block entity passed in, so all statues share the same three resources.
 */
package net.zalrebex.mythical_weaponry.block.entity.client;

import net.zalrebex.mythical_weaponry.block.entity.ThorStatueBlockEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ThorStatueBlockEntityModel extends GeoModel<ThorStatueBlockEntity> {
    @Override
    public ResourceLocation getModelResource(ThorStatueBlockEntity thorStatueBlockEntity) {
        // Paths resolve under assets/mythical_weaponry/. ClientTest scans the source for these
        // literal namespace and path pairs and checks that each file exists.
        return new ResourceLocation("mythical_weaponry", "geo/thor_statue.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ThorStatueBlockEntity thorStatueBlockEntity) {
        return new ResourceLocation("mythical_weaponry", "textures/block/thor_statue.png");
    }

    @Override
    public ResourceLocation getAnimationResource(ThorStatueBlockEntity thorStatueBlockEntity) {
        return new ResourceLocation("mythical_weaponry", "animations/thor_statue.animation.json");
    }
}
