// Stand-in for Minecraft's MeleeAttackGoal (the stand-in's mobs do not walk to their target).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class MeleeAttackGoal extends Goal {
    public MeleeAttackGoal(Mob mob, double speed, boolean followWithoutSight) { }
}
