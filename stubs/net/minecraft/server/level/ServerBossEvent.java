// Stand-in for Minecraft's ServerBossEvent: the players a boss bar is shown to.
package net.minecraft.server.level;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

public class ServerBossEvent extends BossEvent {
    private final Set<ServerPlayer> players = new HashSet<>();

    public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) { super(name, color, overlay); }

    /**
     * Only records the player here, whereas Minecraft also sends the bar to the player.
     */
    public void m_6543_(ServerPlayer player) { players.add(player); player.bossBars.add(this); }

    public void m_6539_(ServerPlayer player) { players.remove(player); player.bossBars.remove(this); }

    public Set<ServerPlayer> getPlayers() { return players; }
}
