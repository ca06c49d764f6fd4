/*
 * Checks the black bone sword and flintlock on a loaded mod: shot damage and cooldown, the extra
 * effects when both weapons are held together, the fire weakness effect, the flintlock's arm pose
 * and the item tooltips. Each test builds a fresh level and its players through player(), which
 * ticks a player once before any use. Several tests add a third holder with a different hand
 * pairing, so a flag shared between players instead of kept per player would change the result.
 * Players start at 20 health.
 */
package net.zalrebex.mythical_weaponry;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionHand.OFF_HAND;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.fml.StandInLauncher;
import net.zalrebex.mythical_weaponry.effect.ModEffects;
import net.zalrebex.mythical_weaponry.item.ModItems;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BlackBoneTest {
    /**
     * Set once in load() and read by every test.
     */
    static Item gun, sword;

    @BeforeAll
    static void load() throws Exception {
        // Loads the mod class before any test so the registry objects read below resolve.
        StandInLauncher.load(MythicalWeaponry.class);
        gun = ModItems.BLACK_BONE_FLINTLOCK.get();
        sword = ModItems.BLACK_BONE_SWORD.get();
    }

    // A player at (0, 64, z) facing +z with these hands, ticked once so the pairing is computed.
    static ServerPlayer player(ServerLevel level, double z, Item main, Item off) {
        ServerPlayer p = new ServerPlayer(level);
        p.m_6034_(0, 64, z);
        p.m_21008_(MAIN_HAND, new ItemStack(main));
        p.m_21008_(OFF_HAND, new ItemStack(off));
        level.m_7967_(p);
        p.m_8119_();
        return p;
    }

    @Test
    void unpairedShotDeals8AndAMissOnlyCoolsDown() {
        ServerLevel level = new ServerLevel();
        ServerPlayer target = player(level, 5, Items.AIR, Items.AIR), shooter = player(level, 0, gun, Items.AIR);
        player(level, -5, gun, sword); // a paired holder ticked last does not pair the shooter
        // The target stands 5 ahead along +z. The unpaired shot takes 20 down to 12 without
        // setting fire, and puts the flintlock on a 22-tick cooldown.
        shooter.useItem(MAIN_HAND);
        assertEquals(12, target.m_21223_());
        assertFalse(target.m_6060_());
        assertEquals(22, shooter.m_36335_().remaining(gun));

        // Turned to yaw 180 and with the cooldown cleared, the second shot leaves the target at 12
        // and the shooter at 20. It still sets the 22-tick cooldown.
        shooter.m_146922_(180);
        shooter.m_36335_().m_41524_(gun, 0);
        shooter.useItem(MAIN_HAND);
        assertEquals(12, target.m_21223_());
        assertEquals(20, shooter.m_21223_());
        assertEquals(22, shooter.m_36335_().remaining(gun));
    }

    @Test
    void pairedShotInEitherHandSets10FireAndBreaksARaisedShield() {
        // Runs once with the flintlock in the main hand and once in the off hand; the shot is
        // fired from whichever hand holds it.
        for (Item[] hands : new Item[][]{{gun, sword}, {sword, gun}}) {
            ServerLevel level = new ServerLevel();
            ServerPlayer target = player(level, 5, Items.f_42740_, Items.AIR);
            // The target starts using the item in its main hand before the shot.
            target.useItem(MAIN_HAND);
            ServerPlayer shooter = player(level, 0, hands[0], hands[1]);
            player(level, -5, gun, Items.AIR);
            shooter.useItem(hands[0] == gun ? MAIN_HAND : OFF_HAND);
            // A paired shot takes 20 down to 10 and sets fire. It puts the raised item on a
            // 100-tick cooldown and leaves the target's current use stack reporting m_41619_.
            assertEquals(10, target.m_21223_());
            assertTrue(target.m_6060_());
            assertEquals(100, target.m_36335_().remaining(Items.f_42740_));
            assertTrue(target.m_21211_().m_41619_());
            assertEquals(22, shooter.m_36335_().remaining(gun));
        }
    }

    @Test
    void swordHitGivesFireWeakness80TicksOnlyPaired() {
        // The attacker's off hand holds the flintlock on the first pass and nothing on the second.
        // The third holder at z=-3 always has the opposite pairing.
        for (Item off : new Item[]{gun, Items.AIR}) {
            ServerLevel level = new ServerLevel();
            ServerPlayer target = player(level, 1, Items.AIR, Items.AIR), attacker = player(level, 0, sword, off);
            player(level, -3, sword, off == gun ? Items.AIR : gun); // another holder, the other way paired
            // A melee hit at distance 1 takes 20 down to 11, 9 damage, with or without the
            // pairing. Only the paired attacker adds fire weakness, lasting 80 ticks.
            attacker.m_5706_(target);
            assertEquals(11, target.m_21223_());
            MobEffectInstance effect = target.m_21124_(ModEffects.FIRE_WEAKNESS.get());
            if (off == gun) assertEquals(80, effect.m_19557_()); else assertNull(effect);
        }
    }

    @Test
    void fireWeaknessHurtsOnlyWhileBurning() {
        ServerLevel level = new ServerLevel();
        ServerPlayer burning = player(level, 0, Items.AIR, Items.AIR), cool = player(level, 3, Items.AIR, Items.AIR);
        // Only the player named burning gets m_20254_(1). Both players then get 80 ticks of fire
        // weakness, and three level ticks pass.
        burning.m_20254_(1);
        for (ServerPlayer p : List.of(burning, cool)) p.m_7292_(new MobEffectInstance(ModEffects.FIRE_WEAKNESS.get(), 80));
        for (int i = 0; i < 3; i++) level.tick();
        // The player named burning ends at 17, a loss of 3 over 3 ticks, while cool stays at 20.
        // So the effect alone causes no loss.
        assertEquals(17, burning.m_21223_());
        assertEquals(20, cool.m_21223_());
    }

    @Test
    void flintlockArmPoseAimsAlongTheHead() {
        HumanoidModel model = new HumanoidModel();
        // The head gets 0.3 on one rotation field and -0.2 on the other. The main-hand flintlock
        // pose is then applied to the right arm and then the left.
        model.f_102808_.f_104203_ = 0.3F;
        model.f_102808_.f_104204_ = -0.2F;
        var pose = IClientItemExtensions.of(gun).getArmPose(null, MAIN_HAND, new ItemStack(gun));
        pose.transformer().applyTransform(model, null, HumanoidArm.RIGHT);
        pose.transformer().applyTransform(model, null, HumanoidArm.LEFT);
        // Each arm must end at -pi/2 plus the head's 0.3, about -1.2708, and copy the head's -0.2
        // exactly on the other field.
        for (var arm : List.of(model.f_102811_, model.f_102812_)) {
            assertEquals(-Math.PI / 2 + 0.3, arm.f_104203_, 1e-6);
            assertEquals(-0.2F, arm.f_104204_);
        }
    }

    @Test
    void tooltipsWithAndWithoutShift() {
        // The finally block resets the static shift flag, so a failing assertion cannot leave it
        // set for later tests.
        try {
            for (boolean shift : new boolean[]{true, false}) {
                Screen.shiftDown = shift;
                List<Component> s = new ItemStack(sword).m_41651_(TooltipFlag.NORMAL), g = new ItemStack(gun).m_41651_(TooltipFlag.NORMAL);
                // With shift the sword shows 7 lines and the flintlock 10; without it each shows
                // 2. The sword's second unshifted line is the shift hint, and the flintlock's
                // first is its flavour text.
                assertEquals(shift ? 7 : 2, s.size());
                assertEquals(shift ? 10 : 2, g.size());
                assertEquals(shift ? "RUSTY FIRE | [LEFT CLICK]" : "Hold [SHIFT] for more info.", s.get(shift ? 2 : 1).getString());
                assertEquals(shift ? " Shoot a single bullet that sets enemies on fire. Deals 10 Damage." : "Fear thy Power!", g.get(shift ? 6 : 0).getString());
            }
        } finally {
            Screen.shiftDown = false;
        }
        // The template's tooltip does not depend on shift. Its whole list, including one empty
        // entry, is compared as text.
        assertEquals("[Ingredients, Thor's Armor Upgrade, , Applies to:, Diamond Equipment, Ingredients:, Netherite Ingot]",
                new ItemStack(ModItems.LIGHTNING_UPGRADE_TEMPLATE.get()).m_41651_(TooltipFlag.NORMAL).toString());
    }
}
