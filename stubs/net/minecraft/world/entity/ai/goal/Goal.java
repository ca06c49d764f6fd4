// Stand-in for Minecraft's Goal: run each AI step.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
    public void m_8037_() { }
}
