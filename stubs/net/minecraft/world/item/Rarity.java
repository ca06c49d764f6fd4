// Stand-in for Minecraft's Rarity with Forge's create.
package net.minecraft.world.item;

import net.minecraft.ChatFormatting;

public record Rarity(String name, ChatFormatting color) {
    /**
     * Colours are null, unlike Minecraft's coloured rarities.
     */
    public static final Rarity COMMON = new Rarity("COMMON", null), UNCOMMON = new Rarity("UNCOMMON", null), EPIC = new Rarity("EPIC", null);

    public static Rarity create(String name, ChatFormatting color) { return new Rarity(name, color); }
}
