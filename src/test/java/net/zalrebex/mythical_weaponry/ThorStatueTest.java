/*
 * Checks the Thor statue block entity. Both statue items place their blocks with getHasHammer
 * true, the hasHammer flag survives a save tag, a data packet and an update tag, and setHasHammer
 * outside a level changes only the flag. Each test builds its own level, so only the one-time mod
 * load is shared.
 */
package net.zalrebex.mythical_weaponry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.StandInLauncher;
import net.zalrebex.mythical_weaponry.block.ModBlocks;
import net.zalrebex.mythical_weaponry.block.entity.ThorStatueBlockEntity;
import net.zalrebex.mythical_weaponry.item.ModItems;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ThorStatueTest {
    @BeforeAll
    static void load() throws Exception { StandInLauncher.load(MythicalWeaponry.class); }

    @Test
    void bothStatueItemsPlaceTheirBlockWithAHammer() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        level.m_7731_(new BlockPos(0, 63, 0), Blocks.STONE.m_49966_(), 3);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.THOR_STATUE_BLOCK_ITEM.get()));
        // Clicking the top face of (0,63,0) places the statue one block up, at (0,64,0).
        player.useItemOn(InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(0.5, 64, 0.5), Direction.UP, new BlockPos(0, 63, 0), false));
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.DECORATIVE_THOR_STATUE_BLOCK_ITEM.get()));
        // Clicking the east face places the second statue at (1,63,0): the clicked block moved by
        // EAST's normal (1,0,0).
        player.useItemOn(InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(1, 63.5, 0.5), Direction.EAST, new BlockPos(0, 63, 0), false));

        assertEquals(ModBlocks.THOR_STATUE_BLOCK.get(), level.m_8055_(new BlockPos(0, 64, 0)).m_60734_());
        assertEquals(ModBlocks.DECORATIVE_THOR_STATUE_BLOCK.get(), level.m_8055_(new BlockPos(1, 63, 0)).m_60734_());
        // The casts and calls fail unless both positions hold a ThorStatueBlockEntity.
        assertTrue(((ThorStatueBlockEntity) level.m_7702_(new BlockPos(0, 64, 0))).getHasHammer());
        assertTrue(((ThorStatueBlockEntity) level.m_7702_(new BlockPos(1, 63, 0))).getHasHammer());
    }

    @Test
    void hasHammerSurvivesSaveLoadAndReachesTheClient() {
        ServerLevel level = new ServerLevel();
        BlockPos pos = new BlockPos(2, 64, 2);
        level.m_7731_(pos, ModBlocks.THOR_STATUE_BLOCK.get().m_49966_(), 3);
        ThorStatueBlockEntity statue = (ThorStatueBlockEntity) level.m_7702_(pos);
        // Inside a level, setHasHammer marks the entity changed and queues a block update for its
        // position.
        statue.setHasHammer(false);
        assertTrue(statue.changed);
        assertEquals(pos, level.sentBlockUpdates.get(0));

        // Three fresh copies read the flag back: one from the m_187482_ tag through m_142466_, one
        // from the m_58483_ packet and one from the m_5995_ tag. All three must report false.
        ThorStatueBlockEntity loaded = new ThorStatueBlockEntity(pos, statue.m_58900_());
        loaded.m_142466_(statue.m_187482_());
        ThorStatueBlockEntity byPacket = new ThorStatueBlockEntity(pos, statue.m_58900_());
        // Only the packet copy is given a level, built with true, before its data arrives.
        byPacket.m_142339_(new Level(true));
        byPacket.onDataPacket(null, (net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket) statue.m_58483_());
        ThorStatueBlockEntity byTag = new ThorStatueBlockEntity(pos, statue.m_58900_());
        byTag.handleUpdateTag(statue.m_5995_());
        assertFalse(loaded.getHasHammer());
        assertFalse(byPacket.getHasHammer());
        assertFalse(byTag.getHasHammer());
    }

    @Test
    void outsideALevelSetHasHammerOnlySetsTheFlag() {
        // Built with no level, so setHasHammer sets the flag but leaves changed false, unlike in
        // the test above.
        ThorStatueBlockEntity statue = new ThorStatueBlockEntity(BlockPos.m_274446_(Vec3.f_82478_), ModBlocks.THOR_STATUE_BLOCK.get().m_49966_());
        statue.setHasHammer(false);
        assertFalse(statue.getHasHammer());
        assertFalse(statue.changed);
    }
}
