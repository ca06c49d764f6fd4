// Stand-in for Minecraft's CriterionTriggerInstance: a trigger id and its conditions, as an advancement writes them.
package net.minecraft.advancements;

import com.google.gson.JsonObject;

public record CriterionTriggerInstance(String trigger, JsonObject conditions) {
    public JsonObject json() { JsonObject j = new JsonObject(); j.addProperty("trigger", trigger); j.add("conditions", conditions); return j; }
}
