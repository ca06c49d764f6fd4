/*
 * Makes the item form of the Thor statue block, drawn through GeckoLib. The constructor registers
 * it for synced animation, initializeClient supplies a lazily built ThorStatueItemRenderer, and
 * the only controller always loops the "animation.thor_statue.empty" animation.
 */
package net.zalrebex.mythical_weaponry.item.custom;

import java.util.function.Consumer;

import net.zalrebex.mythical_weaponry.item.client.ThorStatueItemRenderer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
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

public class ThorStatueItem extends BlockItem implements GeoItem {

    /**
     * One shared cache for the item; GeckoLib tells stacks apart by their assigned ids.
     */
    private AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);

    public ThorStatueItem(Block pBlock, Properties pProperties) {
        super(pBlock, pProperties);

        // Registered here in the constructor, matching how MjolnirItem registers its own synced
        // animations.
        SingletonGeoAnimatable.registerSyncedAnimatable(this);
    }

    /**
     * Ignores the animation state apart from its controller and always plays the same loop, so the
     * statue's appearance never varies.
     */
    private <E extends Item & GeoItem> PlayState predicate(AnimationState<E> animationState) {
        AnimationController<?> controller = animationState.getController();

        controller.setAnimation(RawAnimation.begin().then("animation.thor_statue.empty", Animation.LoopType.LOOP));

        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        controllerRegistrar.add(new AnimationController(this, "controller", 0, this::predicate));
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            private ThorStatueItemRenderer renderer;

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                if (this.renderer == null)
                    this.renderer = new ThorStatueItemRenderer();

                return this.renderer;
            }
        });
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
