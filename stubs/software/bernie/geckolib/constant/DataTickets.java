// Stand-in for GeckoLib's DataTickets: keys of the data a renderer puts into an AnimationState.
package software.bernie.geckolib.constant;

public final class DataTickets {
    public static final String ITEM_RENDER_PERSPECTIVE = "item_render_perspective";
}
