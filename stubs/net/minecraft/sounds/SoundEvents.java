// Stand-in for Minecraft's SoundEvents: the sounds the mod plays.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_12516_ = new SoundEvent(), f_12090_ = new SoundEvent(), f_12316_ = new SoundEvent(), f_12520_ = new SoundEvent(),
            f_12089_ = new SoundEvent(), f_12347_ = new SoundEvent(), f_144242_ = new SoundEvent();
}
