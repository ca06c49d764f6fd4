// Stand-in for Minecraft's RecipeSerializer.
package net.minecraft.world.item.crafting;

/**
 * Only a name here; Minecraft's serializers also read and write recipes.
 */
public record RecipeSerializer<T>(String id) {
    public static final RecipeSerializer<AbstractCookingRecipe> f_44091_ = new RecipeSerializer<>("smelting"), f_44092_ = new RecipeSerializer<>("blasting"), f_44093_ = new RecipeSerializer<>("smoking");
}
