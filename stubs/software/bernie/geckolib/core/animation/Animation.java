// Stand-in for GeckoLib's Animation (its loop types only).
package software.bernie.geckolib.core.animation;

public interface Animation {
    enum LoopType { LOOP, PLAY_ONCE }
}
