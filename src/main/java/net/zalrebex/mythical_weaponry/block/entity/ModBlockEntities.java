/*
 * Registers the Thor statue block entity type through a Forge deferred register under the
 * mythical_weaponry namespace. register(eventBus) must run on the mod event bus before
 * THOR_STATUE_BLOCK_ENTITY can be resolved, and ThorStatueBlockEntity's constructor resolves it.
 */
package net.zalrebex.mythical_weaponry.block.entity;

import net.zalrebex.mythical_weaponry.block.ModBlocks;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "mythical_weaponry");

    public static final RegistryObject<BlockEntityType<ThorStatueBlockEntity>> THOR_STATUE_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("thor_statue_entity", () ->
                    BlockEntityType.Builder.m_155273_(ThorStatueBlockEntity::new,
                            new Block[]{ModBlocks.DECORATIVE_THOR_STATUE_BLOCK.get(),
                            ModBlocks.THOR_STATUE_BLOCK.get()}).m_58966_(null));

    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
