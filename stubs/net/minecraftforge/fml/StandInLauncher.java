// Stand-in for Forge's mod loading: constructs the @Mod class, fires the registry, attribute and client events, and the data run.
package net.minecraftforge.fml;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class StandInLauncher {
    private static final List<ResourceKey<? extends Registry<?>>> ORDER = List.of(Registries.BLOCK, Registries.ITEM, Registries.BLOCK_ENTITY_TYPE,
            Registries.ENTITY_TYPE, Registries.MOB_EFFECT, Registries.f_279569_);
    private static boolean loaded;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static synchronized void load(Class<?> modClass) throws ReflectiveOperationException {
        if (loaded) return;
        loaded = true;
        String modId = modClass.getAnnotation(Mod.class).value();
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // Only nested classes and the mod class are scanned, and game-bus and dist settings are
        // skipped; Forge finds annotated classes across the whole mod and puts game-bus ones on
        // its game bus.
        List<Class<?>> subscribers = new ArrayList<>(List.of(modClass.getDeclaredClasses()));
        subscribers.add(modClass);
        for (Class<?> type : subscribers) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD) bus.register(type);
        }
        modClass.getConstructor().newInstance();
        for (ResourceKey key : ORDER) {
            bus.post(new RegisterEvent(key));
            ((ForgeRegistry<?>) ForgeRegistry.of(key)).getKeys().stream().filter(id -> id.m_135827_().equals(modId))
                    .forEach(id -> System.out.println("registered " + key.location().m_135815_() + " " + id));
        }
        bus.post(new EntityAttributeCreationEvent());
        ForgeRegistries.ENTITY_TYPES.getKeys().stream().filter(id -> id.m_135827_().equals(modId) && DefaultAttributes.getSupplier(ForgeRegistries.ENTITY_TYPES.getValue(id)) != null)
                .forEach(id -> System.out.println("attributes " + id));
        // Fired on every run here; Forge fires renderer registration only on the client.
        bus.post(new EntityRenderersEvent.RegisterRenderers());
    }

    public static void runData(Class<?> modClass, Path out, List<Path> existing) throws Exception {
        load(modClass);
        DataGenerator generator = new DataGenerator(out);
        FMLJavaModLoadingContext.get().getModEventBus().post(new GatherDataEvent(generator, new ExistingFileHelper(existing), true, true));
        generator.run();
    }

    public static void main(String[] args) throws Exception {
        Class<?> modClass = Class.forName(args[0]);
        List<String> options = List.of(args);
        if (options.contains("--data")) {
            List<Path> existing = options.contains("--existing") ? List.of(Path.of(options.get(options.indexOf("--existing") + 1))) : List.of();
            runData(modClass, Path.of(options.get(options.indexOf("--data") + 1)), existing);
        } else {
            load(modClass);
        }
    }
}
