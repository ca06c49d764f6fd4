// Stand-in for Minecraft's data-driven Registry: holders made from their keys on first request.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.resources.ResourceKey;

public class Registry<T> {
    private final Map<ResourceKey<T>, Holder<T>> holders = new HashMap<>();
    private final Function<ResourceKey<T>, T> factory;

    public Registry(Function<ResourceKey<T>, T> factory) { this.factory = factory; }

    public Holder<T> m_246971_(ResourceKey<T> key) { return holders.computeIfAbsent(key, k -> new Holder<>(k, factory.apply(k))); }
}
