// Stand-in for Minecraft's FinishedRecipe: a recipe and the advancement that unlocks it.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;

public record FinishedRecipe(ResourceLocation id, JsonObject json, ResourceLocation advancementId, JsonObject advancement) {
}
