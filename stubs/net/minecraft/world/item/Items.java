// Stand-in for Minecraft's Items: the vanilla items the mod names.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item AIR = register("air", new Item(new Item.Properties()));
    public static final Item f_41905_ = register("stone", new Item(new Item.Properties()));
    public static final Item f_151052_ = register("copper_ingot", new Item(new Item.Properties()));
    /**
     * These armour pieces are plain items here, unlike Minecraft's ArmorItem, so they give no
     * armour modifiers.
     */
    public static final Item f_42472_ = register("diamond_helmet", new Item(new Item.Properties()));
    public static final Item f_42473_ = register("diamond_chestplate", new Item(new Item.Properties()));
    public static final Item f_42474_ = register("diamond_leggings", new Item(new Item.Properties()));
    public static final Item f_42475_ = register("diamond_boots", new Item(new Item.Properties()));
    public static final Item f_42418_ = register("netherite_ingot", new Item(new Item.Properties()));
    public static final Item f_42740_ = register("shield", new ShieldItem(new Item.Properties().m_41503_(336)));
    public static final Item ENCHANTED_BOOK = register("enchanted_book", new Item(new Item.Properties()));

    private static Item register(String id, Item item) { ForgeRegistries.ITEMS.register(new ResourceLocation(id), item); return item; }
}
