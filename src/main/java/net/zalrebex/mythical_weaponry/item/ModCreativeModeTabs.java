/*
 * Registers the mod's single creative tab under the mythical_weaponry namespace. It uses Mjolnir
 * as its icon and lists the weapons, Thor armour, statue blocks, upgrade template and boss spawn
 * egg. The tab exists only after register attaches the deferred register to an event bus.
 */
package net.zalrebex.mythical_weaponry.item;

import net.zalrebex.mythical_weaponry.block.ModBlocks;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeModeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "mythical_weaponry");

    /**
     * Without this call the tab supplier is never run and the tab never appears.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }

    /**
     * Item lookups sit inside nested lambdas, so .get() runs only when the icon or the contents
     * are requested, not when this field is initialised.
     */
    public static final RegistryObject<CreativeModeTab> SMOKING_STUFF_MAIN_TAB = CREATIVE_MODE_TABS.register("smoking_stuff_main_tab", () -> CreativeModeTab.builder()
            .m_257737_(() -> new ItemStack(ModItems.MJOLNIR.get()))
            .m_257941_(Component.m_237115_("creativetab.mythical_weaponry_main"))
            .m_257501_((pParameters, pOutput) -> {
                // Entries appear in the tab in this call order; the two statues are added as
                // blocks, and ModItems registers a ThorStatueItem for each.
                pOutput.m_246326_(ModItems.MJOLNIR.get());
                pOutput.m_246326_(ModItems.LIGHTNING_UPGRADE_TEMPLATE.get());
                pOutput.m_246326_(ModItems.THOR_HELMET.get());
                pOutput.m_246326_(ModItems.THOR_CHESTPLATE.get());
                pOutput.m_246326_(ModItems.THOR_LEGGINGS.get());
                pOutput.m_246326_(ModItems.THOR_BOOTS.get());
                pOutput.m_246326_(ModBlocks.THOR_STATUE_BLOCK.get());
                pOutput.m_246326_(ModBlocks.DECORATIVE_THOR_STATUE_BLOCK.get());
                pOutput.m_246326_(ModItems.BLACK_BONE_SWORD.get());
                pOutput.m_246326_(ModItems.BLACK_BONE_FLINTLOCK.get());
                pOutput.m_246326_(ModItems.BOSS_THOR_SPAWN_EGG.get());
            }).m_257652_());
}
