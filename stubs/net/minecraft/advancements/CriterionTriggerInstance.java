// Stand-in for Minecraft's CriterionTriggerInstance (advancements are not written).
package net.minecraft.advancements;

public interface CriterionTriggerInstance {
}
