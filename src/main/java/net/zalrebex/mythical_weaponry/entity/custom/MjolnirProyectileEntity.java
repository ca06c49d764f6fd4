/*
 * Thrown Mjolnir projectile with three states held in the stuck and returning flags. In flight it
 * turns its yaw and pitch to follow its motion. On its first block hit it freezes in place with
 * fixed angles. Once startReturning is called it is steered toward its owner. Hitting any entity
 * other than the owner deals 14 damage. On pickup, whether it closes in while returning or the
 * owner stands near the lodged hammer, it calls hammerGrab on the linked item, calls
 * hammerReturned on a BossThorEntity owner, and removes itself.
 */
package net.zalrebex.mythical_weaponry.entity.custom;

import net.zalrebex.mythical_weaponry.entity.ModEntities;
import net.zalrebex.mythical_weaponry.item.ModItems;
import net.zalrebex.mythical_weaponry.item.custom.MjolnirItem;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class MjolnirProyectileEntity extends ThrowableProjectile implements GeoEntity {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Angles captured at the moment of lodging and reapplied on every stuck update, so the
     * embedded hammer keeps the pose it struck with.
     */
    private float stuckYaw = 0.0f;
    private float stuckPitch = 0.0f;
    private boolean stuck = false;
    /**
     * Returned by m_20068_; set false when the hammer lodges and again when its block gives way.
     */
    private boolean gravityControl = true;
    /**
     * Block the hammer is lodged in; null until a block hit, and written to the tag only when
     * non-null.
     */
    private BlockPos stuckBlockPos = null;
    /**
     * Item told through hammerGrab on pickup; only the four-argument constructor sets it, and
     * loading sets it to the registered Mjolnir item when the tag says one was linked.
     */
    private MjolnirItem hammer = null;
    /**
     * Set only by startReturning; while true the homing branch runs first and block hits no longer
     * lodge the hammer.
     */
    private boolean returning = false;
    public MjolnirProyectileEntity(EntityType<? extends ThrowableProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.gravityControl = true;
    }
    public MjolnirProyectileEntity(Level pLevel) {
        super(ModEntities.MJOLNIR_PROJECTILE.get(), pLevel);
    }
    public MjolnirProyectileEntity(Level pLevel, LivingEntity livingEntity) {
        super(ModEntities.MJOLNIR_PROJECTILE.get(), livingEntity, pLevel);
    }
    /**
     * Only constructor that links the item, so projectiles made by the others grab nothing on
     * pickup unless a load restores the link.
     */
    public MjolnirProyectileEntity(Level pLevel, LivingEntity livingEntity, MjolnirItem mjolnirItem) {
        super(ModEntities.MJOLNIR_PROJECTILE.get(), livingEntity, pLevel);
        this.hammer = mjolnirItem;
    }

    @Override
    protected void m_8097_() {

    }

    // The lodged state and the item link are saved, so a reloaded hammer stays in its block and
    // its pickup still restores the item.
    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("Stuck", this.stuck);
        tag.m_128350_("StuckYaw", this.stuckYaw);
        tag.m_128350_("StuckPitch", this.stuckPitch);
        if (this.stuckBlockPos != null) tag.m_128356_("StuckBlockPos", this.stuckBlockPos.m_121878_());
        // Only whether an item was linked is stored, not the item itself; loading maps a true flag
        // back to ModItems.MJOLNIR.
        tag.m_128379_("Hammer", this.hammer != null);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.stuck = tag.m_128471_("Stuck");
        this.stuckYaw = tag.m_128457_("StuckYaw");
        this.stuckPitch = tag.m_128457_("StuckPitch");
        // Guarded by m_128441_ because the position is written only when non-null, so a hammer
        // saved before lodging keeps stuckBlockPos null.
        if (tag.m_128441_("StuckBlockPos")) this.stuckBlockPos = BlockPos.m_122022_(tag.m_128454_("StuckBlockPos"));
        // The cast holds because ModItems registers MJOLNIR as a MjolnirItem.
        if (tag.m_128471_("Hammer")) this.hammer = (MjolnirItem) ModItems.MJOLNIR.get();
    }
    
    /**
     * Ignores the state and always loops the idle animation, returning CONTINUE so it never stops.
     */
    private PlayState predicate(AnimationState animationState) {
        animationState.getController().setAnimation(RawAnimation.begin().then("animation.mjolnir_entity.idle", Animation.LoopType.LOOP));
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        // Single controller with a transition length of 0, driven by predicate.
        controllerRegistrar.add(new AnimationController<>(this,"controller" , 0, this::predicate));
    }
    
    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    public boolean m_20068_() {
        return this.gravityControl;
    }

    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        // Lodging happens only on the first block hit of an outbound throw; a hammer already stuck
        // or returning skips this block.
        if (result.m_6662_() == HitResult.Type.BLOCK && !this.stuck && !returning) {
            // Detener todo el movimiento
            this.m_20256_(Vec3.f_82478_);
            this.m_20242_(true);
            if (result instanceof BlockHitResult blockHit) {
                Vec3 hitPos = blockHit.m_82450_();
                Vec3 normal = Vec3.m_82528_(blockHit.m_82434_().m_122436_());
                // Places the hammer 0.30 out from the hit point along the struck face's normal, on
                // the side it came from.
                Vec3 stuckPos = hitPos.m_82549_(normal.m_82490_(0.30));
                this.m_146884_(stuckPos);
                this.stuckBlockPos = blockHit.m_82425_();
            }
            this.stuck = true;
            this.gravityControl = false;
            // The current angles are frozen here, after the move, and reapplied on every later
            // stuck update.
            this.stuckYaw = this.m_146908_();
            this.stuckPitch = this.m_146909_();
        }
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        Entity target = result.m_82443_();
        Entity owner = this.m_19749_();
        // Damage is skipped only when the target is the owner; the source is built from this
        // projectile and its owner, which may be null.
        if (target != owner) target.m_6469_(this.m_9236_().m_269111_().m_269390_(this, owner), 14.0f);
    }

    @Override
    public void m_8119_() {

        // Every branch below that changes state runs only when f_46443_ is false; otherwise only
        // the rotation-from-motion step runs, and only while stuck is false.
        if (!this.m_9236_().f_46443_) {
            if (this.m_19749_() == null) {
                // Si pierde su entidad se remueve solo
                this.m_146870_();
            }
            // Takes precedence over the stuck checks; startReturning clears stuck and a returning
            // hammer cannot lodge again, so both never apply together.
            if (this.returning && this.m_19749_() != null) {
                // Acelera para volver a la mano
                Entity owner = this.m_19749_();
                // Aims at the owner's position raised by m_20192_, not at its base position.
                Vec3 ownerPos = owner.m_20182_().m_82520_(0.0, owner.m_20192_(), 0.0);
                Vec3 direction = ownerPos.m_82546_(this.m_20182_());
                double distance = direction.m_82553_();
                // Example: an owner 1.2 from the aim point is under 1.4, so the hammer is grabbed
                // and removed before any movement is applied on this call.
                if (distance < 1.4F) {
                    if (hammer != null) hammer.hammerGrab();
                    if (owner instanceof BossThorEntity thor) {
                        thor.hammerReturned();
                    }
                    this.m_146870_();
                    return;
                }
                // Vector direccional
                Vec3 velocity = direction.m_82541_().m_82490_(2.5);
                this.m_20256_(velocity);
                this.f_19812_ = true;
                // rotacion
                float yaw =   (float)(Mth.m_14136_(velocity.f_82479_, velocity.f_82481_) * (180F / Math.PI));
                float pitch = (float)(Mth.m_14136_(velocity.f_82480_, Math.sqrt(velocity.f_82479_ * velocity.f_82479_ + velocity.f_82481_ * velocity.f_82481_)) * (180F / Math.PI));
                this.m_146922_(yaw);
                this.m_146926_(pitch);
                this.f_19859_ = yaw;
                this.f_19860_ = pitch;
                // Second pickup test, measured with m_20270_ against 1.3 and also requiring
                // m_6084_ on the owner.
                if (owner != null && owner.m_6084_() && this.m_20270_(owner) < 1.3f) {
                    if (hammer != null) hammer.hammerGrab();
                    if (owner instanceof BossThorEntity thor) thor.hammerReturned();
                    this.m_146870_();
                    return;
                }
                // The base update runs only after the new velocity is set, and the return skips
                // the stuck and flight branches.
                super.m_8119_();
                return;
            }
            if (this.stuck) {
                // Si se rompe el bloque entonces cae al piso
                if (this.stuckBlockPos != null && this.m_9236_().m_46749_(this.stuckBlockPos)) {
                    BlockState state = this.m_9236_().m_8055_(this.stuckBlockPos);
                    // Air, or a state failing m_280296_, counts as the block being gone; the check
                    // runs only while stuckBlockPos passes m_46749_.
                    if (state.m_60795_() || !state.m_280296_()) {
                        this.stuck = false;
                        this.gravityControl = false;
                    }
                }
                // The frozen angles and zero velocity are reapplied on every call, and the base
                // update is never called while stuck.
                this.m_146922_(this.stuckYaw);
                this.m_146926_(this.stuckPitch);
                this.f_19859_ = this.stuckYaw;
                this.f_19860_ = this.stuckPitch;
                this.m_20256_(Vec3.f_82478_);
                Entity owner = this.m_19749_();
                // A live owner within 1.6 of a lodged hammer picks it up, a wider radius than the
                // 1.3 used while returning.
                if (owner != null && owner.m_6084_() && this.m_20270_(owner) < 1.6f) {
                    if (hammer != null) hammer.hammerGrab();
                    if (owner instanceof BossThorEntity thor) thor.hammerReturned();
                    this.m_146870_();
                    return;
                }
                Vec3 motion = this.m_20184_();
                if (motion.m_82556_() > 0.0001) {
                    float yaw = (float)(Mth.m_14136_(motion.f_82479_, motion.f_82481_) * (180F / Math.PI));
                    float pitch = (float)(Mth.m_14136_(motion.f_82480_, Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_)) * (180F / Math.PI));
                    this.m_146922_(yaw);
                    this.m_146926_(pitch);
                    this.f_19859_ = yaw;
                    this.f_19860_ = pitch;
                }
                return;
            }
            // Free flight: the base update runs first, then the angles are recomputed from the new
            // motion; motion with a squared length of 0.0001 or less keeps the old angles.
            super.m_8119_();
            Vec3 motion = this.m_20184_();
            if (motion.m_82556_() > 0.0001) {
                float yaw = (float)(Mth.m_14136_(motion.f_82479_, motion.f_82481_) * (180F / Math.PI));
                float pitch = (float)(Mth.m_14136_(motion.f_82480_, Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_)) * (180F / Math.PI));
                this.m_146922_(yaw);
                this.m_146926_(pitch);
                this.f_19859_ = yaw;
                this.f_19860_ = pitch;
            }
        } else if (!this.stuck) {
            // Same rotation step for the other side, skipped when this instance's stuck flag is
            // set.
            Vec3 motion = this.m_20184_();
            if (motion.m_82556_() > 0.0001) {
                float yaw = (float)(Mth.m_14136_(motion.f_82479_, motion.f_82481_) * (180F / Math.PI));
                float pitch = (float)(Mth.m_14136_(motion.f_82480_, Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_)) * (180F / Math.PI));
                this.m_146922_(yaw);
                this.m_146926_(pitch);
                this.f_19859_ = yaw;
                this.f_19860_ = pitch;
            }
        }
    }

    /**
     * Sets m_20242_(true) and clears stuck; the next update with a non-null owner takes the homing
     * branch.
     */
    public void startReturning() {
        this.returning = true;
        this.stuck = false;
        this.m_20242_(true);
    }
}
