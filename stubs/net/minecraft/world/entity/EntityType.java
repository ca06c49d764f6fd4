// Stand-in for Minecraft's EntityType: a factory with size and flags, built by its Builder; spawns into a level.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class EntityType<T extends Entity> {
    public static final EntityType<LightningBolt> f_20465_ = new EntityType<>(LightningBolt::new, 0F, 0F, false);
    public static final EntityType<Player> PLAYER = new EntityType<>(null, 0.6F, 1.8F, false);
    public static final EntityType<ItemEntity> ITEM = new EntityType<>(null, 0.25F, 0.25F, false);

    private final EntityFactory<T> factory;
    public final float width, height;
    public final boolean fireImmune;

    private EntityType(EntityFactory<T> factory, float width, float height, boolean fireImmune) {
        this.factory = factory;
        this.width = width;
        this.height = height;
        this.fireImmune = fireImmune;
    }

    /**
     * PLAYER and ITEM have no factory here, so this throws NullPointerException, whereas in
     * Minecraft ITEM creates an item entity and PLAYER gives null.
     */
    public T m_20615_(Level level) { return factory.m_20721_(this, level); }

    public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType reason) {
        T entity = m_20615_(level);
        entity.m_20219_(Vec3.m_82539_(pos).m_82520_(0, -0.5, 0));
        level.m_7967_(entity);
        return entity;
    }

    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width, height;
        private boolean fireImmune;

        private Builder(EntityFactory<T> factory) { this.factory = factory; }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }

        public Builder<T> m_20699_(float width, float height) { this.width = width; this.height = height; return this; }

        /**
         * Ignored here, like the update interval, whereas Minecraft keeps both for entity
         * tracking.
         */
        public Builder<T> m_20702_(int range) { return this; }

        public Builder<T> setTrackingRange(int range) { return this; }

        public Builder<T> m_20717_(int interval) { return this; }

        public Builder<T> m_20719_() { fireImmune = true; return this; }

        public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, width, height, fireImmune); }
    }
}
