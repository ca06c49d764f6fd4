/*
 * Supplies the statue block. Placing it creates a block entity, and its render shape leaves
 * drawing to the block-entity renderer rather than a static block model.
 */
package net.zalrebex.mythical_weaponry.block.custom;

import net.zalrebex.mythical_weaponry.block.entity.ThorStatueBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Block of both Thor statues. Each placed statue gets a ThorStatueBlockEntity, which GeckoLib draws.
 */
public class ThorStatueBlock extends BaseEntityBlock {
    public ThorStatueBlock(Properties pProperties) {
        super(pProperties);
    }

    /**
     * ENTITYBLOCK_ANIMATED skips the baked block model, so what shows comes from the renderer
     * bound to the statue's block entity type.
     */
    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new ThorStatueBlockEntity(pPos, pState);
    }
}
