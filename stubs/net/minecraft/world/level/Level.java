// Stand-in for Minecraft's Level: the entities and blocks of a world, ticks, ray clips, weather and the damage sources.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class Level {
    public final boolean f_46443_;
    private final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public final List<BlockPos> sentBlockUpdates = new ArrayList<>();
    private final RegistryAccess registryAccess = new RegistryAccess();
    protected boolean raining, thundering;

    public Level(boolean clientSide) { this.f_46443_ = clientSide; }

    public boolean m_5776_() { return f_46443_; }

    public List<Entity> entities() { return entities; }

    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    public void removeEntity(Entity entity) { if (entities.remove(entity)) entity.onRemovedFromWorld(); }

    public void tick() { for (Entity entity : new ArrayList<>(entities)) if (!entity.isRemoved()) entity.m_8119_(); }

    public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) {
        return entities.stream().filter(e -> e != except && e.m_20191_().m_82381_(box) && filter.test(e)).toList();
    }

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.m_49966_()); }

    /**
     * Every position counts as loaded here; Minecraft answers from the chunks actually loaded.
     */
    public boolean m_46749_(BlockPos pos) { return true; }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        blockEntities.remove(pos);
        if (state.m_60734_() instanceof EntityBlock block) {
            BlockEntity blockEntity = block.m_142194_(pos, state);
            if (blockEntity != null) m_151523_(blockEntity);
        }
        return true;
    }

    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    public void m_151523_(BlockEntity blockEntity) { blockEntity.m_142339_(this); blockEntities.put(blockEntity.m_58899_(), blockEntity); }

    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) { sentBlockUpdates.add(pos); }

    /**
     * Steps along the ray every 0.05 blocks and clips any non-air block as a full cube, ignoring
     * the context's shape and fluid modes; Minecraft walks each block the ray crosses and uses
     * that block's real shape.
     */
    public BlockHitResult m_45547_(ClipContext context) {
        Vec3 from = context.from(), to = context.to(), step = to.m_82546_(from);
        double length = step.m_82553_();
        for (double s = 0; s < length + 0.05; s += 0.05) {
            BlockPos pos = BlockPos.m_274446_(from.m_82549_(step.m_82490_(Math.min(s, length) / length)));
            if (m_8055_(pos).m_60795_()) continue;
            BlockHitResult hit = new AABB(pos).clipBlock(from, to, pos);
            if (hit != null) return hit;
        }
        return BlockHitResult.m_82426_(to, null, BlockPos.m_274446_(to));
    }

    /**
     * Silent here; Minecraft plays the sound to nearby players.
     */
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { }

    public boolean m_46470_() { return thundering; }

    public boolean isRaining() { return raining; }

    public RegistryAccess m_9598_() { return registryAccess; }

    /**
     * A new set on each call; Minecraft keeps one per level.
     */
    public DamageSources m_269111_() { return new DamageSources(registryAccess); }
}
