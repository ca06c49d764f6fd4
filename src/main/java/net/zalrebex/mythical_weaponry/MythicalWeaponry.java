/*
 * Entry point of the mod. The constructor attaches each deferred register to the mod event bus, so
 * blocks, items, block entities, entities, effects and creative tabs are created when that bus
 * fires its register events. Static subscribers on the same bus then attach the boss's attribute
 * map and the data-generation providers. A nested subscriber, loaded on the client side alone,
 * binds renderers to the registered entity and block-entity types. Every handler reads registry
 * objects with get(), so it relies on the registers having been attached in the constructor first.
 */
package net.zalrebex.mythical_weaponry;

import net.zalrebex.mythical_weaponry.block.ModBlocks;
import net.zalrebex.mythical_weaponry.block.entity.ModBlockEntities;
import net.zalrebex.mythical_weaponry.block.entity.client.ThorStatueBlockEntityModel;
import net.zalrebex.mythical_weaponry.datagen.ModBlockStateProvider;
import net.zalrebex.mythical_weaponry.datagen.ModItemModelProvider;
import net.zalrebex.mythical_weaponry.datagen.ModRecipeProvider;
import net.zalrebex.mythical_weaponry.effect.ModEffects;
import net.zalrebex.mythical_weaponry.entity.ModEntities;
import net.zalrebex.mythical_weaponry.entity.client.BossThorRenderer;
import net.zalrebex.mythical_weaponry.entity.client.MjolnirProyectileEntityRenderer;
import net.zalrebex.mythical_weaponry.entity.custom.BossThorEntity;
import net.zalrebex.mythical_weaponry.item.ModCreativeModeTabs;
import net.zalrebex.mythical_weaponry.item.ModItems;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

@Mod("mythical_weaponry")
@Mod.EventBusSubscriber(modid = "mythical_weaponry", bus = Mod.EventBusSubscriber.Bus.MOD)
public class MythicalWeaponry {
    public MythicalWeaponry() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Each register's entries are created only once it is attached here. A register left out
        // of this list would leave its RegistryObject fields empty for the handlers below.
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModEntities.register(modEventBus);
        ModEffects.register(modEventBus);
        ModCreativeModeTabs.register(modEventBus);
    }

    /**
     * Living entity types need their attributes supplied through this event. The boss type gets
     * the map built by BossThorEntity.setAttributes.
     */
    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(ModEntities.BOSS_THOR.get(), BossThorEntity.setAttributes());
    }

    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput packOutput = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();

        // The first argument decides whether a provider runs. Recipes and their unlock
        // advancements are server data, and the two model providers write client assets.
        generator.addProvider(event.includeServer(), new ModRecipeProvider(packOutput));
        // existingFileHelper lets the providers check that the files they reference exist.
        // DataRunTest expects a missing item texture to make the run fail.
        generator.addProvider(event.includeClient(), new ModItemModelProvider(packOutput, existingFileHelper));
        generator.addProvider(event.includeClient(), new ModBlockStateProvider(packOutput, existingFileHelper));
    }

    /**
     * Dist.CLIENT keeps this class from being loaded on a dedicated server, where the renderer
     * classes it names are absent.
     */
    @Mod.EventBusSubscriber(modid = "mythical_weaponry", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
            event.registerEntityRenderer(ModEntities.BOSS_THOR.get(), BossThorRenderer::new);
            event.registerEntityRenderer(ModEntities.MJOLNIR_PROJECTILE.get(), MjolnirProyectileEntityRenderer::new);
            // The factory builds a GeckoLib block renderer around a new
            // ThorStatueBlockEntityModel.
            event.registerBlockEntityRenderer(ModBlockEntities.THOR_STATUE_BLOCK_ENTITY.get(),
                    context -> new GeoBlockRenderer<>(new ThorStatueBlockEntityModel()));
        }
    }
}
