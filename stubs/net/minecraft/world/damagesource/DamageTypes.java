// Stand-in for Minecraft's DamageTypes: keys of the damage types used (ids keep the SRG name where the code does not tell it).
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
    public static final ResourceKey<DamageType> f_268631_ = key("f_268631_"), f_268468_ = key("f_268468_"), f_268546_ = key("f_268546_"),
            f_268434_ = key("f_268434_"), f_268566_ = key("mob_attack"), ON_FIRE = key("on_fire"), THROWN = key("thrown"), PLAYER_ATTACK = key("player_attack");

    private static ResourceKey<DamageType> key(String id) { return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(id)); }
}
