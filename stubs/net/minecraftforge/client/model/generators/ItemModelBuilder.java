// Stand-in for Forge's ItemModelBuilder (block models use it too).
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ItemModelBuilder {
    final ResourceLocation location;
    final ExistingFileHelper helper;
    final JsonObject json = new JsonObject(), textures = new JsonObject();

    ItemModelBuilder(ResourceLocation location, ExistingFileHelper helper) { this.location = location; this.helper = helper; }

    ItemModelBuilder parent(ResourceLocation parent) { json.addProperty("parent", parent.toString()); return this; }

    /**
     * Forge first rejects a null key or texture here; this stub skips those checks.
     */
    public ItemModelBuilder texture(String key, ResourceLocation texture) {
        if (!helper.exists(texture, "textures", ".png")) throw new IllegalArgumentException("Texture " + texture + " does not exist in any known resource pack");
        textures.addProperty(key, texture.toString());
        json.add("textures", textures);
        return this;
    }
}
