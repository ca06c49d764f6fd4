/*
 * Checks the client-side wiring on a loaded mod. It covers the textures renderers report and the
 * animation each GeckoLib controller picks as the boss, hammer item and statue change state. It
 * also checks the projectile's render rotation and glow layer, and that every animation name and
 * asset path written in the main source exists under the mod's assets. run() steps one controller
 * once and reports the animation it chose, or STOP.
 */
package net.zalrebex.mythical_weaponry;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import java.nio.file.*;
import java.util.regex.*;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.fml.StandInLauncher;
import net.zalrebex.mythical_weaponry.block.ModBlocks;
import net.zalrebex.mythical_weaponry.block.entity.*;
import net.zalrebex.mythical_weaponry.entity.ModEntities;
import net.zalrebex.mythical_weaponry.entity.custom.*;
import net.zalrebex.mythical_weaponry.item.ModItems;
import net.zalrebex.mythical_weaponry.item.custom.MjolnirItem;
import org.joml.Matrix4f;
import org.junit.jupiter.api.*;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.*;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.renderer.*;

class ClientTest {
    @BeforeAll
    static void load() throws Exception { StandInLauncher.load(MythicalWeaponry.class); }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static String run(GeoAnimatable a, long id, String name, boolean moving, Object perspective) {
        AnimationController c = a.getAnimatableInstanceCache().getManagerForId(id).controllers.get(name);
        PlayState p = c.run(new AnimationState<>(a, moving).setData(DataTickets.ITEM_RENDER_PERSPECTIVE, perspective));
        return p == PlayState.STOP ? "STOP" : c.current.name;
    }

    @Test
    void bossTextureAndControllersFollowItsFight() {
        ServerLevel level = new ServerLevel();
        ServerPlayer p = new ServerPlayer(level);
        level.m_7967_(p);
        // The boss is made from its registered type and placed 10 along x from the player. Seed 3
        // fixes its choices for the loop below.
        BossThorEntity boss = ModEntities.BOSS_THOR.get().m_20615_(level);
        boss.m_6034_(10, 0, 0);
        boss.m_217043_().m_188584_(3);
        level.m_7967_(boss);
        EntityRenderer<BossThorEntity> r = EntityRenderers.create(ModEntities.BOSS_THOR.get());
        int id = boss.m_19879_();
        assertEquals("textures/entity/boss_thor.png", r.m_5478_(boss).m_135815_());
        // Moving picks walk and standing picks idle. The combat controller stops until
        // attack_trigger is fired.
        assertEquals("animation.boss_thor.walk", run(boss, id, "movementController", true, null));
        assertEquals("animation.boss_thor.idle", run(boss, id, "movementController", false, null));
        assertEquals("STOP", run(boss, id, "combatController", false, null));
        boss.triggerAnim("combatController", "attack_trigger");
        assertEquals("animation.boss_thor.attack", run(boss, id, "combatController", false, null));

        boolean cast = false, noHammer = false;
        // Ticks up to 1000 times until both a lightning cast and a hammerless spell are seen.
        // During a cast the movement controller must stop even while moving, and without the
        // hammer the renderer must report the no-hammer texture.
        for (int t = 0; t < 1000 && !(cast && noHammer); t++) {
            level.tick();
            if (!boss.hasHammer()) {
                noHammer = true;
                assertEquals("textures/entity/boss_thor_no_hammer.png", r.m_5478_(boss).m_135815_());
            }
            if (run(boss, id, "combatController", false, null).equals("animation.boss_thor.cast_lightning")) {
                cast = true;
                assertEquals("STOP", run(boss, id, "movementController", true, null));
            }
        }
        assertTrue(cast && noHammer);
    }

    @Test
    @SuppressWarnings("unchecked")
    void projectileTurnsByYawThenPitchAndGlows() {
        MjolnirProyectileEntity h = ModEntities.MJOLNIR_PROJECTILE.get().m_20615_(new ServerLevel());
        // At partial tick 0.5 the previous yaw 10 and current yaw 50 blend to 30, while previous
        // and current pitch of 40 stay 40.
        h.f_19859_ = 10;
        h.m_146922_(50);
        h.f_19860_ = 40;
        h.m_146926_(40);
        GeoEntityRenderer<MjolnirProyectileEntity> r = (GeoEntityRenderer<MjolnirProyectileEntity>) EntityRenderers.create(ModEntities.MJOLNIR_PROJECTILE.get());
        PoseStack ps = new PoseStack();
        r.render(h, 0.5f, ps);
        float rad = (float) Math.PI / 180;
        // The expected pose is a 180-degree turn, then the 30 yaw, then the 40 pitch. The same
        // turns with pitch before yaw must not match, so the renderer's rotation order is what is
        // tested.
        assertTrue(new Matrix4f().rotateY(180 * rad).rotateY(30 * rad).rotateX(40 * rad).equals(ps.pose, 1e-5f));
        assertFalse(new Matrix4f().rotateY(180 * rad).rotateX(40 * rad).rotateY(30 * rad).equals(ps.pose, 1e-5f));
        // The first render layer's texture is the glowmask, and that file must exist under the
        // mod's assets.
        String glow = r.layers.get(0).getTextureResource(h).m_135815_();
        assertEquals("textures/entity/mjolnir_entity_glowmask.png", glow);
        assertNotNull(getClass().getResource("/assets/mythical_weaponry/" + glow));
    }

    @Test
    void mjolnirIdleWaitingAndTriggeredThrowInFirstPerson() {
        ServerLevel level = new ServerLevel();
        ServerPlayer p = new ServerPlayer(level);
        ItemStack stack = new ItemStack(ModItems.MJOLNIR.get());
        p.m_21008_(InteractionHand.MAIN_HAND, stack);
        level.m_7967_(p);
        MjolnirItem m = (MjolnirItem) stack.m_41720_();
        // After hammerGrab and a use, the stack reports throw when drawn in first person and
        // waiting in third person. A second hammerGrab returns first person to idle.
        m.hammerGrab();
        p.useItem(InteractionHand.MAIN_HAND);
        // Reads or assigns the stack's GeckoLib id, which selects the animation manager run()
        // drives.
        long id = GeoItem.getOrAssignId(stack, level);
        assertEquals("animation.mjolnir.throw", run(m, id, "controller", false, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND));
        assertEquals("animation.mjolnir.waiting", run(m, id, "controller", false, ItemDisplayContext.THIRD_PERSON_RIGHT_HAND));
        m.hammerGrab();
        assertEquals("animation.mjolnir.idle", run(m, id, "controller", false, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND));
    }

    @Test
    void statueAnimationFollowsItsHammer() {
        ThorStatueBlockEntity be = new ThorStatueBlockEntity(new BlockPos(0, 0, 0), ModBlocks.THOR_STATUE_BLOCK.get().m_49966_());
        assertInstanceOf(GeoBlockRenderer.class, BlockEntityRenderers.create(ModBlockEntities.THOR_STATUE_BLOCK_ENTITY.get()));
        // The statue is never placed in a level. It picks natural at first and empty after
        // setHasHammer(false).
        assertEquals("animation.thor_statue.natural", run(be, 0, "controller", false, null));
        be.setHasHammer(false);
        assertEquals("animation.thor_statue.empty", run(be, 0, "controller", false, null));
    }

    @Test
    void namedAnimationsAndResourcesExist() throws Exception {
        StringBuilder src = new StringBuilder();
        // Joins every main source file into one text so the two patterns below can find string
        // literals anywhere in it.
        try (var files = Files.walk(Path.of("src/main/java"))) {
            for (Path f : files.filter(Files::isRegularFile).toList()) src.append(Files.readString(f));
        }
        // For a literal such as "animation.boss_thor.walk", the middle part names the animation
        // file, which must contain the full quoted name. A missing file makes getResourceAsStream
        // return null and fails the test.
        Matcher a = Pattern.compile("\"animation\\.(\\w+)\\.\\w+\"").matcher(src);
        while (a.find()) {
            try (var in = getClass().getResourceAsStream("/assets/mythical_weaponry/animations/" + a.group(1) + ".animation.json")) {
                assertTrue(new String(in.readAllBytes()).contains(a.group()), a.group());
            }
        }
        // Each literal pair of the form "mythical_weaponry", "dir/name.ext" in the source must
        // name a file under assets/mythical_weaponry/. Pairs written with other spacing are not
        // matched.
        Matcher r = Pattern.compile("\"mythical_weaponry\", \"([\\w/]+\\.[\\w.]+)\"").matcher(src);
        while (r.find()) assertNotNull(getClass().getResource("/assets/mythical_weaponry/" + r.group(1)), r.group(1));
        // Each of the four GeckoLib-drawn items must expose a GeckoLib item renderer through its
        // client extensions.
        for (var item : new Item[]{ModItems.MJOLNIR.get(), ModItems.BLACK_BONE_SWORD.get(), ModItems.BLACK_BONE_FLINTLOCK.get(), ModItems.THOR_STATUE_BLOCK_ITEM.get()}) {
            assertInstanceOf(GeoItemRenderer.class, IClientItemExtensions.of(item).getCustomRenderer());
        }
    }
}
