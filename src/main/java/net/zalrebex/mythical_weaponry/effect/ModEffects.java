/*
 * Registers one effect, fire_weakness, in the mythical_weaponry namespace through a deferred
 * register. register must be given an event bus before FIRE_WEAKNESS is read, because the effect
 * is only created once that register runs.
 */
package net.zalrebex.mythical_weaponry.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS
            = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "mythical_weaponry");

    /**
     * The supplier is lazy, so FireWeaknessEffect is built during registration and not when this
     * class loads.
     */
    public static final RegistryObject<MobEffect> FIRE_WEAKNESS = MOB_EFFECTS.register("fire_weakness",
            () -> new FireWeaknessEffect(MobEffectCategory.HARMFUL, 0xFF9900));

    /**
     * Call this once, with the same bus the other registers use.
     */
    public static void register(IEventBus eventBus) {
        MOB_EFFECTS.register(eventBus);
    }
}
