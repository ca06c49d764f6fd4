// Stand-in for Minecraft's DamageSources: the damage sources the mod and the host make.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    private final Registry<DamageType> types;

    public DamageSources(RegistryAccess access) { this.types = access.m_175515_(Registries.f_268580_); }

    public DamageSource m_269549_() { return new DamageSource(types.m_246971_(DamageTypes.f_268468_), null); }

    public DamageSource m_269390_(Entity projectile, Entity thrower) { return new DamageSource(types.m_246971_(DamageTypes.THROWN), projectile, thrower); }

    public DamageSource m_269075_(Player player) { return new DamageSource(types.m_246971_(DamageTypes.PLAYER_ATTACK), player); }
}
