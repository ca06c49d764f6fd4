// Stand-in for Minecraft's NearestAttackableTargetGoal: targets the nearest living entity of a class within follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> targetType;

    /**
     * mustSee is ignored; in Minecraft true requires the target to be in sight.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) { this.mob = mob; this.targetType = targetType; }

    @Override
    public void m_8037_() {
        double range = mob.m_21133_(Attributes.f_22277_);
        mob.m_6710_(mob.m_9236_().entities().stream().filter(targetType::isInstance).map(LivingEntity.class::cast)
                .filter(e -> e.m_6084_() && !(e instanceof Player p && (p.m_7500_() || p.m_5833_())) && mob.m_20270_(e) <= range)
                .min(Comparator.comparingDouble(mob::m_20270_)).orElse(null));
    }
}
