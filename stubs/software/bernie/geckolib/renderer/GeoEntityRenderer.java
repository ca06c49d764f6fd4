// Stand-in for GeckoLib's GeoEntityRenderer: holds model and layers and turns a PoseStack as it would; draws nothing.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.layer.AutoGlowingGeoLayer;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> {
    public final GeoModel<T> model;
    public final List<AutoGlowingGeoLayer<T>> layers = new ArrayList<>();

    public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) { super(context); this.model = model; }

    public GeoEntityRenderer<T> addRenderLayer(AutoGlowingGeoLayer<T> layer) { layers.add(layer); return this; }

    @Override
    public ResourceLocation m_5478_(T animatable) { return model.getTextureResource(animatable); }

    /**
     * Turns by yaw alone; GeckoLib also applies the death tilt, sleeping and spin-attack poses and
     * the upside-down flip for certain names.
     */
    protected void applyRotations(T animatable, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTick) {
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180f - rotationYaw));
    }

    public void render(T animatable, float partialTick, PoseStack poseStack) {
        float bodyYaw = animatable instanceof LivingEntity ? Mth.m_14179_(partialTick, animatable.f_19859_, animatable.m_146908_()) : 0;
        applyRotations(animatable, poseStack, animatable.f_19797_ + partialTick, bodyYaw, partialTick);
    }
}
