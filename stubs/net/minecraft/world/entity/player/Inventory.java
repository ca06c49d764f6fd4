// Stand-in for Minecraft's Inventory: slots 0-35, armour 36-39 and the off hand at 40.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    private final ItemStack[] items = new ItemStack[41];
    public int f_35977_;

    public Inventory() { Arrays.fill(items, ItemStack.EMPTY); }

    public ItemStack m_8020_(int slot) { return items[slot]; }

    public void m_6836_(int slot, ItemStack stack) { items[slot] = stack; }

    public int size() { return items.length; }
}
