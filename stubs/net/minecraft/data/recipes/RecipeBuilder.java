// Stand-in for Minecraft's RecipeBuilder.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import java.util.function.Consumer;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeBuilder {
    final JsonObject json = new JsonObject();
    final ItemLike result;

    RecipeBuilder(ItemLike result) { this.result = result; }

    public RecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion) { return this; }

    public RecipeBuilder m_126145_(String group) { if (!"".equals(group)) json.addProperty("group", group); return this; }

    public void m_176498_(Consumer<FinishedRecipe> writer) { m_176500_(writer, Ingredient.id(result)); }

    public void m_176500_(Consumer<FinishedRecipe> writer, String id) { writer.accept(new FinishedRecipe(new ResourceLocation(id), json)); }
}
