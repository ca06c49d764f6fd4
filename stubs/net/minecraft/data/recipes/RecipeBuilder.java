// Stand-in for Minecraft's RecipeBuilder.
package net.minecraft.data.recipes;

import com.google.gson.*;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

/**
 * An abstract class here; Minecraft's RecipeBuilder is an interface.
 */
public abstract class RecipeBuilder {
    final JsonObject json = new JsonObject();
    final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();
    final RecipeCategory category;
    final ItemLike result;

    RecipeBuilder(RecipeCategory category, ItemLike result) { this.category = category; this.result = result; }

    public RecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion) { criteria.put(name, criterion); return this; }

    public RecipeBuilder m_126145_(String group) { if (!"".equals(group)) json.addProperty("group", group); return this; }

    public void m_176498_(Consumer<FinishedRecipe> writer) { m_176500_(writer, Ingredient.id(result)); }

    /**
     * Unlike Minecraft's builders, throws no IllegalStateException for empty criteria or for an id
     * equal to the result's default.
     */
    public void m_176500_(Consumer<FinishedRecipe> writer, String id) {
        ResourceLocation recipe = new ResourceLocation(id);
        JsonObject unlocked = new JsonObject(), criteria = new JsonObject(), rewards = new JsonObject(), advancement = new JsonObject();
        JsonArray names = new JsonArray(), requirements = new JsonArray(), recipes = new JsonArray();
        unlocked.addProperty("recipe", recipe.toString());
        this.criteria.forEach((name, criterion) -> criteria.add(name, criterion.json()));
        criteria.add("has_the_recipe", new CriterionTriggerInstance("minecraft:recipe_unlocked", unlocked).json());
        criteria.keySet().forEach(names::add);
        requirements.add(names);
        recipes.add(recipe.toString());
        rewards.add("recipes", recipes);
        advancement.addProperty("parent", "minecraft:recipes/root");
        advancement.add("criteria", criteria);
        advancement.add("requirements", requirements);
        advancement.add("rewards", rewards);
        advancement.addProperty("sends_telemetry_event", false);
        String folder = "recipes/" + category.name().toLowerCase() + "/";
        writer.accept(new FinishedRecipe(recipe, json, new ResourceLocation(recipe.m_135827_(), folder + recipe.m_135815_()), advancement));
    }
}
