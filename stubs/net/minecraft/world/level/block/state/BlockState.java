// Stand-in for Minecraft's BlockState: a block in place (every stand-in block but air is a full solid cube).
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public record BlockState(Block block) {
    public Block m_60734_() { return block; }

    public boolean m_60795_() { return block == Blocks.AIR; }

    public boolean m_280296_() { return !m_60795_(); }
}
