// Stand-in for Minecraft's PathNavigation (no path finding: the stand-in never walks a path).
package net.minecraft.world.entity.ai.navigation;

public class PathNavigation {
    public void m_26573_() { }
}
