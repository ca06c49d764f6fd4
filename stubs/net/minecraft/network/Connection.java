// Stand-in for Minecraft's network Connection (nothing is sent).
package net.minecraft.network;

public class Connection {
}
