// Stand-in for Minecraft's ShapedRecipeBuilder.
package net.minecraft.data.recipes;

import com.google.gson.*;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder extends RecipeBuilder {
    final JsonObject key = new JsonObject();
    final JsonArray pattern = new JsonArray();

    ShapedRecipeBuilder(ItemLike result) { super(result); }

    public static ShapedRecipeBuilder m_246608_(RecipeCategory category, ItemLike result, int count) {
        ShapedRecipeBuilder b = new ShapedRecipeBuilder(result);
        JsonObject out = Ingredient.m_43929_(result).toJson().getAsJsonObject();
        if (count > 1) out.addProperty("count", count);
        b.json.addProperty("type", "minecraft:crafting_shaped");
        b.json.addProperty("category", category.name().toLowerCase());
        b.json.add("key", b.key);
        b.json.add("pattern", b.pattern);
        b.json.add("result", out);
        return b;
    }

    public ShapedRecipeBuilder m_126130_(String row) { pattern.add(row); return this; }

    public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) { key.add(symbol.toString(), Ingredient.m_43929_(item).toJson()); return this; }
}
