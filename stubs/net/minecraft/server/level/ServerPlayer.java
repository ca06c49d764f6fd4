// Stand-in for Minecraft's ServerPlayer: a player in a server level, with the boss bars it is shown.
package net.minecraft.server.level;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final Set<ServerBossEvent> bossBars = new HashSet<>();

    public ServerPlayer(ServerLevel level) { super(level); }
}
