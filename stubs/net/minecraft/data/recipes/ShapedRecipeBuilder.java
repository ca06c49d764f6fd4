// Stand-in for Minecraft's ShapedRecipeBuilder.
package net.minecraft.data.recipes;

import com.google.gson.*;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder extends RecipeBuilder {
    final JsonObject key = new JsonObject();
    final JsonArray pattern = new JsonArray();

    ShapedRecipeBuilder(RecipeCategory category, ItemLike result) { super(category, result); }

    public static ShapedRecipeBuilder m_246608_(RecipeCategory category, ItemLike result, int count) {
        ShapedRecipeBuilder b = new ShapedRecipeBuilder(category, result);
        JsonObject j = b.json;
        JsonObject out = Ingredient.m_43929_(result).toJson().getAsJsonObject();
        if (count > 1) out.addProperty("count", count);
        j.addProperty("type", "minecraft:crafting_shaped");
        j.addProperty("category", category.name().toLowerCase());
        j.add("key", b.key);
        j.add("pattern", b.pattern);
        j.add("result", out);
        return b;
    }

    public ShapedRecipeBuilder m_126130_(String row) { pattern.add(row); return this; }

    /**
     * Unlike Minecraft, a space or a repeated symbol is accepted, and a repeat replaces the
     * earlier ingredient.
     */
    public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) { key.add(symbol.toString(), Ingredient.m_43929_(item).toJson()); return this; }
}
