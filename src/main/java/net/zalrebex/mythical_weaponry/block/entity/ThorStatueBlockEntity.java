/*
 * Keeps a per-statue hasHammer flag that picks which looping GeckoLib animation plays, and carries
 * that flag through saves and client sync. setHasHammer changes the flag and pushes an update.
 * m_5995_ and the packet from getUpdatePacket carry the flag, and handleUpdateTag, called directly
 * or through onDataPacket, reads it back, so predicate sees the new value on its next pass.
 */
package net.zalrebex.mythical_weaponry.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ThorStatueBlockEntity extends BlockEntity implements GeoBlockEntity {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Starts true, so a statue plays the natural animation until the flag is set false or read
     * from a tag.
     */
    private boolean hasHammer = true; // Track if hammer exists

    public ThorStatueBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.THOR_STATUE_BLOCK_ENTITY.get(), pPos, pBlockState);
    }

    public void setHasHammer(boolean hasHammer) {
        this.hasHammer = hasHammer;
        // While f_58857_ is null only the field changes, and nothing is flagged or sent.
        if (this.f_58857_ != null) {
            this.m_6596_();
            if (!this.f_58857_.m_5776_()) {
                // The same state goes in as both old and new, because only the entity data changed
                // and not the block.
                this.f_58857_.m_7260_(this.f_58858_, this.m_58900_(), this.m_58900_(), 3);
            }
        }
    }

    public boolean getHasHammer() {
        return hasHammer;
    }

    /**
     * The controller calls this on each evaluation. It reselects the animation from hasHammer
     * every time and always returns CONTINUE, so the controller keeps running and a flag change
     * swaps the animation on the next pass.
     */
    private PlayState predicate(AnimationState animationState) {
        var controller = animationState.getController();
        if (hasHammer) {
            controller.setAnimation(RawAnimation.begin().then("animation.thor_statue.natural", Animation.LoopType.LOOP));
        } else {
            controller.setAnimation(RawAnimation.begin().then("animation.thor_statue.empty", Animation.LoopType.LOOP));
        }
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // A transition time of 0 makes the switch between the natural and empty animations
        // immediate.
        controllers.add(new AnimationController<>(this, "controller", 0, this::predicate));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    public void tick(Level level, BlockPos pos, BlockState state) {
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        super.m_183515_(pTag);
        // m_142466_, m_5995_ and handleUpdateTag must all use this same "HasHammer" key; renaming
        // one of them breaks the round trip.
        pTag.m_128379_("HasHammer", hasHammer);
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        hasHammer = pTag.m_128471_("HasHammer");
    }

    @Override
    public CompoundTag m_5995_() {
        // Starting from super's tag keeps the base entries and adds the flag on top;
        // handleUpdateTag reads it back.
        CompoundTag tag = super.m_5995_();
        tag.m_128379_("HasHammer", hasHammer);
        return tag;
    }

    @Override
    public void handleUpdateTag(CompoundTag tag) {
        super.handleUpdateTag(tag);
        hasHammer = tag.m_128471_("HasHammer");
    }

    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) {
        // Sends the packet's tag through handleUpdateTag, so packet updates and tag updates
        // restore hasHammer the same way.
        handleUpdateTag(pkt.m_131708_());
    }

    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return this.getUpdatePacket();
    }
}
