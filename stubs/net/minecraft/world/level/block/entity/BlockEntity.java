// Stand-in for Minecraft's BlockEntity with Forge's sync hooks: save, load, update tag and packet.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    private final BlockState blockState;
    protected Level f_58857_;
    protected final BlockPos f_58858_;
    public boolean changed;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.f_58858_ = pos; this.blockState = state; }

    public BlockPos m_58899_() { return f_58858_; }

    public BlockState m_58900_() { return blockState; }

    public void m_142339_(Level level) { f_58857_ = level; }

    /**
     * Only sets a flag; Minecraft's setChanged also marks the chunk for saving and updates
     * comparator neighbours.
     */
    public void m_6596_() { changed = true; }

    protected void m_183515_(CompoundTag tag) { }

    public void m_142466_(CompoundTag tag) { }

    public CompoundTag m_187482_() { CompoundTag tag = new CompoundTag(); m_183515_(tag); return tag; }

    public CompoundTag m_5995_() { return new CompoundTag(); }

    public void handleUpdateTag(CompoundTag tag) { m_142466_(tag); }

    public Packet<ClientGamePacketListener> m_58483_() { return null; }

    public void onDataPacket(Connection connection, ClientboundBlockEntityDataPacket packet) { if (packet.m_131708_() != null) m_142466_(packet.m_131708_()); }
}
