// Stand-in for Minecraft's Screen: whether Shift is held is a setting.
package net.minecraft.client.gui.screens;

public class Screen {
    public static boolean shiftDown;

    public static boolean m_96638_() { return shiftDown; }
}
