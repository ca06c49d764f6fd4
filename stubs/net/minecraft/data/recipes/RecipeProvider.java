// Stand-in for Minecraft's RecipeProvider.
package net.minecraft.data.recipes;

import com.google.gson.*;
import java.io.IOException;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class RecipeProvider implements DataProvider {
    final PackOutput output;

    public RecipeProvider(PackOutput output) { this.output = output; }

    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);

    protected static String m_176602_(ItemLike item) { return "has_" + m_176632_(item); }

    protected static String m_176632_(ItemLike item) { return ForgeRegistries.ITEMS.getKey(item.m_5456_()).m_135815_(); }

    protected static CriterionTriggerInstance m_125977_(ItemLike item) {
        JsonObject predicate = new JsonObject(), conditions = new JsonObject();
        JsonArray ids = new JsonArray(), predicates = new JsonArray();
        ids.add(Ingredient.id(item));
        predicate.add("items", ids);
        predicates.add(predicate);
        conditions.add("items", predicates);
        return new CriterionTriggerInstance("minecraft:inventory_changed", conditions);
    }

    /**
     * Unlike the game's provider, this run takes no output cache, writes each file at once instead
     * of returning a future, and saves every advancement without skipping a null one.
     */
    public void run() throws IOException {
        Map<ResourceLocation, FinishedRecipe> recipes = new LinkedHashMap<>();
        m_245200_(r -> { if (recipes.put(r.id(), r) != null) throw new IllegalStateException("Duplicate recipe " + r.id()); });
        for (FinishedRecipe r : recipes.values()) {
            output.save(r.json(), "data", r.id().m_135827_(), "recipes/" + r.id().m_135815_());
            output.save(r.advancement(), "data", r.advancementId().m_135827_(), "advancements/" + r.advancementId().m_135815_());
        }
    }
}
