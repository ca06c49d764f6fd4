/*
 * Draws the Mjolnir projectile through MjolnirProyectileEntityModel, with an AutoGlowingGeoLayer
 * on top. After the base rotations it turns the pose by a yaw and then a pitch. Each angle comes
 * from Mth.m_14179_ over partialTick and a pair of the entity's angle values.
 */
package net.zalrebex.mythical_weaponry.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.zalrebex.mythical_weaponry.entity.custom.MjolnirProyectileEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.util.Mth;

import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.layer.AutoGlowingGeoLayer;

public class MjolnirProyectileEntityRenderer extends GeoEntityRenderer<MjolnirProyectileEntity> {
    public MjolnirProyectileEntityRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new MjolnirProyectileEntityModel());
        addRenderLayer(new AutoGlowingGeoLayer<>(this));
        // Sets the inherited field f_114477_ to 0.35f for every projectile rendered.
        this.f_114477_ = 0.35f;
    }

    @Override
    protected void applyRotations(MjolnirProyectileEntity entity, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTick) {
        // The base rotations run first, so the turns below are added on top of them.
        super.applyRotations(entity, poseStack, ageInTicks, rotationYaw, partialTick);

        // Yaw comes from f_19859_ and m_146908_, and pitch from the matching pair f_19860_ and
        // m_146909_.
        float yaw = Mth.m_14179_(partialTick, entity.f_19859_, entity.m_146908_());
        float pitch = Mth.m_14179_(partialTick, entity.f_19860_, entity.m_146909_());

        // Order matters: the pitch turn is applied in the frame already turned by yaw, so swapping
        // the two lines would change the orientation.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(yaw));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(pitch));
    }
}
