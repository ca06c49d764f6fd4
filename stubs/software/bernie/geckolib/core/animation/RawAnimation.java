// Stand-in for GeckoLib's RawAnimation, holding one stage (name and loop type) as the mod builds them.
package software.bernie.geckolib.core.animation;

public class RawAnimation {
    public String name;
    public Animation.LoopType loop;

    public static RawAnimation begin() { return new RawAnimation(); }

    public RawAnimation then(String name, Animation.LoopType loop) { this.name = name; this.loop = loop; return this; }
}
