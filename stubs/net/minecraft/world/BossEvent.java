// Stand-in for Minecraft's BossEvent: a boss bar's name, look and progress.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public class BossEvent {
    public enum BossBarColor { BLUE }

    public enum BossBarOverlay { PROGRESS }

    public final Component name;
    private float progress = 1.0F;

    public BossEvent(Component name, BossBarColor color, BossBarOverlay overlay) { this.name = name; }

    /**
     * The flag is ignored here, whereas Minecraft stores it on the event.
     */
    public BossEvent m_7003_(boolean darkenScreen) { return this; }

    public void m_142711_(float progress) { this.progress = progress; }

    public float getProgress() { return progress; }
}
