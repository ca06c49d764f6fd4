/*
 * Runs the mod's data generation into a temporary folder and reads back the JSON it wrote. The
 * checks cover the statue and template recipes, the template's unlock advancement, a smithing
 * recipe for the boots, and item models. A second run with an empty resource folder must fail
 * because an item texture cannot be found.
 */
package net.zalrebex.mythical_weaponry;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.world.item.Items;
import net.minecraftforge.fml.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataRunTest {
    /**
     * A fresh folder for each test, so the file count sees only that run's output.
     */
    @TempDir Path out;

    JsonObject read(String file) throws Exception { return JsonParser.parseString(Files.readString(out.resolve(file))).getAsJsonObject(); }

    /**
     * Returns the item id held under key, as in {"result": {"item": "..."}}.
     */
    String item(JsonObject json, String key) { return json.getAsJsonObject(key).get("item").getAsString(); }

    @Test
    void dataRunWritesTheRecipesAndItemModels() throws Exception {
        // src/main/resources is passed as the existing-file root so model textures can be found.
        // One run must write exactly 18 files.
        StandInLauncher.runData(MythicalWeaponry.class, out, List.of(Path.of("src/main/resources")));
        try (Stream<Path> files = Files.walk(out)) { assertEquals(18, files.filter(Files::isRegularFile).count()); }

        JsonObject statue = read("data/mythical_weaponry/recipes/decorative_thor_statue.json");
        assertEquals("minecraft:crafting_shaped", statue.get("type").getAsString());
        // Eight stone around one decorative statue yields two statues.
        assertEquals("[\"XXX\",\"XSX\",\"XXX\"]", statue.get("pattern").toString());
        assertEquals("mythical_weaponry:decorative_thor_statue", item(statue.getAsJsonObject("key"), "S"));
        assertEquals("minecraft:stone", item(statue.getAsJsonObject("key"), "X"));
        assertEquals(2, statue.getAsJsonObject("result").get("count").getAsInt());
        JsonObject template = read("data/mythical_weaponry/recipes/lightning_upgrade_template.json");
        // The template pattern puts T in the top middle where the statue recipe has stone.
        assertEquals("[\"XTX\",\"XSX\",\"XXX\"]", template.get("pattern").toString());
        assertEquals("mythical_weaponry:lightning_upgrade_template", item(template, "result"));
        JsonObject unlock = read("data/mythical_weaponry/advancements/recipes/misc/lightning_upgrade_template.json");
        // Both criteria sit in a single requirements group, so either one unlocks the recipe:
        // holding a decorative statue or already knowing the recipe.
        assertEquals("{\"trigger\":\"minecraft:inventory_changed\",\"conditions\":{\"items\":[{\"items\":[\"mythical_weaponry:decorative_thor_statue\"]}]}}",
                unlock.getAsJsonObject("criteria").get("has_decorative_thor_statue").toString());
        assertEquals("[[\"has_decorative_thor_statue\",\"has_the_recipe\"]]", unlock.get("requirements").toString());
        assertEquals("[\"mythical_weaponry:lightning_upgrade_template\"]", unlock.getAsJsonObject("rewards").get("recipes").toString());

        // The smithing id is a plain String without namespace, so it lands under minecraft.
        JsonObject boots = read("data/minecraft/recipes/thor_boots_smithing.json");
        assertEquals("minecraft:smithing_transform", boots.get("type").getAsString());
        assertEquals("mythical_weaponry:lightning_upgrade_template", item(boots, "template"));
        // Base and addition ids are read from the item registry rather than written out.
        assertEquals(ForgeRegistries.ITEMS.getKey(Items.f_42475_).toString(), item(boots, "base"));
        assertEquals(ForgeRegistries.ITEMS.getKey(Items.f_42418_).toString(), item(boots, "addition"));
        assertEquals("mythical_weaponry:thor_boots", item(boots, "result"));

        // The armor and template models use the generated parent, with one layer pointing at each
        // item's own texture.
        for (String path : List.of("thor_helmet", "thor_chestplate", "thor_leggings", "thor_boots", "lightning_upgrade_template")) {
            JsonObject model = read("assets/mythical_weaponry/models/item/" + path + ".json");
            assertEquals("minecraft:item/generated", model.get("parent").getAsString());
            assertEquals("mythical_weaponry:item/" + path, model.getAsJsonObject("textures").get("layer0").getAsString());
        }
        // The spawn egg model has a parent alone and no textures.
        assertEquals("{\"parent\":\"minecraft:item/template_spawn_egg\"}", read("assets/mythical_weaponry/models/item/boss_thor_spawn_egg.json").toString());
    }

    @Test
    void aMissingLayer0TextureFailsTheRun(@TempDir Path empty) {
        // With an empty resource root the helmet's layer0 texture cannot be found. The run throws
        // IllegalArgumentException and its message names that texture.
        Exception e = assertThrows(IllegalArgumentException.class, () -> StandInLauncher.runData(MythicalWeaponry.class, out, List.of(empty)));
        assertTrue(e.getMessage().contains("mythical_weaponry:item/thor_helmet"), e.getMessage());
    }
}
