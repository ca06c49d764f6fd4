/*
 * Block-state and model generation for the mythical_weaponry namespace. blockWithItem gives a
 * block one texture on every face through cubeAll and adds a matching item model through
 * simpleBlockWithItem.
 */
package net.zalrebex.mythical_weaponry.datagen;

import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockStateProvider extends BlockStateProvider
{

    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper)
    {
        super(output, "mythical_weaponry", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() { }

    private void blockWithItem(RegistryObject<Block> blockRegistryObject)
    {
        simpleBlockWithItem(blockRegistryObject.get(), cubeAll(blockRegistryObject.get()));
    }

}
