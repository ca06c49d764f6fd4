// Stand-in for Minecraft's ModelPart (its x and y rotations).
package net.minecraft.client.model.geom;

public class ModelPart {
    public float f_104203_, f_104204_;
}
