// Stand-in for Forge's ExistingFileHelper.
package net.minecraftforge.common.data;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

public class ExistingFileHelper {
    final List<Path> roots;

    public ExistingFileHelper(List<Path> existingResourceRoots) { roots = existingResourceRoots; }

    public boolean exists(ResourceLocation loc, String kind, String ext) {
        // Any minecraft location passes unchecked; Forge looks it up in the vanilla resources.
        return loc.m_135827_().equals("minecraft") || roots.stream().anyMatch(r -> Files.exists(r.resolve("assets/" + loc.m_135827_() + "/" + kind + "/" + loc.m_135815_() + ext)));
    }
}
