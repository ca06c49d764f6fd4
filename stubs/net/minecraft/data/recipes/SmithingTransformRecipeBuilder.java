// Stand-in for Minecraft's SmithingTransformRecipeBuilder.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import java.util.function.Consumer;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;

public class SmithingTransformRecipeBuilder extends RecipeBuilder {
    SmithingTransformRecipeBuilder(RecipeCategory category, Item result) { super(category, result); }

    public static SmithingTransformRecipeBuilder m_266555_(Ingredient template, Ingredient base, Ingredient addition, RecipeCategory category, Item result) {
        SmithingTransformRecipeBuilder b = new SmithingTransformRecipeBuilder(category, result);
        JsonObject j = b.json;
        j.addProperty("type", "minecraft:smithing_transform");
        j.add("template", template.toJson());
        j.add("base", base.toJson());
        j.add("addition", addition.toJson());
        j.add("result", Ingredient.m_43929_(result).toJson());
        return b;
    }

    public SmithingTransformRecipeBuilder m_266439_(String name, CriterionTriggerInstance criterion) { m_126132_(name, criterion); return this; }

    public void m_266260_(Consumer<FinishedRecipe> writer, String id) { m_176500_(writer, id); }
}
