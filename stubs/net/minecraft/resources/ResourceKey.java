// Stand-in for Minecraft's ResourceKey: a registry name and an id in it.
package net.minecraft.resources;

import net.minecraft.core.Registry;

public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
    public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> registry, ResourceLocation id) { return new ResourceKey<>(registry.location(), id); }

    public static <T> ResourceKey<Registry<T>> registry(String name) { return new ResourceKey<>(new ResourceLocation("root"), new ResourceLocation(name)); }
}
