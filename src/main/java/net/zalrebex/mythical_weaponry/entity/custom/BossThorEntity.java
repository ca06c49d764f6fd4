/*
 * A GeckoLib-animated hostile boss whose combat is a server-side state machine built on two
 * synchronized values: an integer attack state and a flag for whether it holds its hammer. While
 * idle it counts down a cooldown, then checkAttackState picks an attack from the distance to its
 * target. While an attack runs, handleAttackLogic counts calls in that state and fires damage,
 * spawns, a hammer throw or a recall at fixed counts, then endAttack returns it to idle. Both
 * animation controllers read the synced state so clients can play matching loops, and a boss bar
 * mirrors the health ratio to tracking players.
 */
package net.zalrebex.mythical_weaponry.entity.custom;

import net.zalrebex.mythical_weaponry.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animatable.instance.SingletonAnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

public class BossThorEntity extends Monster implements GeoEntity {
        /**
         * The single cache instance handed to GeckoLib through getAnimatableInstanceCache.
         */
        private final AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);

        // --- STATES ---
        private static final int NO_ATTACK = 0;
        /**
         * Codes stored in ATTACKING_STATE; the server state machine and both animation controllers
         * branch on these same values.
         */
        private static final int BASIC_ATTACK = 1;
        private static final int HEAVY_ATTACK = 2;
        private static final int THUNDER_ATTACK = 3;
        private static final int THROW_ATTACK = 4;
        private static final int CALL_ATTACK = 5;
        private static final int WAVE_ATTACK = 6;

        /**
         * Synced so the combatController and predicate on the client can see which attack the
         * server is running.
         */
        private static final EntityDataAccessor<Integer> ATTACKING_STATE = SynchedEntityData.
                m_135353_(BossThorEntity.class, EntityDataSerializers.f_135028_);

        /**
         * Synced hammer flag; it starts true, is cleared when a hammer is thrown and is set again
         * by hammerReturned.
         */
        private static final EntityDataAccessor<Boolean> HAS_HAMMER = SynchedEntityData.
                m_135353_(BossThorEntity.class, EntityDataSerializers.f_135035_);

        // --- BOSS BAR ---
        private final ServerBossEvent bossEvent = (ServerBossEvent) new ServerBossEvent(
                this.m_5446_(), BossEvent.BossBarColor.BLUE, BossEvent.BossBarOverlay.PROGRESS
        ).m_7003_(true);

        /**
         * Projectile currently out, kept so the timeout can discard it and CALL_ATTACK can start
         * its return; it is null while the boss holds the hammer.
         */
        private MjolnirProyectileEntity activeHammer = null;
        /**
         * Only decremented while in NO_ATTACK, so an attack's own duration adds to its cooldown
         * before the next choice.
         */
        private int attackCooldown = 0;
        /**
         * Incremented before handleAttackLogic runs, so the first call after a state is set sees
         * 1, not 0.
         */
        private int stateTicks = 0;

        // --- VARIABLES PARA TORMENTAS ---
        private Vec3 lightningTargetPos = null;
        /**
         * Counts calls while HAS_HAMMER is false; past 200 the hammer is forced back.
         */
        private int hammerAwayTicks = 0;
        /**
         * Planned strike or ring count for THUNDER_ATTACK and WAVE_ATTACK; endAttack does not
         * reset it.
         */
        private int totalStrikes = 0;
        /**
         * Strikes already landed in the current attack; it also picks the next wave ring index
         * (strikesDone + 1).
         */
        private int strikesDone = 0;

        public BossThorEntity(EntityType<? extends Monster> pEntityType, Level pLevel) {
                super(pEntityType, pLevel);
        }

        @Override
        protected void m_8097_() {
                super.m_8097_();
                // Defaults: idle and holding the hammer.
                this.f_19804_.m_135372_(ATTACKING_STATE, NO_ATTACK);
                this.f_19804_.m_135372_(HAS_HAMMER, true);
        }

        public static AttributeSupplier setAttributes() {
                return Monster.m_21552_()
                        .m_22268_(Attributes.f_22276_, 600.0D)
                        .m_22268_(Attributes.f_22281_, 0D)
                        .m_22268_(Attributes.f_22283_, 1.0D)
                        .m_22268_(Attributes.f_22277_, 64.0D)
                        .m_22268_(Attributes.f_22278_, 1.0D)
                        .m_22268_(Attributes.f_22279_, 0.18F)
                        .m_22265_();
        }

        @Override
        public boolean m_6673_(DamageSource pSource) {
                // Any of these four damage types is always ignored; every other source falls
                // through to the superclass rule.
                if (pSource.m_276093_(DamageTypes.f_268631_) || pSource.m_276093_(DamageTypes.f_268468_) ||
                        pSource.m_276093_(DamageTypes.f_268546_) || pSource.m_276093_(DamageTypes.f_268434_)) {
                        return true;
                }
                return super.m_6673_(pSource);
        }

        public boolean m_20161_() {
                return true;
        }

        /**
         * Restores the held state and zeroes the away counter, so the timeout measures each throw
         * from the start. The sound plays on both sides, but the single particle is sent only on
         * the server. This method is called by the timeout in m_8119_ and is public for other
         * callers.
         */
        public void hammerReturned() {
                this.f_19804_.m_135381_(HAS_HAMMER, true);
                this.activeHammer = null;
                this.hammerAwayTicks = 0;
                this.m_5496_(SoundEvents.f_12516_, 1.0f, 1.0f);
                if (this.m_9236_() instanceof ServerLevel serverLevel) {
                        serverLevel.m_8767_(ParticleTypes.f_123813_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 1, 0, 0, 0, 0);
                }
        }

        public boolean hasHammer() {
                return this.f_19804_.m_135370_(HAS_HAMMER);
        }

        @Override
        public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
                // Walk/idle loop, blended over 10 ticks; predicate hands control to the combat
                // controller during casting states.
                controllerRegistrar.add(new AnimationController<>(this, "movementController", 10, this::predicate));

                // Loops the cast animation only during THUNDER_ATTACK and WAVE_ATTACK, and
                // otherwise stops. The one-shot melee, throw and call animations do not come from
                // state here: they are fired by name through triggerAnim, which checkAttackState
                // calls when it sets those states.
                controllerRegistrar.add(new AnimationController<>(this, "combatController", 5, state -> {
                        int s = this.f_19804_.m_135370_(ATTACKING_STATE);
                        if (s == THUNDER_ATTACK || s == WAVE_ATTACK)
                                return state.setAndContinue(RawAnimation.begin().then("animation.boss_thor.cast_lightning", Animation.LoopType.LOOP));
                        return PlayState.STOP;
                })
                        .triggerableAnim("attack_trigger", RawAnimation.begin().then("animation.boss_thor.attack", Animation.LoopType.PLAY_ONCE))
                        .triggerableAnim("heavy_trigger", RawAnimation.begin().then("animation.boss_thor.heavy_attack", Animation.LoopType.PLAY_ONCE))
                        .triggerableAnim("throw_trigger", RawAnimation.begin().then("animation.boss_thor.hammer_throw", Animation.LoopType.PLAY_ONCE))
                        .triggerableAnim("call_trigger", RawAnimation.begin().then("animation.boss_thor.call_hammer", Animation.LoopType.PLAY_ONCE))
                );
        }

        /**
         * Stops during the two casting states so the cast loop is not mixed with walking.
         * Otherwise it picks walk or idle by whether the entity is moving.
         */
        private <T extends GeoAnimatable> PlayState predicate(AnimationState<T> state) {
                int s = this.f_19804_.m_135370_(ATTACKING_STATE);
                if (s == THUNDER_ATTACK || s == WAVE_ATTACK) return PlayState.STOP;

                String anim = state.isMoving() ? "animation.boss_thor.walk" : "animation.boss_thor.idle";
                state.getController().setAnimation(RawAnimation.begin().then(anim, Animation.LoopType.LOOP));
                return PlayState.CONTINUE;
        }

        @Override
        public void m_8119_() {
                super.m_8119_();

                // All AI below runs only when f_46443_ is false.
                if (!this.m_9236_().f_46443_) {
                        // While any target exists and m_46470_ is false, it calls m_8606_ with
                        // fixed arguments on each update. m_6667_ and onRemovedFromWorld later
                        // call it with other fixed values.
                        if (this.m_5448_() != null && !this.m_9236_().m_46470_() && this.m_9236_() instanceof ServerLevel serverLevel) {
                                serverLevel.m_8606_(0, 72000, true, true);
                        }

                        // The timeout keeps HAS_HAMMER from staying false forever: on the 201st
                        // call without it, it discards any referenced projectile and runs
                        // hammerReturned.
                        if (!hasHammer()) {
                                hammerAwayTicks++;
                                // Si el martillo tarda demasiado en volver (10 seg), lo forzamos
                                if (hammerAwayTicks > 200) {
                                        if (activeHammer != null) activeHammer.m_146870_();
                                        hammerReturned();
                                }
                        }

                        // Example: a basic attack sets a cooldown of 40 and ends after 30 calls.
                        // The cooldown then needs 40 idle calls to reach 0, so the next choice
                        // comes about 70 calls after the attack began.
                        int currentState = this.f_19804_.m_135370_(ATTACKING_STATE);
                        if (currentState != NO_ATTACK) {
                                stateTicks++;
                                handleAttackLogic(currentState, stateTicks);
                        } else {
                                stateTicks = 0;
                                if (attackCooldown > 0) attackCooldown--;
                                checkAttackState();
                        }
                }
        }
        /**
         * Does nothing without a target or while cooling down, so it runs at most once per idle
         * call that has a cooldown of 0.
         */
        private void checkAttackState() {
                LivingEntity target = this.m_5448_();
                if (target == null || attackCooldown > 0) return;
                double distance = this.m_20270_(target);
                // Close range splits one roll. Above 0.7 (about 30%) gives a 3-ring wave with a
                // cooldown of 80. Above 0.4 up to 0.7 gives a heavy blow, and 0.4 or less gives a
                // basic blow, each with a cooldown of 40.
                if (distance < 6.0) {
                        float rand = this.f_19796_.m_188501_();
                        if (rand > 0.7f) {
                                this.f_19804_.m_135381_(ATTACKING_STATE, WAVE_ATTACK);
                                totalStrikes = 3;
                                attackCooldown = 80;
                        } else {
                                boolean heavy = rand > 0.4f;
                                this.f_19804_.m_135381_(ATTACKING_STATE, heavy ? HEAVY_ATTACK : BASIC_ATTACK);
                                this.triggerAnim("combatController", heavy ? "heavy_trigger" : "attack_trigger");
                                attackCooldown = 40;
                        }
                }
                else if (distance >= 6.0 && distance < 16.0) {
                        // Mid range: if it holds the hammer, a 40% roll throws it. Otherwise
                        // lightning strikes 5 plus m_188503_(5) times, with a cooldown of 15 per
                        // strike (7 strikes gives 105).
                        if (hasHammer() && this.f_19796_.m_188501_() < 0.4f) {
                                this.f_19804_.m_135381_(ATTACKING_STATE, THROW_ATTACK);
                                this.triggerAnim("combatController", "throw_trigger");
                                attackCooldown = 40;
                        } else {
                                totalStrikes = 5 + this.f_19796_.m_188503_(5);
                                strikesDone = 0;
                                // The first strike lands where the target stands now, not where it
                                // will be on strike 1.
                                lightningTargetPos = target.m_20182_();
                                this.f_19804_.m_135381_(ATTACKING_STATE, THUNDER_ATTACK);
                                attackCooldown = totalStrikes * 15;
                        }
                } else {
                        // At 16 or more it teleports instead. That sets only the cooldown and
                        // enters no attack state.
                        performTeleportAttack();
                }
        }

        /**
         * Each branch acts on exact call counts. A missed count (for example, no target at the hit
         * count) is not retried, and the attack still ends on schedule.
         */
        private void handleAttackLogic(int state, int ticks) {
                if (state == BASIC_ATTACK) {
                        // Basic: hit at 10, ends at 30. Heavy: hit at 33, ends at 55.
                        if (ticks == 10) performMeleeAttack(18.0f);
                        if (ticks >= 30) endAttack();
                } else if (state == HEAVY_ATTACK) {
                        if (ticks == 33) performMeleeAttack(30.0f);
                        if (ticks >= 55) endAttack();
                } else if (state == THUNDER_ATTACK) {
                        // Pins the boss each call: navigation stops and horizontal motion is
                        // zeroed while vertical motion is kept, so it still falls.
                        this.m_21573_().m_26573_();
                        this.m_20334_(0, this.m_20184_().f_82480_, 0);

                        // Particles mark the pending strike spot every call as a warning.
                        if (lightningTargetPos != null && this.m_9236_() instanceof ServerLevel serverLevel) {
                                serverLevel.m_8767_(ParticleTypes.f_175830_, lightningTargetPos.f_82479_, lightningTargetPos.f_82480_ + 0.1, lightningTargetPos.f_82481_, 5, .3,  .1,  .3, .05);
                        }

                        // The first multiple of 15 at or past 20 is 30. With 5 strikes, they land
                        // at 30, 45, 60, 75 and 90 and the attack ends at 105. After each strike
                        // the spot moves to the target's current position, so each warning trails
                        // the target by one interval.
                        if (ticks >= 20 && ticks % 15 == 0) {
                                if (strikesDone < totalStrikes) {
                                        performThunderAttack(lightningTargetPos);
                                        strikesDone++;
                                        if (this.m_5448_() != null) lightningTargetPos = this.m_5448_().m_20182_();
                                } else {
                                        endAttack();
                                }
                        }
                } else if (state == WAVE_ATTACK) {
                        // Only navigation stops here; unlike THUNDER_ATTACK, motion is not zeroed.
                        this.m_21573_().m_26573_();

                        if (this.m_9236_() instanceof ServerLevel && strikesDone < totalStrikes) {
                                spawnWaveWarningParticles(strikesDone + 1);
                        }

                        // Three rings land at 30, 45 and 60 with radii 3.5, 7 and 10.5, and the
                        // attack ends at 75.
                        if (ticks >= 20 && ticks % 15 == 0) {
                                if (strikesDone < totalStrikes) {
                                        performWaveStrike(strikesDone + 1);
                                        strikesDone++;
                                } else {
                                        endAttack();
                                }
                        }
                } else if (state == THROW_ATTACK) {
                        // Throw at 35, end at 50. Call starts the projectile's return once at 1 if
                        // one is out, then ends at 20.
                        if (ticks == 35) performHammerThrow();
                        if (ticks >= 50) endAttack();
                } else if (state == CALL_ATTACK) {
                        if (ticks == 1 && activeHammer != null) activeHammer.startReturning();
                        if (ticks >= 20) endAttack();
                }
        }


        /**
         * Spaces points evenly on a circle around the boss. Ring 2 gives radius 7 and 8 + 8 = 16
         * points, 22.5 degrees apart.
         */
        private void spawnWaveWarningParticles(int ringIndex) {
                if (this.m_9236_() instanceof ServerLevel serverLevel) {
                        double radius = ringIndex * 3.5;
                        int count = 8 + (ringIndex * 4);
                        for (int i = 0; i < count; i++) {
                                double angle = i * (2 * Math.PI / count);
                                double dx = Math.cos(angle) * radius;
                                double dz = Math.sin(angle) * radius;
                                serverLevel.m_8767_(ParticleTypes.f_175830_, this.m_20185_() + dx, this.m_20186_() + 0.1, this.m_20189_() + dz, 2, 0.1, 0.1, 0.1, 0.02);
                        }
                }
        }

        /**
         * Spawns an f_20465_ entity at 6 + 4 × ring points at ring × 3.5 blocks. Ring 1 gives 10
         * points at 3.5, while its warning ring drew 12 points.
         */
        private void performWaveStrike(int ringIndex) {
                if (this.m_9236_() instanceof ServerLevel serverLevel) {
                        double radius = ringIndex * 3.5;
                        int count = 6 + (ringIndex * 4);
                        for (int i = 0; i < count; i++) {
                                double angle = i * (2 * Math.PI / count);
                                double dx = Math.cos(angle) * radius;
                                double dz = Math.sin(angle) * radius;

                                // Uses the boss's own height (dy 0), so on uneven ground the spawn
                                // block can differ from the ground under each point.
                                Vec3 pos = this.m_20182_().m_82520_(dx, 0, dz);

                                EntityType.f_20465_.m_262496_(serverLevel, BlockPos.m_274446_(pos), MobSpawnType.TRIGGERED);

                        }
                        this.m_5496_(SoundEvents.f_12090_, 2.0f, 1.0f);
                }
        }

        /**
         * Clears per-attack progress only; attackCooldown and totalStrikes keep their values and
         * are set again by the next choice.
         */
        private void endAttack() {
                this.f_19804_.m_135381_(ATTACKING_STATE, NO_ATTACK);
                this.stateTicks = 0;
                this.lightningTargetPos = null;
                this.strikesDone = 0;
        }

        /**
         * Reach is checked at the hit count, not when the attack began, so a target that steps
         * beyond 6 in the meantime takes nothing and hears no sound. Without the hammer, damage is
         * a flat 6 (a heavy blow drops from 30 to 6).
         */
        private void performMeleeAttack(float baseDamage) {
                LivingEntity target = this.m_5448_();
                if (target != null && this.m_20270_(target) <= 6.0f) {
                        float damage = hasHammer() ? baseDamage : 6.0f;
                        if (this.m_9236_() instanceof ServerLevel serverLevel) {
                                // The damage type holder is looked up from the registry on each
                                // hit, and the boss is recorded as the source.
                                Holder<DamageType> damageType = serverLevel.m_9598_()
                                        .m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_);
                                target.m_6469_(new DamageSource(damageType, this), damage);
                        }
                        this.m_5496_(SoundEvents.f_12316_, 1.2f, 0.8f);
                }
        }

        /**
         * Spawns one f_20465_ entity at the block containing targetPos. The sound plays even when
         * targetPos is null.
         */
        private void performThunderAttack(Vec3 targetPos) {
                if (this.m_9236_() instanceof ServerLevel serverLevel && targetPos != null) {

                        EntityType.f_20465_.m_262496_(serverLevel, BlockPos.m_274446_(targetPos), MobSpawnType.TRIGGERED);

                }
                this.m_5496_(SoundEvents.f_12090_, 2.0f, 1.0f);
        }

        /**
         * If no target exists at count 35, nothing is thrown and the boss keeps the hammer.
         */
        private void performHammerThrow() {
                LivingEntity target = this.m_5448_();
                if (this.m_9236_() instanceof ServerLevel serverLevel && target != null) {
                        MjolnirProyectileEntity projectile = new MjolnirProyectileEntity(this.m_9236_(), this, null);
                        // Spawns 1.2 blocks ahead of the eye position along the look direction,
                        // then 1 block lower. The aim vector toward the target's mid-height still
                        // uses the unlowered spawnPos.
                        Vec3 spawnPos = this.m_20299_(1.0f).m_82549_(this.m_20154_().m_82490_(1.2));
                        projectile.m_6034_(spawnPos.f_82479_, spawnPos.f_82480_ - 1.0, spawnPos.f_82481_);
                        Vec3 dir = target.m_20182_().m_82520_(0, target.m_20206_() * 0.5, 0).m_82546_(spawnPos);
                        projectile.m_6686_(dir.f_82479_, dir.f_82480_, dir.f_82481_, 2.5f, 1.0f);
                        this.activeHammer = projectile;
                        // The flag is cleared and the reference stored before the projectile is
                        // added, so the timeout and CALL_ATTACK can see it from the next call.
                        this.f_19804_.m_135381_(HAS_HAMMER, false);
                        serverLevel.m_7967_(projectile);
                        this.m_5496_(SoundEvents.f_12520_, 1.5f, 1.0f);
                }
        }

        /**
         * Places the boss exactly on the target's coordinates; the cooldown of 40 then sends it
         * back through checkAttackState.
         */
        private void performTeleportAttack() {
                LivingEntity target = this.m_5448_();
                if (target != null) {
                        this.m_6021_(target.m_20185_(), target.m_20186_(), target.m_20189_());
                        this.m_5496_(SoundEvents.f_12089_, 1.0f, 1.0f);
                        this.attackCooldown = 40;
                }
        }

        @Override
        protected void m_7472_(DamageSource pSource, int pLooting, boolean pRecentlyHit) {
                super.m_7472_(pSource, pLooting, pRecentlyHit);
                // Adds one upgrade template on top of the superclass drops.
                this.m_19998_(ModItems.LIGHTNING_UPGRADE_TEMPLATE.get());
        }

        @Override
        public void m_6667_(DamageSource pDamageSource) {
                super.m_6667_(pDamageSource);
                if (!this.m_9236_().f_46443_ && this.m_9236_() instanceof ServerLevel serverLevel) {
                        // On death it calls m_8606_(6000, 0, false, false), and removal does the
                        // same, so both ways out leave the same fixed values.
                        serverLevel.m_8606_(6000, 0, false, false);
                }
        }

        @Override
        public void onRemovedFromWorld() {
                super.onRemovedFromWorld();
                if (!this.m_9236_().f_46443_ && this.m_9236_() instanceof ServerLevel serverLevel) {
                        serverLevel.m_8606_(6000, 0, false, false);
                }
        }

        @Override protected void m_8099_() {
                // Floating first, then the stock melee goal; targeting picks the nearest player.
                this.f_21345_.m_25352_(1, new FloatGoal(this));
                this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2D, false));
                this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
        }

        @Override
        public void m_6457_(ServerPlayer player) {
                super.m_6457_(player);
                this.bossEvent.m_6543_(player);
        }

        @Override
        public void m_6452_(ServerPlayer player) {
                super.m_6452_(player);
                this.bossEvent.m_6539_(player);
        }

        @Override
        public void m_8024_() {
                super.m_8024_();
                // Bar progress is the ratio of m_21223_ to m_21233_.
                this.bossEvent.m_142711_(this.m_21223_() / this.m_21233_());
        }

        @Override
        public AnimatableInstanceCache getAnimatableInstanceCache() { return this.cache; }
    }
