/*
 * Loads the mod once before both tests, then checks what loading left behind: the mod's entries in
 * six registries, two default attribute values of the boss entity type, and the main creative
 * tab's contents, icon and title. Neither test changes that shared state, so they can run in
 * either order.
 */
package net.zalrebex.mythical_weaponry;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.stream.Collectors;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.fml.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.zalrebex.mythical_weaponry.entity.ModEntities;
import net.zalrebex.mythical_weaponry.item.ModCreativeModeTabs;
import net.zalrebex.mythical_weaponry.item.ModItems;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadTest {
    @BeforeAll
    static void load() throws Exception { StandInLauncher.load(MythicalWeaponry.class); }

    /**
     * Keeps only the keys whose m_135827_ is "mythical_weaponry" and joins their m_135815_ values
     * with single spaces, in the order getKeys streams them. One string assertion therefore checks
     * both which ids exist and the order they come in.
     */
    private static String ids(ForgeRegistry<?> registry) {
        return registry.getKeys().stream().filter(id -> id.m_135827_().equals("mythical_weaponry")).map(id -> id.m_135815_()).collect(Collectors.joining(" "));
    }

    @Test
    void loadingRegistersEverythingWithBossAttributes() {
        assertEquals("thor_statue decorative_thor_statue", ids(ForgeRegistries.BLOCKS));
        assertEquals("mjolnir black_bone_sword black_bone_flintlock thor_statue decorative_thor_statue thor_helmet thor_chestplate thor_leggings"
                + " thor_boots lightning_upgrade_template boss_thor_spawn_egg", ids(ForgeRegistries.ITEMS));
        assertEquals("thor_statue_entity", ids(ForgeRegistries.BLOCK_ENTITY_TYPES));
        assertEquals("mjolnir_projectile boss_thor", ids(ForgeRegistries.ENTITY_TYPES));
        assertEquals("fire_weakness", ids(ForgeRegistries.MOB_EFFECTS));
        // The creative tab registry is reached through ForgeRegistry.of with the f_279569_ key.
        assertEquals("smoking_stuff_main_tab", ids(ForgeRegistry.of(Registries.f_279569_)));
        // Reads the defaults registered for the BOSS_THOR type, not the values of a spawned
        // entity.
        assertEquals(600, DefaultAttributes.getSupplier(ModEntities.BOSS_THOR.get()).getValue(Attributes.f_22276_));
        assertEquals(64, DefaultAttributes.getSupplier(ModEntities.BOSS_THOR.get()).getValue(Attributes.f_22277_));
    }

    @Test
    void creativeTabListsItsStacksInOrder() {
        CreativeModeTab tab = ModCreativeModeTabs.SMOKING_STUFF_MAIN_TAB.get();
        // The List comparison is order-sensitive, so reordering the tab's entries fails it even
        // when all eleven items are present.
        assertEquals(List.of(ModItems.MJOLNIR.get(), ModItems.LIGHTNING_UPGRADE_TEMPLATE.get(), ModItems.THOR_HELMET.get(), ModItems.THOR_CHESTPLATE.get(),
                ModItems.THOR_LEGGINGS.get(), ModItems.THOR_BOOTS.get(), ModItems.THOR_STATUE_BLOCK_ITEM.get(), ModItems.DECORATIVE_THOR_STATUE_BLOCK_ITEM.get(),
                ModItems.BLACK_BONE_SWORD.get(), ModItems.BLACK_BONE_FLINTLOCK.get(), ModItems.BOSS_THOR_SPAWN_EGG.get()),
                tab.buildContents().stream().map(stack -> stack.m_41720_()).toList());
        assertEquals(ModItems.MJOLNIR.get(), tab.m_40787_().m_41720_());
        assertEquals("creativetab.mythical_weaponry_main", tab.m_40786_().getString());
    }
}
