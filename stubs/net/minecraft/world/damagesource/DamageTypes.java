// Stand-in for Minecraft's DamageTypes: keys of the damage types used.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
    public static final ResourceKey<DamageType> f_268631_ = key("in_fire"), f_268468_ = key("on_fire"), f_268546_ = key("lava"),
            f_268434_ = key("hot_floor"), f_268566_ = key("mob_attack"), THROWN = key("thrown"), PLAYER_ATTACK = key("player_attack");

    private static ResourceKey<DamageType> key(String id) { return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(id)); }
}
