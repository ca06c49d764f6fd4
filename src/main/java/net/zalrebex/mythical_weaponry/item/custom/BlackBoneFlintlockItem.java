/*
 * Defines a pistol item animated with GeckoLib. Its shot runs only in a ServerLevel: it triggers
 * the shoot animation, looks for the first matching entity between two points along the player's
 * look and damages it. The inventory hook writes ACTIVE_TAG on each stack, based on whether the
 * holding player has this pistol in one hand and the sword in the other. The shot reads that tag
 * to pick either the 8-damage branch or the 10-damage branch. The client extension adds a custom
 * renderer and a shared arm pose, and the tooltips describe both shot modes and the pairing.
 */
package net.zalrebex.mythical_weaponry.item.custom;

import java.util.List;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.zalrebex.mythical_weaponry.item.ModItems;
import net.zalrebex.mythical_weaponry.item.client.BlackBoneFlintlockItemRenderer;
import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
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

public class BlackBoneFlintlockItem extends Item implements GeoItem {
    /**
     * There is one cache for the item, not one per stack. The id from GeoItem.getOrAssignId is
     * what separates stacks when an animation is triggered.
     */
    private AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);
    public static ItemDisplayContext transformType;
    /**
     * Plays once for each trigger, and afterwards predicate goes back to the looping idle.
     */
    private static final RawAnimation SHOOT_ANIM = RawAnimation.begin().then("animation.black_bone_flintlock.shoot", Animation.LoopType.PLAY_ONCE);
    /**
     * Empty string means the sword pairing is off and "_active" means on. Each stack also keeps
     * its holder's value under ACTIVE_TAG, and the shot reads that. Only equality with "" is
     * checked, so any other value also counts as on.
     */
    public String active = "";
    private static final String ACTIVE_TAG = "Active";

    public BlackBoneFlintlockItem(Properties pProperties) {
        super(pProperties);
        // Registers the item with GeckoLib so that triggerAnim calls made on the server are synced
        // to clients, which the shot depends on.
        SingletonGeoAnimatable.registerSyncedAnimatable(this);
    }
    /**
     * Leaves a running triggered animation (the shot) alone; otherwise it sets the looping idle.
     * Both paths return CONTINUE, so the controller is never halted.
     */
    private PlayState predicate(AnimationState animationState) {
        AnimationController<?> controller = animationState.getController();
        if (controller.isPlayingTriggeredAnimation()) {
            return PlayState.CONTINUE;
        }
        controller.setAnimation(RawAnimation.begin().then("animation.black_bone_flintlock.idle", Animation.LoopType.LOOP));
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        // The controller name "controller" and the trigger name "shoot" must match the strings
        // passed to triggerAnim in the shot. The transition time of 0 switches animations at once.
        controllerRegistrar.add(new AnimationController<>(this, "controller", 0, this::predicate)
                .triggerableAnim("shoot", SHOOT_ANIM));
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
            // Built the first time it is requested, then reused by this extension instance.
            private BlackBoneFlintlockItemRenderer renderer;
            // Chooses the right or left arm part by arm. It sets the part's f_104203_ to the
            // f_102808_ part's f_104203_ minus π/2, and copies f_104204_ unchanged. For example,
            // 0.3 gives 0.3 − 1.5708 ≈ −1.2708.
            private static final HumanoidModel.ArmPose PISTOL_AIM = HumanoidModel.ArmPose.create("PISTOL", false, (model, entity, arm) -> {
                ModelPart armPart = arm == HumanoidArm.RIGHT ? model.f_102811_ : model.f_102812_;
                armPart.f_104203_ = -(float) (Math.PI / 2) + model.f_102808_.f_104203_;
                armPart.f_104204_ = model.f_102808_.f_104204_;
            });
            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                if (this.renderer == null)
                    this.renderer = new BlackBoneFlintlockItemRenderer();

                return this.renderer;
            }

            @Override
            public HumanoidModel.ArmPose getArmPose(LivingEntity entityLiving, InteractionHand hand, ItemStack itemStack) {
                // Returns the same pose for every entity, hand and stack.
                return PISTOL_AIM;
            }
        });
    }

    /**
     * Runs the shot only when the level flag is false and the level is a ServerLevel. In that case
     * it triggers "shoot" for this stack's id, searches for a target and applies the branch chosen
     * by ACTIVE_TAG. Both return paths return the stack in pUsedHand through the same factory
     * call.
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        ItemStack stack = pPlayer.m_21120_(pUsedHand);

        if (!pLevel.f_46443_) {
            if (pLevel instanceof ServerLevel serverLevel) {
                triggerAnim(pPlayer, GeoItem.getOrAssignId(stack, serverLevel), "controller", "shoot");
                Vec3 startVec = pPlayer.m_20299_(1.0f);
                Vec3 lookVec = pPlayer.m_20154_();
                // endVec is built from startVec, lookVec and the factor 50. Together with startVec
                // it bounds the search in getEntityHit.
                Vec3 endVec = startVec.m_82549_(lookVec.m_82490_(50d));

                EntityHitResult entityHitResult = getEntityHit(pLevel, pPlayer, startVec, endVec);
                // getEntityHit can return null. In that case no damage is dealt, but the call
                // below with this item and 22 still runs.
                if (entityHitResult != null && entityHitResult.m_82443_() != null) {
                    // Reads the stack's own tag rather than the active field. Any value other than
                    // "" takes the 10-damage branch, which matches the MAGMA SHOOT tooltip; ""
                    // takes the 8-damage branch, which matches SIMPLE SHOOT.
                    if (!stack.m_41784_().m_128461_(ACTIVE_TAG).equals("")) {
                        entityHitResult.m_82443_().m_20254_(2);
                        entityHitResult.m_82443_().m_6469_(pLevel.m_269111_().m_269075_(pPlayer), 10);
                        // Extra handling runs only when the target is a Player whose activeItem is
                        // a ShieldItem: a call with Items.f_42740_ and 100, another call on that
                        // player, and a SoundEvents sound under SoundSource.PLAYERS.
                        if (entityHitResult.m_82443_() instanceof Player targetPlayer) {
                            ItemStack activeItem = targetPlayer.m_21211_();
                            if (activeItem.m_41720_() instanceof ShieldItem) {
                                targetPlayer.m_36335_().m_41524_(Items.f_42740_, 100);
                                targetPlayer.m_5810_();
                                targetPlayer.m_9236_().m_6263_(null, targetPlayer.m_20185_(), targetPlayer.m_20186_(), targetPlayer.m_20189_(), SoundEvents.f_12347_, SoundSource.PLAYERS, 1.0f, 0.4f);
                            }
                        }
                    }
                    else {
                        entityHitResult.m_82443_().m_6469_(pLevel.m_269111_().m_269075_(pPlayer), 8);
                    }
                }

                // Runs after the hit handling whether or not an entity was found, passing this
                // item and 22.
                pPlayer.m_36335_().m_41524_(this, 22);

                return InteractionResultHolder.m_19100_(pPlayer.m_21120_(pUsedHand));
            }
        }
        else {
            if (pLevel instanceof ServerLevel serverLevel) {
                triggerAnim(pPlayer, GeoItem.getOrAssignId(stack, serverLevel), "controller", "shoot");
            }
        }

        return InteractionResultHolder.m_19100_(pPlayer.m_21120_(pUsedHand));
    }

    /**
     * Searches between pStartVec and pEndVec within a box built from the player's box, the two
     * vectors and the value 1. The filter rejects pPlayer and any entity that fails the other two
     * checks, and the result may be null.
     */
    @Nullable
    private EntityHitResult getEntityHit(Level pWorld, Player pPlayer, Vec3 pStartVec, Vec3 pEndVec) {
        AABB boundingBox = pPlayer.m_20191_().m_82369_(pEndVec.m_82546_(pStartVec)).m_82400_(1d);

        return ProjectileUtil.m_37304_(pWorld, pPlayer, pStartVec, pEndVec, boundingBox, (entity) -> {
            return !entity.m_5833_() && entity.m_6087_() && entity != pPlayer;
        });
    }

    /**
     * Recomputes the pairing for whichever stack this runs on, held or not, because it checks the
     * player's hands rather than pStack. For example, sword in the main hand and pistol in the off
     * hand writes "_active", while two pistols write "". Non-player holders leave the tag
     * unchanged. The sword class uses the same rule, so both stacks agree.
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
     * Picks one of two layouts with the Screen check: the long one lists SIMPLE SHOOT, MAGMA SHOOT
     * and the pairing, and the short one shows the motto and a hint. The text is the same whatever
     * the stack's tag holds.
     */
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
        if (Screen.m_96638_()) {
            tooltip.add(Component.m_237113_("Fear thy Power!").m_130940_(ChatFormatting.BLUE));
            // Empty components render as blank separator lines.
            tooltip.add(Component.m_237113_(""));
            tooltip.add(Component.m_237113_("SIMPLE SHOOT").m_130940_(ChatFormatting.GOLD).m_7220_(Component.m_237113_(" | [RIGHT CLICK]").m_130944_(ChatFormatting.BOLD, ChatFormatting.DARK_AQUA)));
            tooltip.add(Component.m_237113_(" Shoot a single bullet. Deals 8 Damage.").m_130940_(ChatFormatting.BLUE));
            tooltip.add(Component.m_237113_(""));
            tooltip.add(Component.m_237113_("MAGMA SHOOT").m_130940_(ChatFormatting.GOLD).m_7220_(Component.m_237113_(" | [RIGHT CLICK]").m_130944_(ChatFormatting.BOLD, ChatFormatting.DARK_AQUA)));
            tooltip.add(Component.m_237113_(" Shoot a single bullet that sets enemies on fire. Deals 10 Damage.").m_130940_(ChatFormatting.BLUE));
            tooltip.add(Component.m_237113_(""));
            // The empty brackets after the title are literal text.
            tooltip.add(Component.m_237113_("BORN TO BE TOGETHER").m_130940_(ChatFormatting.GOLD).m_7220_(Component.m_237113_(" | []").m_130944_(ChatFormatting.BOLD, ChatFormatting.DARK_AQUA)));
            tooltip.add(Component.m_237113_(" Equip Black Bones' Sword on the other hand. SIMPLE SHOOT becomes MAGMA SHOOT.").m_130940_(ChatFormatting.BLUE));
        }
        else {
            tooltip.add(Component.m_237113_("Fear thy Power!").m_130940_(ChatFormatting.BLUE));
            tooltip.add(Component.m_237113_("Hold ").m_7220_(Component.m_237113_("[SHIFT]").m_130944_(ChatFormatting.BOLD, ChatFormatting.GOLD)).m_130946_(" for more info."));
        }
    }

    /**
     * Every stack reports UseAnim.SPYGLASS.
     */
    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.SPYGLASS;
    }
}
