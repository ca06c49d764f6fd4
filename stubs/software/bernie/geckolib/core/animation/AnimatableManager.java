// Stand-in for GeckoLib's AnimatableManager: the controllers one animatable instance registered, by name.
package software.bernie.geckolib.core.animation;

import java.util.LinkedHashMap;
import java.util.Map;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class AnimatableManager {
    public final Map<String, AnimationController<?>> controllers = new LinkedHashMap<>();

    public AnimatableManager(GeoAnimatable animatable) { animatable.registerControllers(new ControllerRegistrar(controllers)); }

    /**
     * A null controller name triggers nothing here, where GeckoLib tries each controller until one
     * has the animation.
     */
    public void tryTriggerAnimation(String controller, String anim) {
        AnimationController<?> c = controllers.get(controller);
        if (c != null) c.tryTriggerAnimation(anim);
    }

    public record ControllerRegistrar(Map<String, AnimationController<?>> controllers) {
        public ControllerRegistrar add(AnimationController<?>... added) {
            for (AnimationController<?> c : added) controllers.put(c.name, c);
            return this;
        }
    }
}
