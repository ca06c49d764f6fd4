/*
 * A plain item whose only added behaviour is a fixed tooltip naming Thor's Armor Upgrade, Diamond
 * Equipment and Netherite Ingot.
 */
package net.zalrebex.mythical_weaponry.item.custom;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class LightningUpgradeTemplateItem extends Item {
    public LightningUpgradeTemplateItem(Properties pProperties) {
        super(pProperties);
    }

    /**
     * Appends the same seven lines for every stack, level and flag, with no shift-gated long form.
     * The empty component is a blank spacer between the two groups, and the stack, level and flag
     * arguments are not read.
     */
    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> tooltip, TooltipFlag pIsAdvanced) {
        tooltip.add(Component.m_237113_("Ingredients").m_130940_(ChatFormatting.BLUE));
        tooltip.add(Component.m_237113_("Thor's Armor Upgrade").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237113_(""));
        tooltip.add(Component.m_237113_("Applies to:").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237113_("Diamond Equipment").m_130940_(ChatFormatting.BLUE));
        tooltip.add(Component.m_237113_("Ingredients:").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237113_("Netherite Ingot").m_130940_(ChatFormatting.BLUE));
    }
}
