/*
 * Generates item model files for mythical_weaponry. The four Thor armor pieces and the upgrade
 * template get flat models built by simpleItem. The spawn egg gets a model whose parent is the
 * minecraft-namespace template_spawn_egg, so it needs no texture of its own.
 */
package net.zalrebex.mythical_weaponry.datagen;

import net.zalrebex.mythical_weaponry.item.ModItems;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

public class ModItemModelProvider extends ItemModelProvider
{
    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper)
    {
        super(output, "mythical_weaponry", existingFileHelper);
    }

    @Override
    protected void registerModels()
    {
        simpleItem(ModItems.THOR_HELMET);
        simpleItem(ModItems.THOR_CHESTPLATE);
        simpleItem(ModItems.THOR_LEGGINGS);
        simpleItem(ModItems.THOR_BOOTS);
        simpleItem(ModItems.LIGHTNING_UPGRADE_TEMPLATE);

        withExistingParent(ModItems.BOSS_THOR_SPAWN_EGG.getId().m_135815_(),
                mcLoc("item/template_spawn_egg"));
    }

    private ItemModelBuilder simpleItem(RegistryObject<Item> item)
    {
        // The model name and the texture path both come from item.getId().m_135815_(). If that
        // string is "thor_helmet", the model uses parent item/generated and layer0
        // mythical_weaponry:item/thor_helmet, so the texture is expected at that path.
        return withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/generated")).texture("layer0",
                new ResourceLocation("mythical_weaponry", "item/" + item.getId().m_135815_()));
    }
}
