/*
 * Defines a sword item animated with GeckoLib that adds a FIRE_WEAKNESS effect to a target when
 * the holding player also holds the Black Bone pistol in the other hand. The inventory hook
 * detects the pairing and writes ACTIVE_TAG on the stack. The method that receives the target and
 * the attacker reads that tag before passing on to SwordItem's own handling. The client extension
 * supplies a renderer built on first use, the single controller loops an idle animation, and the
 * tooltips describe the effect and the pairing.
 */
package net.zalrebex.mythical_weaponry.item.custom;

import java.util.List;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.zalrebex.mythical_weaponry.effect.ModEffects;
import net.zalrebex.mythical_weaponry.item.ModItems;
import net.zalrebex.mythical_weaponry.item.client.BlackBoneSwordItemRenderer;
import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.SingletonGeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animatable.instance.SingletonAnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

public class BlackBoneSwordItem extends SwordItem implements GeoItem {
    //Fields required for Animations
    private AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);
    public static ItemDisplayContext transformType;
    /**
     * Empty string means off and "_active" means on. Each stack also keeps its holder's value
     * under ACTIVE_TAG, and a hit reads that. Only equality with "" is checked.
     */
    public String active = "";
    private static final String ACTIVE_TAG = "Active";

    /**
     * Tier, damage modifier and speed modifier go straight to SwordItem. The registration call
     * syncs server-triggered animations, even though this item registers no triggerable animation.
     */
    public BlackBoneSwordItem(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Properties pProperties) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
        SingletonGeoAnimatable.registerSyncedAnimatable(this);
    }

    /**
     * Falls back to the looping idle whenever no triggered animation is running; with none
     * registered on this controller, idle is what plays.
     */
    private PlayState predicate(AnimationState animationState) {
        AnimationController<?> controller = animationState.getController();
        if (controller.isPlayingTriggeredAnimation()) {
            return PlayState.CONTINUE;
        }
        controller.setAnimation(RawAnimation.begin().then("animation.black_bone_sword.idle", Animation.LoopType.LOOP));
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        // A single controller with no triggerable animations and a 0-tick transition.
        controllerRegistrar.add(new AnimationController<>(this, "controller", 0, this::predicate));
    }

    public void setTransformType(ItemDisplayContext type) {
        this.transformType = type;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            // Built the first time it is requested, then reused by this extension.
            private BlackBoneSwordItemRenderer renderer;

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                if (this.renderer == null)
                    this.renderer = new BlackBoneSwordItemRenderer();

                return this.renderer;
            }
        });
    }

    /**
     * Adds FIRE_WEAKNESS for 80 ticks, four seconds at 20 ticks per second, when the stack's
     * ACTIVE_TAG is anything other than "". It then returns SwordItem's result, so the base
     * behaviour runs either way. The tag decides this, not the active field.
     */
    @Override
    public boolean m_7579_(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker) {
        if (!pStack.m_41784_().m_128461_(ACTIVE_TAG).equals("")) {
            pTarget.m_7292_(new MobEffectInstance(ModEffects.FIRE_WEAKNESS.get(), 80));
        }

        return super.m_7579_(pStack, pTarget, pAttacker);
    }

    /**
     * Uses the same pairing rule as the pistol: the two hands must hold one pistol and one sword,
     * in either order. For example, pistol in the main hand and sword in the off hand writes
     * "_active", while a sword in each hand writes "". A spare sword elsewhere in the inventory
     * gets the same value when this runs for it.
     */
    @Override
    public void m_6883_(ItemStack pStack, Level pLevel, Entity pEntity, int pSlotId, boolean pIsSelected) {
        if (pEntity instanceof Player player) {
            ItemStack mainHand = player.m_21205_();
            ItemStack offHand = player.m_21206_();
            if ((mainHand.m_41720_() == ModItems.BLACK_BONE_FLINTLOCK.get() && offHand.m_41720_() == ModItems.BLACK_BONE_SWORD.get())
                    || (mainHand.m_41720_() == ModItems.BLACK_BONE_SWORD.get() && offHand.m_41720_() == ModItems.BLACK_BONE_FLINTLOCK.get())) {
                active = "_active";
                pStack.m_41784_().m_128359_(ACTIVE_TAG, "_active");
            }
            else {
                active = "";
                pStack.m_41784_().m_128359_(ACTIVE_TAG, "");
            }
        }

        super.m_6883_(pStack, pLevel, pEntity, pSlotId, pIsSelected);
    }

    /**
     * Shows the RUSTY FIRE and pairing entries only when the Screen check passes; otherwise it
     * shows the motto and a hint. Empty components are blank lines.
     */
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
        if (Screen.m_96638_()) {
            tooltip.add(Component.m_237113_("Cut through their bones!").m_130940_(ChatFormatting.BLUE));
            tooltip.add(Component.m_237113_(""));
            tooltip.add(Component.m_237113_("RUSTY FIRE").m_130940_(ChatFormatting.GOLD).m_7220_(Component.m_237113_(" | [LEFT CLICK]").m_130944_(ChatFormatting.BOLD, ChatFormatting.DARK_AQUA)));
            tooltip.add(Component.m_237113_(" When active, it will apply a Fire Weakness effect to its target. Deals 1 Damage per Tick if on Fire.").m_130940_(ChatFormatting.BLUE));
            tooltip.add(Component.m_237113_(""));
            tooltip.add(Component.m_237113_("BORN TO BE TOGETHER").m_130940_(ChatFormatting.GOLD).m_7220_(Component.m_237113_(" | []").m_130944_(ChatFormatting.BOLD, ChatFormatting.DARK_AQUA)));
            tooltip.add(Component.m_237113_(" Equip Black Bones' Flintlock Pistol on the other hand. Makes RUSTY FIRE active.").m_130940_(ChatFormatting.BLUE));
        }
        else {
            tooltip.add(Component.m_237113_("Cut through their bones!").m_130940_(ChatFormatting.BLUE));
            tooltip.add(Component.m_237113_("Hold ").m_7220_(Component.m_237113_("[SHIFT]").m_130944_(ChatFormatting.BOLD, ChatFormatting.GOLD)).m_130946_(" for more info."));
        }
    }
}
