// Stand-in for Minecraft's ArmorItem: a material and the piece it is.
package net.minecraft.world.item;

public class ArmorItem extends Item {
    public enum Type { HELMET, CHESTPLATE, LEGGINGS, BOOTS }

    public ArmorItem(ArmorMaterial material, Type type, Properties properties) { super(properties.m_41487_(1)); }
}
