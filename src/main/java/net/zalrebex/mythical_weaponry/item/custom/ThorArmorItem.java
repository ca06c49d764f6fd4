/*
 * Armor item that passes material, slot type and properties straight to ArmorItem and adds nothing
 * of its own.
 */
package net.zalrebex.mythical_weaponry.item.custom;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;

public class ThorArmorItem extends ArmorItem {
    public ThorArmorItem(ArmorMaterial pMaterial, Type pType, Properties pProperties) {
        super(pMaterial, pType, pProperties);
    }
}
