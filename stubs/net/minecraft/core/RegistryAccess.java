// Stand-in for Minecraft's RegistryAccess: the level's data-driven registries by key.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;

public class RegistryAccess {
    /**
     * Holds only damage_type, with types built from key paths, not data.
     */
    private final Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>(Map.of(Registries.f_268580_, new Registry<DamageType>(k -> new DamageType(k.location().m_135815_()))));

    @SuppressWarnings("unchecked")
    public <T> Registry<T> m_175515_(ResourceKey<? extends Registry<? extends T>> key) { return (Registry<T>) registries.get(key); }
}
