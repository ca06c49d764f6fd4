// Stand-in for GeckoLib's GeoItem: a stack's instance id is kept in its tag under GeckoLibID.
package software.bernie.geckolib.animatable;

import java.util.concurrent.atomic.AtomicLong;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;

public interface GeoItem extends SingletonGeoAnimatable {
    AtomicLong IDS = new AtomicLong();

    static long getOrAssignId(ItemStack stack, ServerLevel level) {
        CompoundTag tag = stack.m_41784_();
        if (!tag.m_128441_("GeckoLibID")) tag.m_128356_("GeckoLibID", IDS.incrementAndGet());
        return tag.m_128454_("GeckoLibID");
    }

    default double getTick(Object stack) { return System.currentTimeMillis() / 50d; }
}
