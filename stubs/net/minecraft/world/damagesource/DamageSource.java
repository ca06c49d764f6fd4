// Stand-in for Minecraft's DamageSource: a damage type and the entities behind it.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final Holder<DamageType> type;

    public DamageSource(Holder<DamageType> type, Entity direct, Entity causing) { this.type = type; }

    public DamageSource(Holder<DamageType> type, Entity entity) { this(type, entity, entity); }

    public boolean m_276093_(ResourceKey<DamageType> key) { return type.m_203565_(key); }
}
