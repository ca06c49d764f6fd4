// Stand-in for Minecraft's ServerLevel: players start and stop seeing entities, weather, particles.
package net.minecraft.server.level;

import java.util.List;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel() { super(false); }

    public List<ServerPlayer> players() { return entities().stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList(); }

    @Override
    public boolean m_7967_(Entity entity) {
        for (ServerPlayer player : players()) entity.m_6457_(player);
        if (entity instanceof ServerPlayer player) entities().forEach(e -> e.m_6457_(player));
        return super.m_7967_(entity);
    }

    @Override
    public void removeEntity(Entity entity) {
        super.removeEntity(entity);
        for (ServerPlayer player : players()) entity.m_6452_(player);
        if (entity instanceof ServerPlayer player) entities().forEach(e -> e.m_6452_(player));
    }

    /**
     * The clear and weather durations are ignored.
     */
    public void m_8606_(int clearTime, int weatherTime, boolean raining, boolean thundering) { this.raining = raining; this.thundering = thundering; }

    /**
     * Spawns nothing and returns 0, whereas Minecraft returns how many players it sent the
     * particles to.
     */
    public int m_8767_(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { return 0; }
}
