// Stand-in for Minecraft's ItemStack: an item, a count and a tag; tooltips.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private final int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.m_5456_(); this.count = count; }

    public Item m_41720_() { return item == null ? Items.AIR : item; }

    public boolean m_41619_() { return item == null || item == Items.AIR || count <= 0; }

    public boolean m_41782_() { return tag != null; }

    public CompoundTag m_41783_() { return tag; }

    public CompoundTag m_41784_() { if (tag == null) tag = new CompoundTag(); return tag; }

    public List<Component> m_41651_(TooltipFlag flag) {
        List<Component> lines = new ArrayList<>();
        // Only the item's own lines, with a null level; Minecraft also adds the name, enchantments
        // and modifiers.
        m_41720_().m_7373_(this, null, lines, flag);
        return lines;
    }
}
