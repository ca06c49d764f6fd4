/*
 * Declares the mod's block register and its two statue blocks, which share ThorStatueBlock and the
 * same properties and differ only in their registry names.
 */
package net.zalrebex.mythical_weaponry.block;

import net.zalrebex.mythical_weaponry.block.custom.ThorStatueBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    /**
     * Entries are created lazily: the suppliers below run only when the register fires on the mod
     * bus. Until then the fields hold empty RegistryObject handles.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "mythical_weaponry");

    public static final RegistryObject<Block> THOR_STATUE_BLOCK = BLOCKS.register("thor_statue",
            () -> new ThorStatueBlock(BlockBehaviour.Properties.m_284310_().m_60955_()));

    public static final RegistryObject<Block> DECORATIVE_THOR_STATUE_BLOCK = BLOCKS.register("decorative_thor_statue",
            () -> new ThorStatueBlock(BlockBehaviour.Properties.m_284310_().m_60955_()));

    /**
     * Called from the mod constructor. Without this call neither statue is ever registered.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
