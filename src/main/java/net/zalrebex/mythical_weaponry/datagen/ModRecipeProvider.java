/*
 * Generates the mod's recipes: m_245200_ passes pWriter to two shaped builders and to thorSmithing
 * once per armor piece. The cooking helpers turn each listed ingredient into its own cooking
 * recipe through m_245809_, with an id ending in _from_smelting, _from_blasting or _from_smoking.
 * Every finished recipe goes to the same consumer, so each needs a distinct id.
 */
package net.zalrebex.mythical_weaponry.datagen;

import java.util.List;
import java.util.function.Consumer;

import net.zalrebex.mythical_weaponry.block.ModBlocks;
import net.zalrebex.mythical_weaponry.item.ModItems;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.data.recipes.SmithingTransformRecipeBuilder;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;

public class ModRecipeProvider extends RecipeProvider implements IConditionBuilder
{

    public ModRecipeProvider(PackOutput pOutput) { super(pOutput);}

    @Override
    protected void m_245200_(Consumer<FinishedRecipe> pWriter)
    {
        // Eight Items.f_41905_ surround one decorative statue and yield two statues, so each craft
        // gains one extra statue.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, ModBlocks.DECORATIVE_THOR_STATUE_BLOCK.get(),2)
                .m_126130_("XXX")
                .m_126130_("XSX")
                .m_126130_("XXX")
                .m_126127_('S', ModBlocks.DECORATIVE_THOR_STATUE_BLOCK.get())
                .m_126127_('X', Items.f_41905_)
                .m_126132_(m_176602_(ModItems.DECORATIVE_THOR_STATUE_BLOCK_ITEM.get()), m_125977_(ModItems.DECORATIVE_THOR_STATUE_BLOCK_ITEM.get()))
                .m_176498_(pWriter);

        // The grid holds one existing template (T), one Items.f_41905_ (S) and seven
        // Items.f_151052_ (X): two X in each of the first two rows and three in the last. It
        // returns two templates, so one template doubles. Its m_126132_ entry is built from the
        // decorative statue item, as in the recipe above.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, ModItems.LIGHTNING_UPGRADE_TEMPLATE.get(), 2)
                .m_126130_("XTX")
                .m_126130_("XSX")
                .m_126130_("XXX")
                .m_126127_('S', Items.f_41905_)
                .m_126127_('X', Items.f_151052_)
                .m_126127_('T', ModItems.LIGHTNING_UPGRADE_TEMPLATE.get())
                .m_126132_(m_176602_(ModItems.DECORATIVE_THOR_STATUE_BLOCK_ITEM.get()), m_125977_(ModItems.DECORATIVE_THOR_STATUE_BLOCK_ITEM.get()))
                .m_176498_(pWriter);

        // Each armor piece comes from upgrading the item given here. All four calls share one
        // helper, so the recipes differ only in base item and result.
        thorSmithing(pWriter, Items.f_42472_, RecipeCategory.MISC, ModItems.THOR_HELMET.get());
        thorSmithing(pWriter, Items.f_42473_, RecipeCategory.MISC, ModItems.THOR_CHESTPLATE.get());
        thorSmithing(pWriter, Items.f_42474_, RecipeCategory.MISC, ModItems.THOR_LEGGINGS.get());
        thorSmithing(pWriter, Items.f_42475_, RecipeCategory.MISC, ModItems.THOR_BOOTS.get());


    }

    /**
     * The three cooking wrappers differ only in the serializer and the id suffix they pass to
     * m_245809_.
     */
    protected static void m_246272_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup) {
        m_245809_(pFinishedRecipeConsumer, RecipeSerializer.f_44091_, pIngredients, pCategory, pResult, pExperience, pCookingTime, pGroup, "_from_smelting");
    }

    protected static void m_245412_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup) {
        m_245809_(pFinishedRecipeConsumer, RecipeSerializer.f_44092_, pIngredients, pCategory, pResult, pExperience, pCookingTime, pGroup, "_from_blasting");
    }

    protected static void oreSmoking(Consumer<FinishedRecipe> pFinishedRecipeConsumer, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup) {
        m_245809_(pFinishedRecipeConsumer, RecipeSerializer.f_44093_, pIngredients, pCategory, pResult, pExperience, pCookingTime, pGroup, "_from_smoking");
    }

    protected static void m_245809_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, RecipeSerializer<? extends AbstractCookingRecipe> pCookingSerializer, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup, String pRecipeName) {
        // Writes one recipe per ingredient, so an empty list writes nothing. The id is
        // "mythical_weaponry:" + m_176632_(result) + suffix + "_" + m_176632_(ingredient). For
        // example, if m_176632_ gives x for the result and y for the ingredient, the smelting
        // wrapper produces mythical_weaponry:x_from_smelting_y, which keeps the ids from two
        // ingredients apart.
        for(ItemLike itemlike : pIngredients) {
            SimpleCookingRecipeBuilder.m_247607_(Ingredient.m_43929_(itemlike), pCategory, pResult, pExperience, pCookingTime, pCookingSerializer).m_126145_(pGroup).m_126132_(m_176602_(itemlike), m_125977_(itemlike)).m_176500_(pFinishedRecipeConsumer, "mythical_weaponry:" + m_176632_(pResult) + pRecipeName + "_" + m_176632_(itemlike));
        }

    }

    protected static void thorSmithing(Consumer<FinishedRecipe> pFinishedRecipeConsumer, Item pIngredientItem, RecipeCategory pCategory, Item pResultItem)
    {
        // Ingredients go in as the lightning template, then pIngredientItem, then Items.f_42418_,
        // and "has_netherite_ingot" tracks that same last item. The id is m_176632_(pResultItem) +
        // "_smithing", with no namespace prefix, unlike the cooking ids.
        SmithingTransformRecipeBuilder.m_266555_(Ingredient.m_43929_(ModItems.LIGHTNING_UPGRADE_TEMPLATE.get()), Ingredient.m_43929_(pIngredientItem), Ingredient.m_43929_(Items.f_42418_), pCategory, pResultItem).m_266439_("has_netherite_ingot", m_125977_(Items.f_42418_)).m_266260_(pFinishedRecipeConsumer, m_176632_(pResultItem) + "_smithing");
    }

}
