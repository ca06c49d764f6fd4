// Stand-in for Minecraft's SimpleCookingRecipeBuilder.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;

public class SimpleCookingRecipeBuilder extends RecipeBuilder {
    SimpleCookingRecipeBuilder(RecipeCategory category, ItemLike result) { super(category, result); }

    public static SimpleCookingRecipeBuilder m_247607_(Ingredient ingredient, RecipeCategory category, ItemLike result, float experience, int cookingTime, RecipeSerializer<? extends AbstractCookingRecipe> serializer) {
        SimpleCookingRecipeBuilder b = new SimpleCookingRecipeBuilder(category, result);
        JsonObject j = b.json;
        j.addProperty("type", "minecraft:" + serializer.id());
        // The category here comes only from one serializer test and the block-item check, while
        // the game's builder also asks whether a smelted result is edible.
        j.addProperty("category", serializer == RecipeSerializer.f_44093_ ? "food" : result.m_5456_() instanceof BlockItem ? "blocks" : "misc");
        j.add("ingredient", ingredient.toJson());
        j.addProperty("result", Ingredient.id(result));
        j.addProperty("experience", experience);
        j.addProperty("cookingtime", cookingTime);
        return b;
    }
}
