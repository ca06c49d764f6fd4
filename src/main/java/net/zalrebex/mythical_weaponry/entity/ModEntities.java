/*
 * Registers two entity types in the mythical_weaponry namespace through a deferred register: a
 * MISC projectile and a MONSTER boss. Each is built by an EntityType.Builder chain inside a lazy
 * supplier. register must be called with an event bus before MJOLNIR_PROJECTILE or BOSS_THOR is
 * read.
 */
package net.zalrebex.mythical_weaponry.entity;

import net.zalrebex.mythical_weaponry.entity.custom.BossThorEntity;
import net.zalrebex.mythical_weaponry.entity.custom.MjolnirProyectileEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
   public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "mythical_weaponry");

   /**
    * The projectile chain passes m_20699_(0.6F, 0.6F), m_20702_(25) and m_20717_(1). Its final
    * m_20712_ gets the bare id "mjolnir_projectile".
    */
   public static final RegistryObject <EntityType<MjolnirProyectileEntity>> MJOLNIR_PROJECTILE = ENTITY_TYPES.register("mjolnir_projectile",
           () -> EntityType.Builder.<MjolnirProyectileEntity>m_20704_(MjolnirProyectileEntity::new, MobCategory.MISC).m_20699_(0.6F, 0.6F)
                   .m_20702_(25)
                   .m_20719_()
                   .m_20717_(1)
                   .m_20712_("mjolnir_projectile"));

   /**
    * Unlike the projectile, the boss uses Forge's setTrackingRange(75). Its m_20712_ gets
    * ResourceLocation.toString(), which is "mythical_weaponry:boss_thor", a namespaced string
    * rather than a bare path.
    */
   public static final RegistryObject<EntityType<BossThorEntity>> BOSS_THOR = ENTITY_TYPES.register("boss_thor",
           () -> EntityType.Builder.m_20704_(BossThorEntity::new, MobCategory.MONSTER)
                   .m_20699_(1.8F, 2.8F)
                   .m_20719_()
                   .setTrackingRange(75)
                   .m_20712_(new ResourceLocation("mythical_weaponry", "boss_thor").toString()));

   /**
    * Hands the register to the bus so both suppliers run at registration time.
    */
   public static void register(IEventBus eventBus) {
      ENTITY_TYPES.register(eventBus);
   }
}
