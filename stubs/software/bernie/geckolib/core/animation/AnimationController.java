// Stand-in for GeckoLib's AnimationController; no clock: a triggered animation plays until the predicate sets another one.
package software.bernie.geckolib.core.animation;

import java.util.HashMap;
import java.util.Map;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
    public final String name;
    public RawAnimation current;
    private RawAnimation triggered;
    private final AnimationStateHandler<T> handler;
    private final Map<String, RawAnimation> triggers = new HashMap<>();

    /**
     * The animatable and transitionTicks are dropped, where GeckoLib keeps both and blends over
     * that many ticks.
     */
    public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
        this.name = name;
        this.handler = handler;
    }

    public AnimationController<T> triggerableAnim(String name, RawAnimation anim) { triggers.put(name, anim); return this; }

    public void setAnimation(RawAnimation anim) { current = anim; triggered = null; }

    public boolean isPlayingTriggeredAnimation() { return triggered != null; }

    /**
     * Returns nothing, where GeckoLib's returns whether the animation was found.
     */
    public void tryTriggerAnimation(String name) { if (triggers.containsKey(name)) current = triggered = triggers.get(name); }

    public PlayState run(AnimationState<T> state) {
        state.controller = this;
        PlayState play = handler.handle(state);
        return triggered != null ? PlayState.CONTINUE : play;
    }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
