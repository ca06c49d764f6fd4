/*
 * Drives Mjolnir in a ServerLevel through sneak-use lightning, throwing, lodging, pickup, saving,
 * recall, the inventory-tick timeout, and its combat, mining and tooltip values. The fields are
 * new for each test, while setUp reloads the mod and calls hammerGrab on the item from ModItems,
 * whose object holds state such as linkedHammer. In level.entities() the player is index 0 and the
 * first entity a test spawns is index 1.
 */
package net.zalrebex.mythical_weaponry;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.zalrebex.mythical_weaponry.item.custom.MjolnirItem.isHeld;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.StandInLauncher;
import net.zalrebex.mythical_weaponry.entity.ModEntities;
import net.zalrebex.mythical_weaponry.item.ModItems;
import net.zalrebex.mythical_weaponry.item.custom.MjolnirItem;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MjolnirTest {
    final BlockPos wall = new BlockPos(0, 1, 10);
    final BlockState stone = Blocks.STONE.m_49966_();
    MjolnirItem item;
    ServerLevel level = new ServerLevel();
    ServerPlayer p = new ServerPlayer(level);
    ItemStack stack;

    @BeforeEach
    void setUp() throws Exception {
        StandInLauncher.load(MythicalWeaponry.class);
        item = (MjolnirItem) ModItems.MJOLNIR.get();
        item.hammerGrab();
        stack = new ItemStack(item);
        p.m_21008_(MAIN_HAND, stack);
        p.m_6034_(0.5, 0, 0.5);
        level.m_7967_(p);
        level.m_7731_(wall, stone, 3);
    }

    @Test
    void sneakUseStrikesABlockWithin50() {
        p.m_20260_(true);
        p.m_146922_(180);
        // Yaw 180 looks toward -z, and this block lies past the reach of 50, so the first use
        // spawns nothing and sets no cooldown.
        level.m_7731_(new BlockPos(0, 1, -51), stone, 3);
        p.useItem(MAIN_HAND);
        assertEquals(1, level.entities().size());
        assertEquals(0, p.m_36335_().remaining(item));
        p.m_8119_();
        // At z = -50 the block is in reach, and the bolt goes to its centre, (0.5, 1.5, -49.5).
        // Only this successful strike starts the cooldown of 40.
        level.m_7731_(new BlockPos(0, 1, -50), stone, 3);
        p.useItem(MAIN_HAND);
        var bolt = (LightningBolt) level.entities().get(1);
        assertEquals("(0.5, 1.5, -49.5)", bolt.m_20182_().toString());
        assertSame(p, bolt.m_20870_());
        assertEquals(40, p.m_36335_().remaining(item));
    }

    @Test
    void creativeSneakUseHasNoCooldown() {
        p.creative = true;
        p.m_20260_(true);
        p.useItem(MAIN_HAND);
        assertInstanceOf(LightningBolt.class, level.entities().get(1));
        assertEquals(0, p.m_36335_().remaining(item));
    }

    @Test
    void throwFliesAlongTheLookAndHitsOthersFor14() {
        p.m_146922_(30);
        p.m_146926_(-20);
        p.useItem(MAIN_HAND);
        assertFalse(isHeld(stack));
        // Only the thrown stack loses held: a second stack of the same item reads as held after
        // its holder's m_8119_. other is never added to the level, so index 1 stays the hammer.
        var other = new ServerPlayer(level);
        other.m_21008_(MAIN_HAND, new ItemStack(item));
        other.m_8119_();
        assertTrue(isHeld(other.m_21205_()));
        var h = level.entities().get(1);
        var look = p.m_20154_();
        assertEquals(0, h.m_20182_().m_82546_(p.m_20299_(1).m_82549_(look.m_82490_(1.5))).m_82553_(), 1e-6);
        var target = new ServerPlayer(level);
        // The target sits one look-length ahead and one block lower, so one tick's 2.5 step along
        // the look reaches it. The hit takes 14 of 20 health and leaves the hammer's velocity
        // unchanged.
        target.m_146884_(h.m_20182_().m_82549_(look).m_82520_(0, -1, 0));
        level.m_7967_(target);
        level.tick();
        assertEquals(0, h.m_20184_().m_82546_(look.m_82490_(2.5)).m_82553_(), 1e-6);
        assertEquals(6, target.m_21223_());
    }

    @Test
    void hammerLodges0_3OutAndIsPickedUpWithin1_6() {
        p.useItem(MAIN_HAND);
        var h = level.entities().get(1);
        // Starting 1.5 ahead of the player and moving 2.5 per tick, the hammer reaches the wall
        // within six ticks and stops 0.3 short of its face at z = 10.
        for (int i = 0; i < 6; i++) level.tick();
        assertEquals(9.7, h.m_20189_(), 1e-6);
        // Along z the player is 1.7 from 9.7, outside 1.6. At 8.2 the gap is 1.5, so the next tick
        // picks the hammer up, though held returns only on m_8119_.
        p.m_6034_(0.5, 1.62, 8);
        level.tick();
        assertTrue(level.entities().contains(h));
        p.m_6034_(0.5, 1.62, 8.2);
        level.tick();
        assertFalse(level.entities().contains(h));
        assertFalse(isHeld(stack));
        p.m_8119_();
        assertTrue(isHeld(stack));
    }

    @Test
    void lodgedHammerStaysLodgedThroughASaveAndLoad() {
        p.useItem(MAIN_HAND);
        var h = level.entities().get(1);
        for (int i = 0; i < 6; i++) level.tick();
        // The copy is filled from the saved tag, while its position and owner are set by hand, and
        // the original is discarded. The copy still sitting at 9.7 shows that the lodged state
        // travelled in the tag.
        var loaded = ModEntities.MJOLNIR_PROJECTILE.get().m_20615_(level);
        loaded.m_20258_(h.m_20240_(new CompoundTag()));
        loaded.m_146884_(h.m_20182_());
        loaded.m_5602_(p); // the game finds the owner by its saved id
        h.m_146870_();
        level.m_7967_(loaded);
        for (int i = 0; i < 3; i++) level.tick();
        assertEquals(9.7, loaded.m_20189_(), 1e-6);
        p.m_6034_(0.5, 1.62, 8.2);
        level.tick();
        assertFalse(level.entities().contains(loaded));
        p.m_8119_();
        assertTrue(isHeld(stack));
    }

    @Test
    void lodgedHammerFallsWhenItsBlockBreaks() {
        p.useItem(MAIN_HAND);
        var h = level.entities().get(1);
        for (int i = 0; i < 6; i++) level.tick();
        // Removing the wall block frees the lodged hammer, so within three ticks it drops below y
        // = 1.6.
        level.m_7731_(wall, Blocks.AIR.m_49966_(), 3);
        for (int i = 0; i < 3; i++) level.tick();
        assertTrue(h.m_20186_() < 1.6);
    }

    @Test
    void recallFliesBackAt2_5SparesTheThrowerAndIsCaught() {
        p.useItem(MAIN_HAND);
        var h = level.entities().get(1);
        for (int i = 0; i < 6; i++) level.tick();
        // A second use recalls the hammer at 2.5 per tick. The thrower keeps all 20 health, and
        // held returns only on m_8119_.
        p.useItem(MAIN_HAND);
        var from = h.m_20182_();
        level.tick();
        assertEquals(2.5, h.m_20182_().m_82546_(from).m_82553_(), 1e-6);
        for (int i = 0; i < 5 && level.entities().contains(h); i++) level.tick();
        assertFalse(level.entities().contains(h));
        assertEquals(20, p.m_21223_());
        assertFalse(isHeld(stack));
        p.m_8119_();
        assertTrue(isHeld(stack));
    }

    @Test
    void recallWithNoHammerOutRestoresHeldAtOnce() throws Exception {
        // linkedHammer is not saved: a new game has none
        var linked = MjolnirItem.class.getDeclaredField("linkedHammer");
        linked.setAccessible(true);
        linked.set(item, null);
        MjolnirItem.setHeld(stack, false);
        p.useItem(MAIN_HAND);
        assertTrue(isHeld(stack));
        assertEquals("No hammer found. Held = true", p.messages.get(0).getString());
    }

    @Test
    void uncaughtHammerIsDiscardedAfter800InventoryTicks() {
        p.useItem(MAIN_HAND);
        // The hammer is thrown and then recalled at once. With no level.tick it stays out and only
        // the inventory ticks count: 800 keep it, the 801st discards it, and the 802nd restores
        // held.
        p.useItem(MAIN_HAND);
        var h = level.entities().get(1);
        for (int i = 0; i < 800; i++) p.m_8119_();
        assertTrue(level.entities().contains(h));
        p.m_8119_();
        assertFalse(level.entities().contains(h));
        p.m_8119_();
        assertTrue(isHeld(stack));
    }

    @Test
    void thrownStackLosesItsDamageAndMinesAtSpeed1() {
        var target = new ServerPlayer(level);
        p.m_5706_(target);
        assertEquals(6, target.m_21223_());
        assertEquals(Tiers.NETHERITE.m_6624_(), item.m_8102_(stack, stone));
        MjolnirItem.setHeld(stack, false);
        // Once held is false, the stack hits for 1, taking 6 to 5, lists f_22283_ modifiers of
        // -3.0 then 4.0, and mines at speed 1. While held it dealt 14 and mined at the Netherite
        // m_6624_.
        p.m_5706_(target);
        assertEquals(5, target.m_21223_());
        assertEquals(List.of(-3.0, 4.0), item.getAttributeModifiers(EquipmentSlot.MAINHAND, stack).get(Attributes.f_22283_).stream().map(AttributeModifier::amount).toList());
        assertEquals(1, item.m_8102_(stack, stone));
    }

    @Test
    void noEnchantingAndTheTooltipWithAndWithoutShift() {
        assertFalse(item.m_8120_(stack));
        assertFalse(item.isBookEnchantable(stack, new ItemStack(Items.ENCHANTED_BOOK)));
        // Screen.shiftDown is static, so it is reset to false for the second half and stays false
        // for later tests.
        Screen.shiftDown = true;
        var lines = stack.m_41651_(TooltipFlag.NORMAL);
        assertEquals(10, lines.size());
        assertEquals("THOR'S MIGHT | [SHIFT + RIGHT CLICK]", lines.get(8).getString());
        Screen.shiftDown = false;
        lines = stack.m_41651_(TooltipFlag.NORMAL);
        assertEquals(2, lines.size());
        assertEquals("Hold [SHIFT] for more info.", lines.get(1).getString());
    }
}
