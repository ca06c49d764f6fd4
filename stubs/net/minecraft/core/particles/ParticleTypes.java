// Stand-in for Minecraft's ParticleTypes: the particles the mod sends.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleOptions f_123813_ = new ParticleOptions();
    public static final ParticleOptions f_175830_ = new ParticleOptions();
}
