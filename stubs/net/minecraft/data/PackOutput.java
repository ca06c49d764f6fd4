// Stand-in for Minecraft's PackOutput: the data run's output folder.
package net.minecraft.data;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.nio.file.*;

public class PackOutput {
    final Path root;

    public PackOutput(Path root) { this.root = root; }

    public void save(JsonObject json, String pack, String namespace, String path) throws IOException {
        Path file = root.resolve(pack + "/" + namespace + "/" + path + ".json");
        Files.createDirectories(file.getParent());
        // Keeps key insertion order, whereas Minecraft's saveStable sorts keys.
        Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(json));
    }
}
