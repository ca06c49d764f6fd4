// Stand-in for Forge's BlockStateProvider.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonParser;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Extends the item model provider here; Forge's block state provider is its own data provider with
 * separate block and item model providers.
 */
public abstract class BlockStateProvider extends ItemModelProvider {
    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper helper) { super(output, modid, helper); }

    protected abstract void registerStatesAndModels();

    protected void registerModels() { registerStatesAndModels(); }

    public ItemModelBuilder cubeAll(Block block) {
        String path = "block/" + ForgeRegistries.BLOCKS.getKey(block).m_135815_();
        return withExistingParent(path, mcLoc("block/cube_all")).texture("all", new ResourceLocation(modid, path));
    }

    public void simpleBlockWithItem(Block block, ItemModelBuilder model) {
        String path = ForgeRegistries.BLOCKS.getKey(block).m_135815_();
        files.put("blockstates/" + path, JsonParser.parseString("{\"variants\":{\"\":{\"model\":\"" + model.location + "\"}}}").getAsJsonObject());
        getBuilder(path).parent(model.location);
    }
}
