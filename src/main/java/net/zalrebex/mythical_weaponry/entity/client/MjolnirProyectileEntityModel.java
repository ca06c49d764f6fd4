/*
 * Gives GeckoLib the geometry, texture and animation paths for the Mjolnir projectile, all in the
 * mythical_weaponry namespace. MjolnirProyectileEntityRenderer builds one of these. Each getter
 * ignores its entity argument, so every projectile shares the same three files.
 */
package net.zalrebex.mythical_weaponry.entity.client;

import net.zalrebex.mythical_weaponry.entity.custom.MjolnirProyectileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MjolnirProyectileEntityModel extends GeoModel<MjolnirProyectileEntity> {
    @Override
    public ResourceLocation getModelResource(MjolnirProyectileEntity mjolnirProyectileEntity) {
        return new ResourceLocation("mythical_weaponry", "geo/mjolnir_entity.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(MjolnirProyectileEntity mjolnirProyectileEntity) {
        return new ResourceLocation("mythical_weaponry", "textures/entity/mjolnir_entity.png");
    }

    @Override
    public ResourceLocation getAnimationResource(MjolnirProyectileEntity mjolnirProyectileEntity) {
        return new ResourceLocation("mythical_weaponry", "animations/mjolnir_entity.animation.json");
    }
}
