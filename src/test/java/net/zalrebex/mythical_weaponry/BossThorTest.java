/*
 * Drives the boss through seeded fights on a test level. spawn() uses the spawn egg, places the
 * player and reseeds the boss's random, so the attack choices listed above are fixed. Each test
 * then counts ticks and checks health, lightning bolts, positions and the hammer's state against
 * the count on which each attack should land. spawn() replaces level and p, so a test that calls
 * it twice sees only the second fight from then on.
 */
package net.zalrebex.mythical_weaponry;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.StandInLauncher;
import net.zalrebex.mythical_weaponry.entity.custom.BossThorEntity;
import net.zalrebex.mythical_weaponry.entity.custom.MjolnirProyectileEntity;
import net.zalrebex.mythical_weaponry.item.ModItems;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Seeds, read from new java.util.Random(seed): 7976 gives floats 0.16 then 0.02 (basic swing, or throw then basic swing);
// 24925 gives 0.55 (heavy swing, or thunder) then nextInt(5) = 0 (5 bolts); 0 gives 0.73 (wave).
class BossThorTest {
    /**
     * Shared by spawn() and the test bodies, and replaced on every spawn() call.
     */
    ServerLevel level;
    ServerPlayer p;

    @BeforeAll
    static void load() throws Exception { StandInLauncher.load(MythicalWeaponry.class); }

    // p uses the egg on the block below the origin, then stands dist away along +z; the boss's random gets the seed.
    BossThorEntity spawn(long seed, double dist) {
        level = new ServerLevel();
        p = new ServerPlayer(level);
        level.m_7967_(p);
        p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.BOSS_THOR_SPAWN_EGG.get()));
        // The hit is on the top face of the block at (0,-1,0) at point (0.5, 0, 0.5). The egg puts
        // the boss at that block's centre on y=0, as the first test checks.
        p.useItemOn(InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(0.5, 0, 0.5), Direction.UP, new BlockPos(0, -1, 0), false));
        p.m_6034_(0.5, 0, 0.5 + dist);
        // Index 1 because p was added first, at index 0, and the boss came next.
        BossThorEntity boss = (BossThorEntity) level.entities().get(1);
        // Reseeding after the spawn keeps any random draws made during spawning from shifting the
        // seeded sequence.
        boss.m_217043_().m_188584_(seed);
        return boss;
    }

    @Test
    void eggSpawnsTheBossWhichTargetsTheNearestPlayerAndBringsThunder() {
        BossThorEntity boss = spawn(0, 8);
        // A second player stands 12.5 along z, further than p at 8.5. After one tick the boss must
        // pick the nearer p.
        ServerPlayer far = new ServerPlayer(level);
        far.m_6034_(0.5, 0, 12.5);
        level.m_7967_(far);
        assertEquals("(0.5, 0.0, 0.5)", boss.m_20182_().toString());
        // Spawn state: 600 of 600 health, 64 for the Attributes.f_22277_ value, hammer held, and
        // no thunder yet.
        assertEquals(600, boss.m_21223_());
        assertEquals(600, boss.m_21233_());
        assertEquals(64, boss.m_21133_(Attributes.f_22277_));
        assertTrue(boss.hasHammer());
        assertFalse(level.m_46470_());
        level.tick();
        assertSame(p, boss.m_5448_());
        // The first tick both targets p and turns on thunder and rain.
        assertTrue(level.m_46470_() && level.isRaining());
    }

    @Test
    void closeRangeSwingsHitAtTheirCountsAndTheWaveStrikesThreeRings() {
        // With seed 7976 and the player at 3, health stays 20 through counts 0 to 9 and drops to 2
        // on count 10, an 18-point basic swing.
        spawn(7976, 3);
        for (int c = 0; c <= 10; c++) { level.tick(); assertEquals(c < 10 ? 20 : 2, p.m_21223_()); }
        // Seed 24925 gives the heavy swing. It lands on count 33 and leaves 0, and the player's
        // last recorded hurt is 30, more than the 20 it had.
        spawn(24925, 3);
        for (int c = 0; c <= 33; c++) { level.tick(); assertEquals(c < 33 ? 20 : 0, p.m_21223_()); }
        assertEquals(30, p.lastHurt);
        // Seed 0 gives the wave. There are no bolts before count 30, then rings at 30, 45 and 60
        // bring the totals to 10, 24 and 42, that is 10, 14 and then 18 bolts per ring.
        spawn(0, 3);
        for (int c = 0; c <= 75; c++) {
            level.tick();
            assertEquals(c < 30 ? 0 : c < 45 ? 10 : c < 60 ? 24 : 42, level.entities().stream().filter(LightningBolt.class::isInstance).count());
        }
    }

    @Test
    void throwLeavesTheBossWithoutHammerSwingingFor6Until200TicksPass() {
        // The player is 10 away, so the seed's first draw picks the throw. The hammer is still
        // held through 35 ticks and gone after the 36th.
        BossThorEntity boss = spawn(7976, 10);
        for (int c = 0; c < 35; c++) level.tick();
        assertTrue(boss.hasHammer());
        level.tick();
        // Entity 2 is the thrown hammer, added after the player and the boss, and its m_19749_
        // must be the boss.
        MjolnirProyectileEntity hammer = (MjolnirProyectileEntity) level.entities().get(2);
        assertSame(boss, hammer.m_19749_());
        assertFalse(boss.hasHammer());
        // The player moves to z=-2.5 for the boss's next seeded draw.
        p.m_6034_(0.5, 0, -2.5);
        // The throw ends at count 50, 40 idle calls cool down, then a basic swing lands at count 10.
        for (int i = 1; i <= 65; i++) { level.tick(); assertEquals(i < 65 ? 20 : 14, p.m_21223_()); }
        // After 200 ticks past the throw the boss still lacks its hammer. The next tick gives it
        // back and removes the projectile.
        for (int i = 65; i < 200; i++) level.tick();
        assertFalse(boss.hasHammer());
        level.tick();
        assertTrue(boss.hasHammer());
        assertTrue(hammer.isRemoved());
    }

    @Test
    void walkingUpToItsLodgedHammerGivesItBack() {
        BossThorEntity boss = spawn(7976, 10);
        // A stone column at z=4, heights 0 to 3, stands in the throw's path so the hammer lodges
        // before reaching the player.
        for (int y = 0; y < 4; y++) level.m_7731_(new BlockPos(0, y, 4), Blocks.STONE.m_49966_(), 3);
        for (int c = 0; c < 40; c++) level.tick();
        MjolnirProyectileEntity hammer = (MjolnirProyectileEntity) level.entities().get(2);
        assertFalse(boss.hasHammer());
        // With the boss moved onto the hammer's position, one tick is enough for it to take the
        // hammer back.
        boss.m_146884_(hammer.m_20182_());
        level.tick();
        assertTrue(hammer.isRemoved());
        assertTrue(boss.hasHammer());
    }

    @Test
    void thunderStrikesEvery15CountsWhereTheTargetStoodAndFarTargetsAreTeleportedTo() {
        // Seed 24925 at distance 10 picks thunder. After the first tick the player steps 3 along
        // x.
        spawn(24925, 10);
        level.tick();
        p.m_6034_(3.5, 0, 10.5);
        for (int c = 1; c <= 105; c++) {
            level.tick();
            // There are no bolts before count 30, then one every 15 counts up to the 5 the seed
            // chose. Count 30 gives 1, 45 gives 2, and 90 or later gives 5.
            assertEquals(c < 30 ? 0 : Math.min(5, (c - 15) / 15), level.entities().stream().filter(LightningBolt.class::isInstance).count());
        }
        List<String> at = level.entities().stream().filter(LightningBolt.class::isInstance).map(e -> e.m_20182_().toString()).toList();
        // The first bolt falls where the target stood before stepping aside and the second at its
        // new spot.
        assertEquals(List.of("(0.5, 0.0, 10.5)", "(3.5, 0.0, 10.5)"), at.subList(0, 2));
        // With the player 16 away, the boss is expected to reach the player's exact position
        // within one tick.
        BossThorEntity boss = spawn(0, 16);
        level.tick();
        assertEquals("(0.5, 0.0, 16.5)", boss.m_20182_().toString());
    }

    @Test
    void ignoresItsFourDamageTypesShowsItsBarAndOnDeathClearsWeatherAndDropsTheTemplate() {
        BossThorEntity boss = spawn(24925, 10);
        // The damage type registry lets each of the four ignored types go into a new DamageSource
        // with no attacker; every one must be refused.
        var types = level.m_9598_().m_175515_(Registries.f_268580_);
        for (var key : List.of(DamageTypes.f_268631_, DamageTypes.f_268468_, DamageTypes.f_268546_, DamageTypes.f_268434_))
            assertFalse(boss.m_6469_(new DamageSource(types.m_246971_(key), null), 100));
        // 150 from p is accepted. 600 minus 150 leaves 450, so after a tick the bar shows 450/600
        // = 0.75.
        assertTrue(boss.m_6469_(level.m_269111_().m_269075_(p), 150));
        // A second player q is added to the bar while in the level and dropped from it once
        // removed.
        ServerPlayer q = new ServerPlayer(level);
        level.m_7967_(q);
        ServerBossEvent bar = p.bossBars.iterator().next();
        assertEquals(Set.of(p, q), bar.getPlayers());
        q.m_146870_();
        assertEquals(Set.of(p), bar.getPlayers());
        level.tick();
        assertEquals(0.75f, bar.getProgress());
        assertTrue(level.m_46470_());
        // The remaining 450 kills the boss. Afterwards the weather is clear, p has no boss bars,
        // and entity index 1 holds the dropped template item.
        boss.m_6469_(level.m_269111_().m_269075_(p), 450);
        assertFalse(level.m_46470_() || level.isRaining());
        assertTrue(p.bossBars.isEmpty());
        assertEquals(ModItems.LIGHTNING_UPGRADE_TEMPLATE.get(), ((ItemEntity) level.entities().get(1)).m_32055_().m_41720_());
    }
}
