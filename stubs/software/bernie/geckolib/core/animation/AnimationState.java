// Stand-in for GeckoLib's AnimationState: what a controller's predicate sees when the renderer runs it.
package software.bernie.geckolib.core.animation;

import java.util.HashMap;
import java.util.Map;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationState<T extends GeoAnimatable> {
    private final boolean moving;
    private final Map<Object, Object> data = new HashMap<>();
    AnimationController<T> controller;

    /**
     * Keeps only the moving flag, where GeckoLib's also holds the animatable, limb swing and
     * partial tick.
     */
    public AnimationState(T animatable, boolean moving) { this.moving = moving; }

    public AnimationController<T> getController() { return controller; }

    public boolean isMoving() { return moving; }

    public Object getData(Object key) { return data.get(key); }

    public AnimationState<T> setData(Object key, Object value) { data.put(key, value); return this; }

    public PlayState setAndContinue(RawAnimation anim) { controller.setAnimation(anim); return PlayState.CONTINUE; }
}
