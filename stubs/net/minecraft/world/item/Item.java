// Stand-in for Minecraft's Item with Forge's item hooks: use, use on a block, inventory ticks, hits, tooltips, modifiers.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    protected final Properties properties;

    public Item(Properties properties) { this.properties = properties; }

    @Override public Item m_5456_() { return this; }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return new InteractionResultHolder<>(player.m_21120_(hand)); }

    /**
     * Returns nothing here, while Minecraft's useOn returns an InteractionResult, PASS by default.
     */
    public void m_6225_(UseOnContext context) { }

    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) { }

    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }

    public float m_8102_(ItemStack stack, BlockState state) { return 1.0F; }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) { }

    public boolean m_8120_(ItemStack stack) { return properties.maxStackSize == 1 && properties.durability > 0; }

    public boolean isBookEnchantable(ItemStack stack, ItemStack book) { return true; }

    public UseAnim m_6164_(ItemStack stack) { return UseAnim.NONE; }

    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) { return ImmutableMultimap.of(); }

    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) { return m_7167_(slot); }

    public void initializeClient(Consumer<IClientItemExtensions> consumer) { }

    public static class Properties {
        int maxStackSize = 64, durability;
        Rarity rarity = Rarity.COMMON;
        boolean fireResistant;

        /**
         * No check on durability here; Minecraft throws when a stack size is set on an item with
         * durability.
         */
        public Properties m_41487_(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }

        public Properties m_41503_(int durability) { this.durability = durability; this.maxStackSize = 1; return this; }

        public Properties m_41497_(Rarity rarity) { this.rarity = rarity; return this; }

        public Properties m_41486_() { fireResistant = true; return this; }
    }
}
