// Stand-in for Minecraft's Tiers.
package net.minecraft.world.item;

public enum Tiers implements Tier {
    /**
     * Only netherite here; Minecraft's Tiers also has wood, stone, iron, diamond and gold.
     */
    NETHERITE(9.0F, 4.0F);

    private final float speed, damage;

    Tiers(float speed, float damage) { this.speed = speed; this.damage = damage; }

    @Override public float m_6624_() { return speed; }

    @Override public float m_6631_() { return damage; }
}
