// Stand-in for Minecraft's CompoundTag: named values.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    public void m_128379_(String key, boolean value) { values.put(key, value); }

    public boolean m_128471_(String key) { return Boolean.TRUE.equals(values.get(key)); }

    public void m_128350_(String key, float value) { values.put(key, value); }

    /**
     * Minecraft's getter converts any numeric tag to a float, but here a value not stored as a
     * float gives 0.
     */
    public float m_128457_(String key) { return values.get(key) instanceof Float f ? f : 0F; }

    public void m_128359_(String key, String value) { values.put(key, value); }

    public String m_128461_(String key) { return values.get(key) instanceof String v ? v : ""; }

    public void m_128356_(String key, long value) { values.put(key, value); }

    public long m_128454_(String key) { return values.get(key) instanceof Long l ? l : 0L; }

    public boolean m_128441_(String key) { return values.containsKey(key); }

    @Override public String toString() { return values.toString(); }
}
