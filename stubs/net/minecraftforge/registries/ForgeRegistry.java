// Stand-in for Forge's registries: ids and values in registration order, one registry per key.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<T> {
    private static final Map<ResourceKey<?>, ForgeRegistry<?>> REGISTRIES = new HashMap<>();
    private final Map<ResourceLocation, T> values = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> keys = new HashMap<>();
    public final ResourceKey<? extends Registry<T>> key;

    private ForgeRegistry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    /**
     * One shared instance per key, kept in a static map; Forge itself has no such public factory.
     */
    @SuppressWarnings("unchecked")
    public static <T> ForgeRegistry<T> of(ResourceKey<? extends Registry<T>> key) { return (ForgeRegistry<T>) REGISTRIES.computeIfAbsent(key, k -> new ForgeRegistry<>(key)); }

    public void register(ResourceLocation id, T value) {
        if (values.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate registration " + id);
        keys.put(value, id);
    }

    public ResourceLocation getKey(T value) { return keys.get(value); }

    public T getValue(ResourceLocation id) { return values.get(id); }

    public Collection<ResourceLocation> getKeys() { return values.keySet(); }
}
