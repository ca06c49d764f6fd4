// Stand-in for Minecraft's Ingredient.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds items only; Minecraft's Ingredient can also match tags and tests item stacks.
 */
public record Ingredient(ItemLike... items) {
    public static Ingredient m_43929_(ItemLike... items) { return new Ingredient(items); }

    public static String id(ItemLike item) { return ForgeRegistries.ITEMS.getKey(item.m_5456_()).toString(); }

    public JsonElement toJson() {
        JsonArray all = new JsonArray();
        for (ItemLike i : items) { JsonObject o = new JsonObject(); o.addProperty("item", id(i)); all.add(o); }
        return all.size() == 1 ? all.get(0) : all;
    }
}
