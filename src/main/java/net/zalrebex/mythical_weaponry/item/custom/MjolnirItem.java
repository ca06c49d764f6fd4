/*
 * Makes a pickaxe whose right-click does one of three things: it strikes lightning at a targeted
 * block, throws the hammer as a MjolnirProyectileEntity, or recalls it. A per-stack "Held" tag
 * flag chooses which. The server branch of m_7203_ flips that flag and spawns or signals the
 * projectile. m_6883_ copies the item-wide held field back onto stacks and runs an 800-call
 * timeout after a recall, while m_8102_ and getAttributeModifiers read the stack flag to weaken a
 * thrown hammer. held, hammerTimer, hammerTimerStart and linkedHammer live on the item object, not
 * the stack, so every stack of this item shares them.
 */
package net.zalrebex.mythical_weaponry.item.custom;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.zalrebex.mythical_weaponry.entity.custom.MjolnirProyectileEntity;
import net.zalrebex.mythical_weaponry.item.client.MjolnirItemRenderer;
import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.SingletonGeoAnimatable;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animatable.instance.SingletonAnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

public class MjolnirItem extends PickaxeItem implements GeoItem {

    /**
     * The three one-shot animations registered as triggerable in registerControllers; m_7203_
     * triggers them by these same id strings, so renaming one side without the other breaks the
     * trigger.
     */
    private static final RawAnimation THROW_ANIM =
            RawAnimation.begin().then("animation.mjolnir.throw", Animation.LoopType.PLAY_ONCE);
    private static final RawAnimation CALL_ANIM =
            RawAnimation.begin().then("animation.mjolnir.call", Animation.LoopType.PLAY_ONCE);
    private static final RawAnimation LIGHTNING_ANIM =
            RawAnimation.begin().then("animation.mjolnir.lightning", Animation.LoopType.PLAY_ONCE);

    /**
     * Set by a recall so m_6883_ counts hammerTimer up; a new throw clears both fields.
     */
    private boolean hammerTimerStart = false;
    private int hammerTimer = 0;

    /**
     * One cache for the whole item; GeckoLib tells stacks apart by the id GeoItem.getOrAssignId
     * stores on each stack.
     */
    private AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);

    /**
     * Static, so the value last passed to setTransformType is shared by every instance.
     */
    public static ItemDisplayContext transformType;

    private static final String HELD_TAG = "Held";
    /**
     * Picks the idle or waiting animation in predicate. Once set back to true, it is copied onto
     * the stack on each server-side call of m_6883_. A throw marks only its own stack.
     */
    boolean held = true;
    /**
     * Fixed ids, so getAttributeModifiers emits the same two modifiers whether the stack is held
     * or thrown, with only their amounts differing.
     */
    private static final UUID ATTACK_DAMAGE_MODIFIER = UUID.fromString("5d6f0ba2-1234-4a9b-9876-111111111111");
    private static final UUID ATTACK_SPEED_MODIFIER = UUID.fromString("2f0e4c99-4321-4b8c-8765-222222222222");

    /**
     * The projectile from the most recent throw by any stack. While it is null, a recall restores
     * held at once instead of signalling a hammer.
     */
    MjolnirProyectileEntity linkedHammer = null;

    public MjolnirItem(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Properties pProperties) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
        // Registered so that the triggerAnim calls made on the server in m_7203_ reach clients.
        SingletonGeoAnimatable.registerSyncedAnimatable(this);
        linkedHammer = null;
    }

    /**
     * A stack with no tag at all (m_41782_ false) counts as held, so a freshly made hammer can be
     * thrown; otherwise the boolean under HELD_TAG decides.
     */
    public static boolean isHeld(ItemStack stack) {
        if (!stack.m_41782_()) return true;
        return stack.m_41783_().m_128471_(HELD_TAG);
    }

    /**
     * Writes into the stack's tag through m_41784_; called from m_7203_ and on every server-side
     * m_6883_.
     */
    public static void setHeld(ItemStack stack, boolean held) {
        stack.m_41784_().m_128379_(HELD_TAG, held);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
        if (Screen.m_96638_()) {
            tooltip.add(Component.m_237113_("Become the God of Thunder!").m_130940_(ChatFormatting.BLUE));
            tooltip.add(Component.m_237113_(""));
            tooltip.add(Component.m_237113_("HAMMER THROW").m_130940_(ChatFormatting.GOLD).m_7220_(Component.m_237113_(" | [RIGHT CLICK]").m_130944_(ChatFormatting.BOLD, ChatFormatting.DARK_AQUA)));
            tooltip.add(Component.m_237113_(" Throws Mjölnir into the sky.").m_130940_(ChatFormatting.BLUE));
            tooltip.add(Component.m_237113_(""));
            tooltip.add(Component.m_237113_("HAMMER CALL").m_130940_(ChatFormatting.GOLD).m_7220_(Component.m_237113_(" | [RIGHT CLICK]").m_130944_(ChatFormatting.BOLD, ChatFormatting.DARK_AQUA)));
            tooltip.add(Component.m_237113_(" Calls Mjölnir after it has been thrown.").m_130940_(ChatFormatting.BLUE));
            tooltip.add(Component.m_237113_(""));
            tooltip.add(Component.m_237113_("THOR'S MIGHT").m_130940_(ChatFormatting.GOLD).m_7220_(Component.m_237113_(" | [SHIFT + RIGHT CLICK]").m_130944_(ChatFormatting.BOLD, ChatFormatting.DARK_AQUA)));
            tooltip.add(Component.m_237113_(" Summons a lightning directly where you are looking.").m_130940_(ChatFormatting.BLUE));
        } else {
            tooltip.add(Component.m_237113_("Become the God of Thunder!").m_130940_(ChatFormatting.BLUE));
            tooltip.add(Component.m_237113_("Hold ").m_7220_(Component.m_237113_("[SHIFT]").m_130944_(ChatFormatting.BOLD, ChatFormatting.GOLD)).m_130946_(" for more info."));
        }

    }

    public void setTransformType(ItemDisplayContext pTransformType) {
        transformType = pTransformType;
    }

    public boolean isPerspectiveAware() {
        return true;
    }

    /**
     * Called by the controller registered below to pick the looping animation whenever no
     * triggered one is kept running.
     */
    private <E extends Item & GeoItem> PlayState predicate(AnimationState<E> animationState) {
        AnimationController<?> controller = animationState.getController();

        Object perspective = animationState.getData(DataTickets.ITEM_RENDER_PERSPECTIVE);
        // Leave triggered animations running in first person
        if ((perspective == ItemDisplayContext.FIRST_PERSON_LEFT_HAND || perspective == ItemDisplayContext.FIRST_PERSON_RIGHT_HAND) && controller.isPlayingTriggeredAnimation()) {
            return PlayState.CONTINUE;
        }
        // Reads the item-wide held field rather than the stack tag, so all stacks of this item
        // show the same idle or waiting loop.
        if (held) {
            controller.setAnimation(RawAnimation.begin().then("animation.mjolnir.idle", Animation.LoopType.LOOP));
        } else {
            controller.setAnimation(RawAnimation.begin().then("animation.mjolnir.waiting", Animation.LoopType.LOOP));
        }

        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        // A single controller named "controller" with transition 0; every triggerAnim call in
        // m_7203_ targets this name.
        controllerRegistrar.add(new AnimationController(this, "controller", 0, this::predicate)
                .triggerableAnim("animation.mjolnir.throw", THROW_ANIM)
                .triggerableAnim("animation.mjolnir.call", CALL_ANIM)
                .triggerableAnim("animation.mjolnir.lightning", LIGHTNING_ANIM)
        );
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    public double getTick(Object o) {
        return GeoItem.super.getTick(o);
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            private MjolnirItemRenderer renderer;

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                // The renderer is built on first request and reused for later calls on this
                // extensions object.
                if (this.renderer == null)
                    this.renderer = new MjolnirItemRenderer();

                return this.renderer;
            }
        });
    }

    @Override
    public boolean m_8120_(ItemStack pStack) {
        return false;
    }

    @Override
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        return false;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        // Only the branch below changes state; the other path just returns the stack in the used
        // hand. The stack flag picks the action: sneaking (m_6144_) while held strikes lightning,
        // held alone throws, and not held recalls.
        if (!pLevel.f_46443_) {
            ItemStack heldItem = pPlayer.m_21120_(pUsedHand);

            boolean held = isHeld(heldItem);

            if (pPlayer.m_6144_() && held) {
                // Example: eyes at (0, 65, 0) looking along +X give reachVec (50, 65, 0), so only
                // blocks within 50 of the eyes can be struck.
                Vec3 eyePos = pPlayer.m_20299_(1.0F);              // Eye position
                Vec3 lookVec = pPlayer.m_20154_();                 // Look direction
                Vec3 reachVec = eyePos.m_82549_(lookVec.m_82490_(50.0));

                // Trace against block outlines, ignoring fluids
                ClipContext context = new ClipContext(eyePos, reachVec, ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, pPlayer);
                BlockHitResult hitResult = pLevel.m_45547_(context);

                // A miss spawns no lightning and sets no cooldown, but the lightning animation
                // below still plays.
                if (hitResult.m_6662_() == HitResult.Type.BLOCK) {
                    BlockPos hitPos = hitResult.m_82425_();

                    // Spawn lightning at hit location
                    LightningBolt lightning = EntityType.f_20465_.m_20615_(pLevel);
                    if (lightning != null) {
                        lightning.m_20219_(Vec3.m_82539_(hitPos));
                        lightning.m_20879_((ServerPlayer) pPlayer);
                        pLevel.m_7967_(lightning);
                    }

                    // Cooldown outside creative mode
                    if (!pPlayer.m_7500_()) {
                        pPlayer.m_36335_().m_41524_(this, 40); // 40 ticks (~2s)
                    }
                }

                if (pLevel instanceof ServerLevel s) {
                    triggerAnim(pPlayer, GeoItem.getOrAssignId(heldItem, s), "controller", "animation.mjolnir.lightning");
                }
                // Returns early, so this branch skips the inventory slot write at the end.
                return InteractionResultHolder.m_19100_(heldItem);

            } else if (held) {
                if (pLevel instanceof ServerLevel s) {
                    // A new throw clears any timeout left over from an earlier recall.
                    hammerTimer = 0;
                    hammerTimerStart = false;
                    triggerAnim(pPlayer, GeoItem.getOrAssignId(heldItem, s), "controller", "animation.mjolnir.throw");

                    // linkedHammer is overwritten on every throw, so a later recall signals only
                    // the newest projectile.
                    MjolnirProyectileEntity hammer = new MjolnirProyectileEntity(pLevel, pPlayer, this);
                    linkedHammer = hammer;

                    Vec3 eyePos = pPlayer.m_20299_(1.0F);      // Where your eyes are
                    Vec3 lookVec = pPlayer.m_20154_();         // Where you're looking

                    // Example: eyes at (0, 65, 0) looking along +Z put the hammer at (0, 65, 1.5)
                    // before it is launched along the player's rotation.
                    Vec3 spawnPos = eyePos.m_82549_(lookVec.m_82490_(1.5));  // 1.5 blocks ahead of eyes

                    hammer.m_6034_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_);
                    hammer.m_37251_(pPlayer, pPlayer.m_146909_(), pPlayer.m_146908_(), 0.0F, 2.5F, 1.0F);
                    pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(), SoundEvents.f_12516_, SoundSource.PLAYERS, 1f, 1f);
                    pLevel.m_7967_(hammer);
                }

                // Marks both this stack and the shared held field as thrown; the predicate and
                // m_6883_ then read the shared field.
                setHeld(heldItem, false);
                this.held = false;

            } else {
                if (pLevel instanceof ServerLevel s) {
                    triggerAnim(pPlayer, GeoItem.getOrAssignId(heldItem, s), "controller", "animation.mjolnir.call");

                    pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(), SoundEvents.f_144242_, SoundSource.PLAYERS, 1f, 1f);

                    // Starts the m_6883_ timeout whether or not a hammer is linked.
                    hammerTimerStart = true;
                    if (linkedHammer != null) {
                        // held is not restored here. hammerGrab or the m_6883_ timeout sets it,
                        // and m_6883_ then copies it onto the stack.
                        linkedHammer.startReturning();
                    } else {
                        // With no linked hammer, the stack is restored at once and a chat message
                        // reports the new held value.
                        setHeld(heldItem, true);
                        this.held = true;
                        pPlayer.m_213846_(Component.m_237113_("No hammer found. Held = " + this.held));
                    }

                }
            }
            // Main hand uses the selected hotbar slot; off-hand is slot 40
            int inventorySlot = (pUsedHand == InteractionHand.MAIN_HAND) ? pPlayer.m_150109_().f_35977_ : 40;
            // Puts the updated stack back into the inventory slot for the hand used, after its tag
            // may have been changed above.
            pPlayer.m_150109_().m_6836_(inventorySlot, heldItem);

            return InteractionResultHolder.m_19100_(heldItem);
        }

        return InteractionResultHolder.m_19100_(pPlayer.m_21120_(pUsedHand));
    }

    @Override
    public float m_41008_() {
        return super.m_41008_();
    }

    @Override
    public float m_8102_(ItemStack pStack, BlockState pState) {
        // A thrown stack returns a fixed 1 for every block state; a held one defers to
        // PickaxeItem.
        boolean held = isHeld(pStack);

        if (!held) {
            return 1;
        }

        return super.m_8102_(pStack, pState);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        Multimap<Attribute, AttributeModifier> modifiers = super.getAttributeModifiers(slot, stack);
        if (slot == EquipmentSlot.MAINHAND) {
            boolean held = isHeld(stack);

            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
            builder.putAll(modifiers);

            if (held) {
                builder.put(Attributes.f_22281_, new AttributeModifier(ATTACK_DAMAGE_MODIFIER, "Weapon modifier", 0, AttributeModifier.Operation.ADDITION));
                builder.put(Attributes.f_22283_, new AttributeModifier(ATTACK_SPEED_MODIFIER, "Weapon modifier", 0, AttributeModifier.Operation.ADDITION));
            } else {
                builder.put(Attributes.f_22281_, new AttributeModifier(ATTACK_DAMAGE_MODIFIER, "Weapon modifier", -13, AttributeModifier.Operation.ADDITION));
                builder.put(Attributes.f_22283_, new AttributeModifier(ATTACK_SPEED_MODIFIER, "Weapon modifier", 4, AttributeModifier.Operation.ADDITION));
            }

            modifiers = builder.build();
        }
        return modifiers;
    }

    /**
     * Sets only the shared field; the stack's tag is updated on the next server-side m_6883_.
     */
    public void hammerGrab() {
        this.held = true;
    }

    @Override
    public void m_6883_(ItemStack pStack, Level pLevel, Entity pEntity, int pSlotId, boolean pIsSelected) {
        if (!pLevel.f_46443_) {
            // Runs on every server-side call: the stack's flag is restored once this.held is
            // true again, and otherwise keeps its own value, so a throw marks only its stack.
            setHeld(pStack, this.held || isHeld(pStack));
            if (hammerTimerStart) {
                hammerTimer++;
                if (hammerTimer > 800) {
                    hammerTimerStart = false;
                    hammerTimer = 0;
                    if (linkedHammer != null) {
                        linkedHammer.m_146870_();
                    }
                    this.held = true;
                }
            }
        }
    }
}
