// Stand-in for Minecraft's BlockItem: the item of a block; use on a block places it against the clicked face.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    @Override
    public void m_6225_(UseOnContext context) {
        BlockPos pos = context.hit().m_82425_().m_121945_(context.hit().m_82434_());
        context.player().m_9236_().m_7731_(pos, block.m_49966_(), 11);
    }
}
