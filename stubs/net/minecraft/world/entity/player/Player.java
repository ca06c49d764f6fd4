// Stand-in for Minecraft's Player: inventory hands, cooldowns, creative mode, item use, attack and messages.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    public final List<Component> messages = new ArrayList<>();
    public boolean creative;

    public Player(Level level) { super(EntityType.PLAYER, level); }

    public Inventory m_150109_() { return inventory; }

    public ItemCooldowns m_36335_() { return cooldowns; }

    public boolean m_7500_() { return creative; }

    public void m_213846_(Component message) { messages.add(message); }

    /**
     * Fixed for every pose; Minecraft's player eye height drops when crouching or swimming.
     */
    @Override public float m_20192_() { return 1.62F; }

    @Override public ItemStack m_21120_(InteractionHand hand) { return inventory.m_8020_(slot(hand)); }

    @Override public void m_21008_(InteractionHand hand, ItemStack stack) { inventory.m_6836_(slot(hand), stack); }

    private int slot(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.f_35977_ : 40; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        cooldowns.tick();
        for (int slot = 0; slot < inventory.size(); slot++) {
            ItemStack stack = inventory.m_8020_(slot);
            if (!stack.m_41619_()) stack.m_41720_().m_6883_(stack, m_9236_(), this, slot, slot == inventory.f_35977_);
        }
    }

    public void useItem(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (stack.m_41619_() || cooldowns.m_41519_(stack.m_41720_())) return;
        ItemStack result = stack.m_41720_().m_7203_(m_9236_(), this, hand).object();
        if (result != stack) m_21008_(hand, result);
    }

    public void useItemOn(InteractionHand hand, BlockHitResult hit) {
        ItemStack stack = m_21120_(hand);
        stack.m_41720_().m_6225_(new UseOnContext(this, hand, hit));
    }

    public void m_5706_(Entity target) {
        ItemStack weapon = m_21205_();
        // Base damage plus the weapon's additive modifiers only; Minecraft also scales by attack
        // cooldown and applies criticals and enchantment damage.
        double damage = m_21133_(Attributes.f_22281_) + weapon.m_41720_().getAttributeModifiers(EquipmentSlot.MAINHAND, weapon).get(Attributes.f_22281_)
                .stream().filter(m -> m.operation() == AttributeModifier.Operation.ADDITION).mapToDouble(AttributeModifier::amount).sum();
        if (target.m_6469_(m_269291_().m_269075_(this), (float) damage) && target instanceof LivingEntity living) weapon.m_41720_().m_7579_(weapon, living, this);
    }
}
