// Stand-in for Minecraft's Entity: position, motion, rotation, fire, synched data, saved data and removal in a level.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class Entity {
    private static int nextId;
    private final int id = nextId++;
    private final EntityType<?> type;
    private Level level;
    private Vec3 position = Vec3.f_82478_, deltaMovement = Vec3.f_82478_;
    private float yRot, xRot;
    public float f_19859_, f_19860_;
    public boolean f_19812_;
    public int f_19797_;
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    private boolean removed, noGravity, shiftKeyDown;
    private int remainingFireTicks;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        m_8097_();
    }

    protected void m_8097_() { }

    /**
     * Writes only subclass data, whereas Minecraft also saves position, motion, rotation, fire and
     * other base fields, and loading reads them back.
     */
    public CompoundTag m_20240_(CompoundTag tag) { m_7380_(tag); return tag; }

    public void m_20258_(CompoundTag tag) { m_7378_(tag); }

    protected void m_7380_(CompoundTag tag) { }

    protected void m_7378_(CompoundTag tag) { }

    public int m_19879_() { return id; }

    public Level m_9236_() { return level; }

    public RandomSource m_217043_() { return f_19796_; }

    /**
     * Only counts ticks and burns fire down, so unlike Minecraft there is no movement, fire damage
     * or other base ticking.
     */
    public void m_8119_() { f_19797_++; if (remainingFireTicks > 0) remainingFireTicks--; }

    public double m_20185_() { return position.f_82479_; }

    public double m_20186_() { return position.f_82480_; }

    public double m_20189_() { return position.f_82481_; }

    public Vec3 m_20182_() { return position; }

    public void m_6034_(double x, double y, double z) { position = new Vec3(x, y, z); }

    public void m_146884_(Vec3 pos) { m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_); }

    public void m_20219_(Vec3 pos) { m_146884_(pos); }

    public void m_6021_(double x, double y, double z) { m_6034_(x, y, z); }

    public Vec3 m_20184_() { return deltaMovement; }

    public void m_20256_(Vec3 motion) { deltaMovement = motion; }

    public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }

    /**
     * Always false here, as no collision is simulated.
     */
    public boolean m_20096_() { return false; }

    public float m_146908_() { return yRot; }

    public float m_146909_() { return xRot; }

    public void m_146922_(float yRot) { this.yRot = yRot; }

    public void m_146926_(float xRot) { this.xRot = xRot; }

    public Vec3 m_20154_() {
        double pitch = xRot * Math.PI / 180, yaw = -yRot * Math.PI / 180;
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public float m_20206_() { return type.height; }

    public float m_20192_() { return type.height * 0.85F; }

    public double m_20188_() { return m_20186_() + m_20192_(); }

    /**
     * The partial tick is ignored, so there is no interpolation between ticks.
     */
    public Vec3 m_20299_(float partialTick) { return position.m_82520_(0, m_20192_(), 0); }

    public AABB m_20191_() { double w = type.width / 2; return new AABB(m_20185_() - w, m_20186_(), m_20189_() - w, m_20185_() + w, m_20186_() + type.height, m_20189_() + w); }

    public float m_20270_(Entity other) { return (float) position.m_82546_(other.position).m_82553_(); }

    public boolean m_20068_() { return noGravity; }

    public void m_20242_(boolean noGravity) { this.noGravity = noGravity; }

    public boolean m_6144_() { return shiftKeyDown; }

    public void m_20260_(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }

    public boolean m_5833_() { return false; }

    public boolean m_6087_() { return false; }

    public boolean m_6084_() { return !removed; }

    public boolean isRemoved() { return removed; }

    public void m_146870_() { if (!removed) { removed = true; level.removeEntity(this); } }

    public void onRemovedFromWorld() { }

    public void m_20254_(int seconds) { remainingFireTicks = Math.max(remainingFireTicks, seconds * 20); }

    public boolean m_6060_() { return !type.fireImmune && remainingFireTicks > 0; }

    public DamageSources m_269291_() { return level.m_269111_(); }

    /**
     * Only removal grants invulnerability here, whereas Minecraft also considers the invulnerable
     * flag and fire immunity.
     */
    public boolean m_6673_(DamageSource source) { return removed; }

    public boolean m_6469_(DamageSource source, float amount) { return false; }

    public void m_5496_(SoundEvent sound, float volume, float pitch) { }

    /**
     * Unlike Minecraft, there is no empty or client-side check and no pickup delay.
     */
    public ItemEntity m_19998_(ItemLike item) {
        ItemEntity drop = new ItemEntity(level, m_20185_(), m_20186_(), m_20189_(), new ItemStack(item));
        level.m_7967_(drop);
        return drop;
    }

    public Component m_5446_() { ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(type); return Component.m_237115_("entity." + id.m_135827_() + "." + id.m_135815_()); }

    public void m_6457_(ServerPlayer player) { }

    public void m_6452_(ServerPlayer player) { }
}
