// Stand-in for GeckoLib's AutoGlowingGeoLayer: its texture is the renderer's with _glowmask before .png.
package software.bernie.geckolib.renderer.layer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Draws nothing, unlike GeckoLib's layer, which renders the glowmask pass.
 */
public class AutoGlowingGeoLayer<T extends Entity & GeoAnimatable> {
    private final GeoEntityRenderer<T> renderer;

    public AutoGlowingGeoLayer(GeoEntityRenderer<T> renderer) { this.renderer = renderer; }

    public ResourceLocation getTextureResource(T animatable) {
        ResourceLocation t = renderer.m_5478_(animatable);
        return new ResourceLocation(t.m_135827_(), t.m_135815_().replace(".png", "_glowmask.png"));
    }
}
