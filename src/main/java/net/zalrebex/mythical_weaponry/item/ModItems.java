/*
 * Declares each of the mod's items as a deferred registry entry under mythical_weaponry. They are
 * the Mjolnir and black bone weapons, a block item for each Thor statue, four Thor armour pieces
 * of netherite material, the lightning upgrade template and a Boss Thor spawn egg. Each entry is a
 * supplier, so no item object exists until register has attached ITEMS to the event bus and the
 * registry fires. Other code reaches items through the RegistryObject fields and calls .get() only
 * after that.
 */
package net.zalrebex.mythical_weaponry.item;

import net.zalrebex.mythical_weaponry.block.ModBlocks;
import net.zalrebex.mythical_weaponry.entity.ModEntities;
import net.zalrebex.mythical_weaponry.item.custom.BlackBoneFlintlockItem;
import net.zalrebex.mythical_weaponry.item.custom.BlackBoneSwordItem;
import net.zalrebex.mythical_weaponry.item.custom.LightningUpgradeTemplateItem;
import net.zalrebex.mythical_weaponry.item.custom.MjolnirItem;
import net.zalrebex.mythical_weaponry.item.custom.ThorArmorItem;
import net.zalrebex.mythical_weaponry.item.custom.ThorStatueItem;
import net.minecraft.ChatFormatting;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "mythical_weaponry");

    /**
     * Until this runs, every RegistryObject below holds no value.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }

    /**
     * MjolnirProyectileEntity casts this entry to MjolnirItem when loading a linked hammer, so
     * this supplier must keep returning a MjolnirItem; 9 and -3F go to its constructor along with
     * the NETHERITE tier.
     */
    public static final RegistryObject<Item> MJOLNIR = ITEMS.register("mjolnir",
            () -> new MjolnirItem(Tiers.NETHERITE, 9, -3F, new Item.Properties().m_41503_(-1).m_41486_()
                    .m_41497_(Rarity.create("Mythic", ChatFormatting.GOLD))));

    /**
     * Same tier, properties and rarity as Mjolnir, but with 4 and -2.4F passed to
     * BlackBoneSwordItem.
     */
    public static final RegistryObject<Item> BLACK_BONE_SWORD = ITEMS.register("black_bone_sword", () ->
            new BlackBoneSwordItem(Tiers.NETHERITE, 4, -2.4F, new Item.Properties().m_41503_(-1).m_41486_().m_41497_(Rarity.create("Mythic", ChatFormatting.GOLD))));

    /**
     * Unlike the two melee weapons it has no m_41503_ call, and m_41487_(1) is applied instead.
     */
    public static final RegistryObject<Item> BLACK_BONE_FLINTLOCK = ITEMS.register("black_bone_flintlock", () ->
            new BlackBoneFlintlockItem(new Item.Properties().m_41497_(Rarity.create("Mythic", ChatFormatting.GOLD)).m_41486_().m_41487_(1)));

    /**
     * The .get() relies on the ModBlocks entry already being registered. Forge registers blocks
     * before items, so it is.
     */
    public static final RegistryObject<Item> THOR_STATUE_BLOCK_ITEM = ITEMS.register("thor_statue",() ->
            new ThorStatueItem(ModBlocks.THOR_STATUE_BLOCK.get(), new Item.Properties().m_41497_(Rarity.EPIC).m_41487_(64)));

    /**
     * Same ThorStatueItem class as the main statue, wrapping the decorative block with UNCOMMON
     * rarity instead of EPIC; the same block-before-item ordering applies.
     */
    public static final RegistryObject<Item> DECORATIVE_THOR_STATUE_BLOCK_ITEM = ITEMS.register("decorative_thor_statue",() ->
            new ThorStatueItem(ModBlocks.DECORATIVE_THOR_STATUE_BLOCK.get(), new Item.Properties().m_41497_(Rarity.UNCOMMON).m_41487_(64)));

    /**
     * The four armour pieces share the NETHERITE material and differ only in ArmorItem.Type, each
     * with default properties.
     */
    public static final RegistryObject<Item> THOR_HELMET = ITEMS.register("thor_helmet",
            () -> new ThorArmorItem(ArmorMaterials.NETHERITE, ArmorItem.Type.HELMET, new Item.Properties()));

    public static final RegistryObject<Item> THOR_CHESTPLATE = ITEMS.register("thor_chestplate",
            () -> new ThorArmorItem(ArmorMaterials.NETHERITE, ArmorItem.Type.CHESTPLATE, new Item.Properties()));

    public static final RegistryObject<Item> THOR_LEGGINGS = ITEMS.register("thor_leggings",
            () -> new ThorArmorItem(ArmorMaterials.NETHERITE, ArmorItem.Type.LEGGINGS, new Item.Properties()));

    public static final RegistryObject<Item> THOR_BOOTS = ITEMS.register("thor_boots",
            () -> new ThorArmorItem(ArmorMaterials.NETHERITE, ArmorItem.Type.BOOTS, new Item.Properties()));

    public static final RegistryObject<Item> LIGHTNING_UPGRADE_TEMPLATE = ITEMS.register("lightning_upgrade_template",
            () -> new LightningUpgradeTemplateItem(new Item.Properties()));

    /**
     * The BOSS_THOR RegistryObject is passed itself rather than its .get(), so the entity type is
     * looked up only when the egg needs it; the two ints are the egg's colours.
     */
    public static final RegistryObject<Item> BOSS_THOR_SPAWN_EGG = ITEMS.register("boss_thor_spawn_egg", () ->
            new ForgeSpawnEggItem(
                    ModEntities.BOSS_THOR,
                    0x627374,
                    0x703119,
                    new Item.Properties()
            ));
}
