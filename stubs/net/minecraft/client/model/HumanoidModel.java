// Stand-in for Minecraft's HumanoidModel (head and arms) with Forge's ArmPose.create.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraftforge.client.IArmPoseTransformer;

public class HumanoidModel {
    public final ModelPart f_102808_ = new ModelPart(), f_102811_ = new ModelPart(), f_102812_ = new ModelPart();

    /**
     * A record here, not an enum as in Minecraft.
     */
    public record ArmPose(String name, boolean twoHanded, IArmPoseTransformer transformer) {
        public static ArmPose create(String name, boolean twoHanded, IArmPoseTransformer transformer) { return new ArmPose(name, twoHanded, transformer); }
    }
}
