// Stand-in for Minecraft's Tier: mining speed and attack bonus.
package net.minecraft.world.item;

public interface Tier {
    float m_6624_();

    float m_6631_();
}
