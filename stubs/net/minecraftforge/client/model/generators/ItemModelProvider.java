// Stand-in for Forge's ItemModelProvider.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.*;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider implements DataProvider {
    final PackOutput output;
    final String modid;
    final ExistingFileHelper helper;
    final Map<String, JsonObject> files = new LinkedHashMap<>();

    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper helper) { this.output = output; this.modid = modid; this.helper = helper; }

    protected abstract void registerModels();

    ItemModelBuilder getBuilder(String path) {
        ItemModelBuilder b = new ItemModelBuilder(new ResourceLocation(modid, path.contains("/") ? path : "item/" + path), helper);
        files.put("models/" + b.location.m_135815_(), b.json);
        return b;
    }

    public ItemModelBuilder withExistingParent(String name, ResourceLocation parent) {
        // Only files on disk pass here; Forge also accepts models generated earlier in the same
        // run.
        if (!helper.exists(parent, "models", ".json")) throw new IllegalStateException("Model at " + parent + " does not exist");
        return getBuilder(name).parent(parent);
    }

    public ResourceLocation mcLoc(String name) { return new ResourceLocation(name); }

    public void run() throws IOException {
        registerModels();
        for (var e : files.entrySet()) output.save(e.getValue(), "assets", modid, e.getKey());
    }
}
