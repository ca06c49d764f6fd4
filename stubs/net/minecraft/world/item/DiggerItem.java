// Stand-in for Minecraft's DiggerItem: mines at its tier's speed (every stand-in block counts as mineable).
package net.minecraft.world.item;

import net.minecraft.world.level.block.state.BlockState;

public class DiggerItem extends TieredItem {
    protected DiggerItem(float attackDamage, float attackSpeed, Tier tier, Properties properties) { super(tier, attackDamage, attackSpeed, properties); }

    @Override public float m_8102_(ItemStack stack, BlockState state) { return tier.m_6624_(); }
}
