// Stand-in for Minecraft's MutableComponent: text with formats and appended parts.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final String text;
    private final List<Component> siblings = new ArrayList<>();
    public final List<ChatFormatting> formats = new ArrayList<>();

    public MutableComponent(String text) { this.text = text; }

    public MutableComponent m_130940_(ChatFormatting format) { formats.add(format); return this; }

    public MutableComponent m_130944_(ChatFormatting... formats) { this.formats.addAll(List.of(formats)); return this; }

    public MutableComponent m_7220_(Component sibling) { siblings.add(sibling); return this; }

    public MutableComponent m_130946_(String text) { return m_7220_(Component.m_237113_(text)); }

    @Override public String getString() { StringBuilder s = new StringBuilder(text); siblings.forEach(c -> s.append(c.getString())); return s.toString(); }

    /**
     * The game's component prints a debug form with its style here, but this stub gives the plain
     * text instead.
     */
    @Override public String toString() { return getString(); }
}
