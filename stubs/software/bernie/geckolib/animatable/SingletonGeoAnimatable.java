// Stand-in for GeckoLib's SingletonGeoAnimatable; no network here, so a trigger goes straight to that instance's controllers.
package software.bernie.geckolib.animatable;

import net.minecraft.world.entity.Entity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface SingletonGeoAnimatable extends GeoAnimatable {
    static void registerSyncedAnimatable(GeoAnimatable animatable) {}

    default void triggerAnim(Entity relatedEntity, long instanceId, String controller, String anim) {
        getAnimatableInstanceCache().getManagerForId(instanceId).tryTriggerAnimation(controller, anim);
    }
}
